/*
 * Puts the EpisodeListViewModel class name into the Hilt key set within the activity-retained
 * component.
 */
package viewer;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class EpisodeListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the StringKey in EpisodeListViewModelModule exactly for the key to find its map
    // entry.
    return "com.lorsatra.webtoon.viewmodel.EpisodeListViewModel";
  }
}
