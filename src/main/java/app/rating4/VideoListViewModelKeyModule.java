/*
 * Adds the VideoListViewModel class name to the Hilt view model key set of the activity-retained
 * component; it must match the @StringKey in VideoListViewModelModule.
 */
package app.rating4;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class VideoListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.rating.viewmodel.VideoListViewModel";
  }
}
