/*
 * Adds the purchase view model's class name to Hilt's view model key set in the activity-retained
 * component.
 */
package app.compose.lazy;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Provides the key of PurchaseContentViewModel for Hilt's view model key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PurchaseViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the StringKey in PurchaseViewModelModule for the map entry to be found.
    return "com.lorsatra.tv.theater.cash.PurchaseContentViewModel";
  }
}
