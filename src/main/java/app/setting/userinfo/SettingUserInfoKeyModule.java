/*
 * Adds the fully qualified SettingUserInfoViewModel name to Hilt's ViewModel key set in the
 * activity-retained component, which lists it as a view model that Hilt can create.
 */
package app.setting.userinfo;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SettingUserInfoKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel";
    }

    public SettingUserInfoKeyModule() {
    }
}
