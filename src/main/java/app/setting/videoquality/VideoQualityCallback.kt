/*
 * Forwards the video quality type chosen by the user to the fragment's view model through
 * setVideoQuality.
 */
package app.setting.videoquality

import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment

internal class VideoQualityCallback(
    private val fragment: VideoQualitySettingFragment,
) : (VideoQualityType) -> Unit {

    override fun invoke(setting: VideoQualityType) {
        fragment.viewModel.setVideoQuality(setting)
    }
}
