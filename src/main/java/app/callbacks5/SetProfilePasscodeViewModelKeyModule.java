/*
 * Adds the SetProfilePasscodeViewModel class name to Hilt's view model key set in the
 * activity-retained component, which marks that view model as one Hilt can build.
 */
package app.callbacks5;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SetProfilePasscodeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel";
    }
}
