/*
 * A callable object that passes the selected DownloadQualityType to the fragment's view model,
 * usable wherever a (DownloadQualityType) -> Unit is expected.
 */
package settings.download

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment

class DownloadQualityCallback(
    val fragment: SettingDownloadQualityFragment,
    val actionIndex: Int
) : (DownloadQualityType) -> Unit {

    override fun invoke(p1: DownloadQualityType) {
        fragment.viewModel.setDownloadQuality(p1)
    }
}
