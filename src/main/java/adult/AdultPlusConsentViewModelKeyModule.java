/*
 * Adds the AdultPlusConsentViewModel key string into Hilt's view-model key set at
 * activity-retained scope, which makes that view model known to Hilt.
 */
package adult;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class AdultPlusConsentViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.theater.adult.AdultPlusConsentViewModel";
    }
}
