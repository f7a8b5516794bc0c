/*
 * Hilt module for the activity-retained component that adds one fully qualified view model class
 * name to Hilt's view model key set.
 */
package app.theater.compose;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TheaterGridViewModelKeyModule {

    // Each call returns the same constant string.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.tv.theater.grid.TheaterGridViewModel";
    }
}
