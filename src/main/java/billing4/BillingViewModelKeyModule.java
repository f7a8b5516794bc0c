/*
 * Adds the BillingViewModel class name to the Hilt view-model key set in the activity-retained
 * component.
 */
package billing4;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class BillingViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must equal the @StringKey on BillingViewModelModule's map binding, or the key and the
        // map entry will not match.
        return "com.lorsatra.wplay.billing.BillingViewModel";
    }
}
