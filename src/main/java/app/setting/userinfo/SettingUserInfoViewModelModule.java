/*
 * Binds SettingUserInfoViewModel into Hilt's ViewModel map within the ViewModel component. Its map
 * key must match the string that SettingUserInfoKeyModule adds to the key set, or the model cannot
 * be looked up.
 */
package app.setting.userinfo;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SettingUserInfoViewModelModule {
    // An abstract binding with no body: Dagger supplies the instance and exposes it as a
    // ViewModel.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingUserInfoViewModel settingUserInfoViewModel);

    public SettingUserInfoViewModelModule() {
    }
}
