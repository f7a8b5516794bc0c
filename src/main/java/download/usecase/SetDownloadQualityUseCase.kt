/*
 * Stores the chosen download quality through PlayerPreferences. It is the write side paired with
 * the Get and Observe download quality use cases.
 */
package download.usecase

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import download.PlayerPreferences

// 선택된 화질 설정
class SetDownloadQualityUseCase(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(downloadQualityType: DownloadQualityType) {
        playerSettingRepository.setDownloadQuality(downloadQualityType)
    }
}
