/*
 * Contributes SettingViewModel's class name to the key set that lists the ViewModels Hilt may
 * create.
 */
package app.profile.select;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SettingViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Has to equal the StringKey in SettingViewModelModule.
    return "com.lorsatra.wplay.ui.setting.SettingViewModel";
  }
}
