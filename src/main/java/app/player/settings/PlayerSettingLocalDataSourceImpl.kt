/*
 * Keeps player and download settings in two SharedPreferences files and offers each setting both
 * as a current value and as a Flow of its changes. Enum settings are stored as their ordinal and
 * read back by indexing values(). Every observe function emits the stored value first. It then
 * calls observeData, which re-reads the property whenever its one key changes, until the collector
 * cancels. Download quality lives in downloadPreferences; all other settings live in
 * playerSettingPreferences.
 */
package app.player.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow

class PlayerSettingLocalDataSourceImpl(
    private val playerSettingPreferences: SharedPreferences,
    private val downloadPreferences: SharedPreferences
) : PlayerSettingsStore {
    /**
     * Defaults to true while the key has never been written.
     */
    override var autoNextPreference: Boolean
        get() = playerSettingPreferences.getBoolean(AUTO_NEXT_KEY, true)
        set(autoNext) {
            playerSettingPreferences.edit {
                putBoolean(AUTO_NEXT_KEY, autoNext)
            }
        }

    override fun observeAutoNextPreference(): Flow<Boolean> = callbackFlow {
        // Sends the current value before listening, so a collector gets an initial value even if
        // the setting never changes.
        trySendBlocking(autoNextPreference)
        observeData(playerSettingPreferences, AUTO_NEXT_KEY) {
            trySendBlocking(autoNextPreference)
        }
    }

    override var autoSkipIntervalPreference: Boolean
        get() = playerSettingPreferences.getBoolean(AUTO_SKIP_KEY, false)
        set(autoSkip) {
            playerSettingPreferences.edit {
                putBoolean(AUTO_SKIP_KEY, autoSkip)
            }
        }

    override fun observeAutoSkipIntervalPreference(): Flow<Boolean> = callbackFlow {
        trySendBlocking(autoSkipIntervalPreference)
        observeData(playerSettingPreferences, AUTO_SKIP_KEY) {
            trySendBlocking(autoSkipIntervalPreference)
        }
    }

    override val selectedDownloadQuality: DownloadQualityType
        get() = DownloadQualityType.values()[downloadPreferences.getInt(DOWNLOAD_QUALITY_KEY, DownloadQualityType.BEST.ordinal)]

    /**
     * Unlike the other observers, this one uses channelFlow and a suspending send for the first
     * value; later values still go through trySendBlocking from the listener.
     */
    override fun observeSelectedDownloadQuality(): Flow<DownloadQualityType> = channelFlow {
        send(selectedDownloadQuality)
        observeData(downloadPreferences, DOWNLOAD_QUALITY_KEY) {
            trySendBlocking(selectedDownloadQuality)
        }
    }

    override val selectedVideoQuality: VideoQualityType
        get() = VideoQualityType.values()[playerSettingPreferences.getInt(VIDEO_QUALITY_KEY, VideoQualityType.HIGH.ordinal)]

    override fun observeSelectedVideoQuality(): Flow<VideoQualityType> = callbackFlow {
        trySendBlocking(selectedVideoQuality)
        observeData(playerSettingPreferences, VIDEO_QUALITY_KEY) {
            trySendBlocking(selectedVideoQuality)
        }
    }

    override fun setVideoQuality(videoQualityType: VideoQualityType) {
        playerSettingPreferences.edit {
            putInt(VIDEO_QUALITY_KEY, videoQualityType.ordinal)
        }
    }

    override fun setDownloadQuality(downloadQualityType: DownloadQualityType) {
        downloadPreferences.edit {
            putInt(DOWNLOAD_QUALITY_KEY, downloadQualityType.ordinal)
        }
    }

    override var subtitleSize: SubtitleSizeType
        get() = SubtitleSizeType.values()[playerSettingPreferences.getInt(SUBTITLE_SIZE_KEY, SubtitleSizeType.MEDIUM.ordinal)]
        set(subtitleSize) {
            playerSettingPreferences.edit {
                putInt(SUBTITLE_SIZE_KEY, subtitleSize.ordinal)
            }
        }
    override fun observeSubtitleSize(): Flow<SubtitleSizeType> = callbackFlow {
        trySendBlocking(subtitleSize)
        observeData(playerSettingPreferences, SUBTITLE_SIZE_KEY) {
            trySendBlocking(subtitleSize)
        }
    }

    /**
     * Suspends in awaitClose until the flow is cancelled or closed, so it must be the last call in
     * the builder. The callback re-reads the property rather than taking a value from the
     * listener.
     */
    private suspend fun ProducerScope<*>.observeData(
        sharedPreferences: SharedPreferences,
        key: String,

        changedData: () -> Unit
    ) {
        // The same instance is captured for unregistering, and this reference keeps it alive,
        // since SharedPreferences holds its listeners weakly.
        val preferenceChangeListener = PreferenceChangeListener(key, changedData).also {
            sharedPreferences.registerOnSharedPreferenceChangeListener(it)
        }
        awaitClose {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(
                preferenceChangeListener
            )
        }
    }

    /**
     * Each key is shared by a getter, a setter and an observer; changing a string leaves values
     * already stored under the old key unread.
     */
    companion object {
        private const val AUTO_SKIP_KEY: String = "auto_skip"
        private const val AUTO_NEXT_KEY: String = "auto_next_episode"
        private const val VIDEO_QUALITY_KEY: String = "video_quality"
        private const val DOWNLOAD_QUALITY_KEY: String = "download_quality"
        private const val SUBTITLE_SIZE_KEY: String = "subtitle_size"
    }
}
