/*
 * Adds the detail view model's class name to Hilt's view-model key set at activity-retained scope.
 * The string matches the StringKey in DownloadDetailViewModelModule, which is how Hilt pairs the
 * key with its binding.
 */
package app.download3;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class DownloadDetailKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.library.tab.download.DownloadDetailViewModel";
  }
}
