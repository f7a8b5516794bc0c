/*
 * Returns the currently stored video quality by reading it directly from the player preferences.
 */
package app.setting.player

import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import download.PlayerPreferences

class GetSelectedVideoQualityUseCase(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(): VideoQualityType {
        return playerSettingRepository.getSelectedVideoQuality()
    }
}
