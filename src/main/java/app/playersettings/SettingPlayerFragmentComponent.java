/*
 * Entry point installed in Hilt's fragment component; the settings fragment base casts its
 * generated component to this type to inject the player settings fragment.
 */
package app.playersettings;

import com.lorsatra.wplay.ui.setting.player.SettingPlayerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingPlayerFragmentComponent {
  void injectSettingPlayerFragment(SettingPlayerFragment settingPlayerFragment);
}
