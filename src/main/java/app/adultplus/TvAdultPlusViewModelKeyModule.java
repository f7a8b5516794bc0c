/*
 * Adds the TvAdultPlusViewModel class name to the Hilt key set within the activity-retained
 * component, pairing with TvAdultPlusViewModelModule.
 */
package app.adultplus;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TvAdultPlusViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Has to match the StringKey in TvAdultPlusViewModelModule exactly so the key and its map
    // entry line up.
    return "com.lorsatra.tv.theater.adult.TvAdultPlusViewModel";
  }
}
