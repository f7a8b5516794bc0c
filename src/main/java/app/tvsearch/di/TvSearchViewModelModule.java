/*
 * Binds TvSearchViewModel into Hilt's view model map in the ViewModelComponent, keyed by its class
 * name, which must match the key-set entry so Hilt can find and create it.
 */
package app.tvsearch.di;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.tv.search.TvSearchViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TvSearchViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.tv.search.TvSearchViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvSearchViewModel vm);
}
