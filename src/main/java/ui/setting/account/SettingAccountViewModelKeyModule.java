/*
 * Adds SettingAccountViewModel's qualified class name to Hilt's ViewModel key set in the
 * activity-retained scope, so Hilt treats that ViewModel as injectable.
 */
package ui.setting.account;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SettingAccountViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the @StringKey in SettingAccountViewModelModule so the key set and the map entry
    // name the same class.
    return "com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel";
  }
}
