/*
 * Adds the settings view model's class-name key to Hilt's view model key set in the
 * activity-retained component. The string must equal the map key bound for that view model.
 */
package app.playersettings;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SettingPlayerViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.setting.player.SettingPlayerViewModel";
  }
}
