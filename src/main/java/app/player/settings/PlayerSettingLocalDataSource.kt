package app.player.settings

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import kotlinx.coroutines.flow.Flow

/**
 * Player settings in the property form PlayerSettingLocalDataSourceImpl implements; PlayerSettingsStore
 * gives the same members to Java callers.
 */
interface PlayerSettingLocalDataSource {
    var autoNextPreference: Boolean
    var autoSkipIntervalPreference: Boolean
    var subtitleSize: SubtitleSizeType
    val selectedVideoQuality: VideoQualityType
    val selectedDownloadQuality: DownloadQualityType

    fun setVideoQuality(videoQualityType: VideoQualityType)
    fun setDownloadQuality(downloadQualityType: DownloadQualityType)

    fun observeAutoNextPreference(): Flow<Boolean>
    fun observeAutoSkipIntervalPreference(): Flow<Boolean>
    fun observeSelectedDownloadQuality(): Flow<DownloadQualityType>
    fun observeSelectedVideoQuality(): Flow<VideoQualityType>
    fun observeSubtitleSize(): Flow<SubtitleSizeType>
}
