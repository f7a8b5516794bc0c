/*
 * Adds BuyNowViewModel's fully qualified name to Hilt's view-model key set in the
 * activity-retained component, marking it as a Hilt-built view model.
 */
package buynow;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class BuyNowViewModelKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      // Must equal the map key in BuyNowViewModelModule; a change to one must be made to the
      // other.
      return "com.lorsatra.billing.buynow.BuyNowViewModel";
   }
}
