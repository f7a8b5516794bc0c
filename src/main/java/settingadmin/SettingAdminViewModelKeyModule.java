/*
 * Adds the admin view model's class name to Hilt's view-model key set in the activity-retained
 * component, marking that class for Hilt to construct.
 */
package settingadmin;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SettingAdminViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.ui.setting.admin.SettingAdminViewModel";
    }
}
