/*
 * Hilt entry point in the fragment component; the test banner fragment's base class casts its
 * component to this type and calls the method to inject that fragment's fields.
 */
package settingadmin;

import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingAdminTestBannerFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SettingAdminTestBannerEntryPoint {
    void injectSettingAdminTestBannerFragment(SettingAdminTestBannerFragment settingAdminTestBannerFragment);
}
