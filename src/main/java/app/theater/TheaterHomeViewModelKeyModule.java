/*
 * Adds the TheaterHomeViewModel class name to Hilt's view-model key set in the activity-retained
 * component. The string must match the map key in TheaterHomeViewModelModule.
 */
package app.theater;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TheaterHomeViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.theater.TheaterHomeViewModel";
    }
}
