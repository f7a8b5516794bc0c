/*
 * Writes the chosen video quality into player preferences; the call returns nothing and reports no
 * outcome.
 */
package app.setting.player

import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import download.PlayerPreferences

class SetVideoQualityUseCase(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(videoQualityType: VideoQualityType) {
        playerSettingRepository.setVideoQuality(videoQualityType)
    }
}
