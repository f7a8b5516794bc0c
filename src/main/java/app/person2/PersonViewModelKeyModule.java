/*
 * Adds the person detail view model's class name to the Hilt view-model key set in the
 * activity-retained component, alongside the map binding in PersonViewModelModule.
 */
package app.person2;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class PersonViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.person.screen.PersonDetailViewModel";
    }
}
