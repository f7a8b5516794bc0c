/*
 * Entry point installed in the fragment component that injects SettingFragment's members;
 * SettingFragmentBase calls it on first attach.
 */
package app.profile.select;

import com.lorsatra.wplay.ui.setting.SettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragmentComponent {
  void injectSettingFragment(SettingFragment settingFragment);
}
