/*
 * Adds SettingSubtitleViewModel's class name to Hilt's view model key set in the activity-retained
 * component. The string must match SubtitleViewModelModule's map key.
 */
package app.subtitle.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SubtitleViewModelKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      return "com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleViewModel";
   }
}
