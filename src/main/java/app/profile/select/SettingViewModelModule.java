/*
 * Binds SettingViewModel into Hilt's ViewModel map, keyed by the same class name that
 * SettingViewModelKeyModule adds to the key set.
 */
package app.profile.select;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.SettingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SettingViewModelModule {
  // Binds makes the map entry the SettingViewModel instance itself, typed as ViewModel.
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.setting.SettingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SettingViewModel vm);
}
