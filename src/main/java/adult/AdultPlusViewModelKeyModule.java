/*
 * Adds the AdultPlusViewModel key string into Hilt's activity-retained view-model key set, which
 * lets Hilt's factory recognise that class.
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
public final class AdultPlusViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.theater.adult.AdultPlusViewModel";
    }
}
