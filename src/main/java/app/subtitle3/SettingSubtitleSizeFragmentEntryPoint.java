/*
 * Hilt entry point installed in FragmentComponent. Its one method lets the fragment base inject
 * SettingSubtitleSizeFragment after casting its component to this interface during onAttach.
 */
package app.subtitle3;

import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SettingSubtitleSizeFragment.class)
@GeneratedEntryPoint
public interface SettingSubtitleSizeFragmentEntryPoint {
    void injectSettingSubtitleSizeFragment(SettingSubtitleSizeFragment settingSubtitleSizeFragment);
}
