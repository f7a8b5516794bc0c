/*
 * Hilt entry point installed in the fragment component. HiltFragmentBase casts its generated
 * component to this interface and calls injectSettingUserInfoFragment during onAttach to fill in
 * the fragment.
 */
package app.setting.userinfo;

import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingUserInfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SettingUserInfoFragmentComponent {
    void injectSettingUserInfoFragment(SettingUserInfoFragment settingUserInfoFragment);
}
