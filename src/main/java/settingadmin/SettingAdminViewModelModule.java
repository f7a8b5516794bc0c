/*
 * Binds the admin view model into Hilt's view-model map in the view-model component. The string
 * key must match the class name the key module adds to the key set, or the view model can't be
 * resolved.
 */
package settingadmin;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.admin.SettingAdminViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SettingAdminViewModelModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.wplay.ui.setting.admin.SettingAdminViewModel")
    public abstract ViewModel binds(SettingAdminViewModel settingAdminViewModel);
}
