/*
 * Declares the fully qualified view model class name as one entry of the Hilt key set, installed
 * in the activity-retained component.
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
public final class TvAdultPlusConsentViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the StringKey in TvAdultPlusConsentViewModelModule character for character, or
    // the key and the map entry will not pair up.
    return "com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel";
  }
}
