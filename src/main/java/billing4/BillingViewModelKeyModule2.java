/*
 * Adds the fully qualified BillingContentViewModel class name to the string set of view model keys
 * held in the activity-retained component.
 */
package billing4;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class BillingViewModelKeyModule2 {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.billing.BillingContentViewModel";
  }
}
