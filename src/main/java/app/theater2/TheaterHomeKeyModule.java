/*
 * Adds one class-name string to the Hilt view-model key set in the activity-retained component.
 */
package app.theater2;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class TheaterHomeKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Keep identical to the @StringKey in TheaterHomeViewModelModule.
        return "com.lorsatra.tv.theater.TheaterHomeViewModel";
    }
}
