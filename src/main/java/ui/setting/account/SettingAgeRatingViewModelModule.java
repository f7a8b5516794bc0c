/*
 * Puts SettingAgeRatingViewModel into Hilt's ViewModel map inside ViewModelComponent, keyed by its
 * qualified name, so Hilt's factory can build it when that name is requested.
 */
package ui.setting.account;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SettingAgeRatingViewModelModule {
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("com.lorsatra.wplay.ui.setting.account.SettingAgeRatingViewModel")
  public abstract ViewModel binds(SettingAgeRatingViewModel vm);
}
