/*
 * Adapts a PlayerSettingsStore to the PlayerPreferences interface by forwarding each call, and
 * holds no state of its own. Getters read the store's properties, observe methods hand back the
 * store's own Flows unchanged, and setters write through to the store. Any value set here is
 * therefore what later getters and observers see from the store.
 */
package app.actions

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import kotlinx.coroutines.flow.Flow
import download.PlayerPreferences
import app.player.settings.PlayerSettingsStore

/**
 * The store is a public property, so callers can also reach it directly and bypass this delegate.
 */
class PlayerSettingsDelegate(val playerSettingLocalDataSource: PlayerSettingsStore): PlayerPreferences {
    override fun getAutoNextPreference(): Boolean =
        playerSettingLocalDataSource.autoNextPreference

    override fun getAutoSkipIntervalPreference(): Boolean =
        playerSettingLocalDataSource.autoSkipIntervalPreference

    override fun getSelectedDownloadQuality(): DownloadQualityType =
        playerSettingLocalDataSource.selectedDownloadQuality

    override fun getSelectedVideoQuality(): VideoQualityType =
        playerSettingLocalDataSource.selectedVideoQuality

    override fun getSubtitleSize(): SubtitleSizeType =
        playerSettingLocalDataSource.subtitleSize

    /**
     * Returns the store's Flow as is; the delegate adds no mapping, filtering or dispatcher of its
     * own.
     */
    override fun observeAutoNextPreference(): Flow<Boolean> {
        return playerSettingLocalDataSource.observeAutoNextPreference()
    }

    override fun observeAutoSkipIntervalPreference(): Flow<Boolean> {
        return playerSettingLocalDataSource.observeAutoSkipIntervalPreference()
    }

    override fun observeSelectedDownloadQuality(): Flow<DownloadQualityType> {
        return playerSettingLocalDataSource.observeSelectedDownloadQuality()
    }

    override fun observeSelectedVideoQuality(): Flow<VideoQualityType> {
        return playerSettingLocalDataSource.observeSelectedVideoQuality()
    }

    override fun observeSubtitleSize(): Flow<SubtitleSizeType> {
        return playerSettingLocalDataSource.observeSubtitleSize()
    }

    /**
     * Auto-next, auto-skip and subtitle size are set by assigning store properties, while the two
     * quality settings are set through store methods instead.
     */
    override fun setAutoNextPreference(autoNext: Boolean) {
        playerSettingLocalDataSource.autoNextPreference = autoNext

    }

    override fun setAutoSkipIntervalPreference(autoSkip: Boolean) {
        playerSettingLocalDataSource.autoSkipIntervalPreference = autoSkip
    }

    override fun setDownloadQuality(downloadQualityType: DownloadQualityType) {
        playerSettingLocalDataSource.setDownloadQuality(downloadQualityType)
    }

    override fun setSubtitleSize(subtitleSizeType: SubtitleSizeType) {
        playerSettingLocalDataSource.subtitleSize = subtitleSizeType
    }

    override fun setVideoQuality(videoQualityType: VideoQualityType) {
        playerSettingLocalDataSource.setVideoQuality(videoQualityType)
    }
}
