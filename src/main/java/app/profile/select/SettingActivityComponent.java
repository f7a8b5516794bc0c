/*
 * Entry point installed in the activity component that injects SettingActivity's members;
 * SettingActivityContextListener calls it once per activity.
 */
package app.profile.select;

import com.lorsatra.wplay.ui.setting.SettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivityComponent {
  void injectSettingActivity(SettingActivity settingActivity);
}
