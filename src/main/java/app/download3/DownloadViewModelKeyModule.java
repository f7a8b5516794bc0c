/*
 * Adds the download view model's class name to Hilt's view-model key set at activity-retained
 * scope. It matches the StringKey in DownloadViewModelModule so Hilt can pair the key with its
 * binding.
 */
package app.download3;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class DownloadViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.library.tab.download.DownloadViewModel";
  }
}
