/*
 * Adds CheckPasswordViewModel's class name to Hilt's ViewModel key set in the activity-retained
 * component, which marks that ViewModel as injectable.
 */
package app.checkpassword;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class CheckPasswordViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel";
    }
}
