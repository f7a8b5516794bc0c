/*
 * Adds the ChargingCashViewModel name to Hilt's set of ViewModel keys in the activity-retained
 * component.
 */
package tv.cash;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the StringKey in ChargingCashViewModelModule exactly, or the map lookup
        // fails.
        return "com.lorsatra.tv.ui.cash.ChargingCashViewModel";
    }
}
