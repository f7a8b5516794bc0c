/*
 * Turns a load request into a PlayerConfig and publishes it, along with aspect-ratio and
 * playback-speed values, as LiveData for a player view. load runs the conversion on the Default
 * dispatcher. Video entities may fetch a DRM configuration, and their license is loaded before the
 * config is posted. URL entities get a looping autoplay config, and any other entity posts null.
 * Each posted config reaches observers wrapped in an Event by the map on playerConfigData.
 */
package com.lorsatra.wplay.video_player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.branovex.android.network.NetworkConfiguration
import com.branovex.android.player.BufferConfiguration
import com.branovex.android.player.PlayerConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.player.error.ContentLoadEntity as LoadEntity
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import app.resources12.VideoLoadEntity as CellSubTarget
import app.resources12.PartyWaitingContentsLoadEntity as UrlTarget
import callbacks.GetDrmConfigurationUseCase as GetDrmConfiguration
import usecase.LoadDrmLicense
import java.util.concurrent.TimeUnit

@HiltViewModel
class PlayerBranovexVideoViewViewModel @Inject constructor(
    application: Application,
    private val drmConfigurationFetcher: GetDrmConfiguration,
    private val drmLicenseLoader: LoadDrmLicense
) : AndroidViewModel(application) {
    private val playerConfigData = MutableLiveData<PlayerConfig?>()
    private val playerConfigLiveData = playerConfigData.map { toEvent(it) }

    /**
     * The provider object serves as the lazy initializer, so the live network configuration is
     * built once, on the first live load, and reused for the ViewModel's lifetime.
     */
    private val liveStreamNetworkConfig = lazy(LiveNetworkConfigProvider)
    private val aspectRatioData = MutableLiveData<AspectRatio>()
    private val aspectRatioLiveData = aspectRatioData as LiveData<AspectRatio>
    /**
     * Speed starts at 1.0 until setPlaySpeed changes it.
     */
    private val playSpeedData = MutableLiveData(1.0f)
    private val playSpeedLiveData = playSpeedData as LiveData<Float>

    val aspectRatio = aspectRatioLiveData
    val playSpeed = playSpeedLiveData
    val playerConfig = playerConfigLiveData

    private suspend fun LoadEntity.toPlayerConfig(): PlayerConfig? {
        return when (this) {
            is CellSubTarget -> loadVideoLoadEntity(this)
            is UrlTarget -> createPlayerConfig(videoUrl)
            else -> null
        }
    }

    private fun getLiveStreamNetworkConfig(): NetworkConfiguration = liveStreamNetworkConfig.value

    private fun createPlayerConfig(url: String): PlayerConfig {
        return PlayerConfig.Builder(url).bufferConfiguration(
            BufferConfiguration
                .Builder()
                .minPlaybackStart(0, TimeUnit.MICROSECONDS)
                .get()
        ).enableLooping(true)
            .autoPlay(true)
            .get()
    }

    private suspend fun loadVideoLoadEntity(targetCell: CellSubTarget): PlayerConfig {
        // Only encrypted entities fetch a DRM configuration; others pass null to the builder.
        val drmConfig = if (targetCell.isDrmEncrypted) drmConfigurationFetcher(
            targetCell.session,
            targetCell.userCode,
            targetCell.assetId
        ) else null

        val playerConfigBuilder = PlayerConfig.Builder(targetCell.manifestUrl)
            .positionUs(targetCell.startPosition.inWholeMicroseconds)
            .autoPlay(targetCell.playWhenReady)
            .drmConfiguration(drmConfig)
            .contentParameters(targetCell.contentParameters)

        // Live streams get the 20-second timeout settings; other content keeps the builder's
        // defaults.
        if (targetCell.isLive) {
            playerConfigBuilder.networkConfiguration(getLiveStreamNetworkConfig())
        }

        targetCell.downloadFolder?.let { folder -> playerConfigBuilder.downloadFolder(folder) }

        val playerConfig = playerConfigBuilder.get()

        // Loads the DRM license for the built config before it is published.
        drmLicenseLoader(playerConfig, targetCell.assetId, targetCell.userCode)
        return playerConfig
    }

    private fun toEvent(playerConfig: PlayerConfig?): Event<PlayerConfig?> =
        Event(playerConfig)

    fun load(loadEntity: LoadEntity) {
        viewModelScope.launch(Dispatchers.Default) {
            // postValue is used because this runs off the main thread; a null from an unsupported
            // entity is posted too.
            playerConfigData.postValue(loadEntity.toPlayerConfig())
        }
    }

    fun setAspectRatio(widthRatio: Float?, heightRatio: Float?) {
        // A null ratio component becomes 0f; setValue here must be called on the main thread.
        aspectRatioData.value = AspectRatio(widthRatio ?: 0f, heightRatio ?: 0f)
    }

    fun setPlaySpeed(speed: Float) {
        playSpeedData.value = speed
    }
}
