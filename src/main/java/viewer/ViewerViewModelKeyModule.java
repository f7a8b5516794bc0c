/*
 * Adds the ViewerViewModel class name to the Hilt key set within the activity-retained component.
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
public final class ViewerViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the StringKey in ViewerViewModelModule exactly so the key and its map entry pair
    // up.
    return "com.lorsatra.webtoon.viewmodel.ViewerViewModel";
  }
}
