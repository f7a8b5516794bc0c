/*
 * Exposes the stored video quality from player preferences as a Flow, so collectors can react to
 * later changes instead of reading it once.
 */
package app.setting.player

import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import download.PlayerPreferences
import kotlinx.coroutines.flow.Flow

class ObserveSelectedVideoQualityUseCase(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(): Flow<VideoQualityType> {
        return playerSettingRepository.observeSelectedVideoQuality()
    }
}
