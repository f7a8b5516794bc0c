/*
 * Adds TvMobileUpgradeViewModel to the view-model-scoped map of ViewModel bindings, keyed by its
 * fully qualified class name, so that string resolves to this view model.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.viewmodel.TvMobileUpgradeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvMobileUpgradeViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.viewmodel.TvMobileUpgradeViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvMobileUpgradeViewModel vm);
}
