/*
 * Adds the profile selection view model's class name to Hilt's view-model key set at
 * activity-retained scope, which marks that view model as one Hilt's factory creates.
 */
package app.profileselection.callbacks;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProfileSelectionKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel";
    }
}
