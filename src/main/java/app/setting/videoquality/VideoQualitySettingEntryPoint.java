/*
 * Hilt entry point in the fragment component that the base fragment casts to during attach.
 */
package app.setting.videoquality;

import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VideoQualitySettingFragment.class)
public interface VideoQualitySettingEntryPoint {
    /**
     * Called once per fragment instance to inject VideoQualitySettingFragment's fields.
     */
    void injectVideoQualitySettingFragment(VideoQualitySettingFragment videoQualitySettingFragment);
}
