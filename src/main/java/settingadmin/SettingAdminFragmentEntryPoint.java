/*
 * Hilt entry point in the fragment component; the admin fragment's base class casts its component
 * to this type and calls the method to inject the fragment's fields.
 */
package settingadmin;

import com.lorsatra.wplay.ui.setting.admin.SettingAdminFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingAdminFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SettingAdminFragmentEntryPoint {
    void injectSettingAdminFragment(SettingAdminFragment settingAdminFragment);
}
