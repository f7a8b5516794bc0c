/*
 * Adds the TheaterViewModel class name to Hilt's view-model key set for the activity-retained
 * component. It must stay equal to the map key in TheaterViewModelModule.
 */
package app.theater;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TheaterViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.theater.TheaterViewModel";
    }
}
