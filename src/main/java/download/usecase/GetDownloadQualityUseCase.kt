/*
 * Reads the currently selected download quality from player preferences as a single value rather
 * than a stream.
 */
package download.usecase

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import download.PlayerPreferences

// 선택된 다운로드 화질 정보
class GetDownloadQualityUseCase(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(): DownloadQualityType = playerSettingRepository.getSelectedDownloadQuality()
}
