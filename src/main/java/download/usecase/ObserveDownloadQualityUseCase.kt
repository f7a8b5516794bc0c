/*
 * Streams the selected download quality from player preferences. It is the stream counterpart of
 * GetDownloadQualityUseCase.
 */
package download.usecase

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import download.PlayerPreferences
import kotlinx.coroutines.flow.Flow

// 선택된 다운로드 화질 정보 Flow
class ObserveDownloadQualityUseCase(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(): Flow<DownloadQualityType> = playerSettingRepository.observeSelectedDownloadQuality()
}
