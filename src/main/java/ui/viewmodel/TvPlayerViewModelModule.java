/*
 * Puts TvPlayerViewModel into Hilt's ViewModel map in the view model component, keyed by its fully
 * qualified class name.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TvPlayerViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvPlayerViewModel vm);
}
