/*
 * Puts the SettingDownloadQualityViewModel class name into Hilt's view model key set; the string
 * has to match the map key in SettingDownloadQualityViewModelModule character for character.
 */
package settings.download;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SettingDownloadQualityKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityViewModel";
  }
}
