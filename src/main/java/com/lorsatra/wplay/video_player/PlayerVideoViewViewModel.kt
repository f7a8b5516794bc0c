/*
 * Turns content load requests into Media3 MediaItems and holds the player's state for the view.
 * load picks a MediaItem for each kind of load entity on a background coroutine, then publishes it
 * in playStateFlow with its start position and play-when-ready flag. setPlayState only changes
 * that state after load has published one. Aspect ratio and pinch scale live in a separate
 * StateFlow, and playback speed lives in LiveData that starts at 1.0.
 */
package com.lorsatra.wplay.video_player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import app.player.error.ContentLoadEntity
import app.player2.AspectRatio as AspectRatio2
import app.player2.PlayState
import app.player2.PlayerViewState
import app.resources12.PartyWaitingContentsLoadEntity
import app.resources12.VideoLoadEntity
import callbacks.GetDrmConfigurationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerVideoViewViewModel @Inject constructor(
    private val getDrmConfigurationUseCase: GetDrmConfigurationUseCase
) : ViewModel() {

    // Emits once per second.
    val tickerFlow = flow { while (true) { emit(Unit); delay(1000) } }.flowOn(Dispatchers.IO)

    /**
     * Stays null until load publishes a MediaItem, so setPlayState does nothing before then.
     */
    private val mutablePlayState = MutableStateFlow<PlayState?>(null)
    val playStateFlow: StateFlow<PlayState?> = mutablePlayState.asStateFlow()

    private val mutablePlayerViewState = MutableStateFlow(PlayerViewState.EMPTY)
    val playerViewStateFlow: StateFlow<PlayerViewState> = mutablePlayerViewState.asStateFlow()

    private val playSpeedState = MutableLiveData(1.0f)
    val playSpeed: LiveData<Float> = playSpeedState

    fun load(loadEntity: ContentLoadEntity) {
        viewModelScope.launch(Dispatchers.Default) {
            // Any other ContentLoadEntity gives null, so nothing is emitted and the previous play
            // state is kept.
            val mediaItem = when (loadEntity) {
                is VideoLoadEntity -> loadVideoLoadEntity(loadEntity)
                is PartyWaitingContentsLoadEntity -> {
                    MediaItem.Builder().setUri(loadEntity.videoUrl).setTag("partyWaiting").build()
                }
                else -> null
            }
            mediaItem?.let {
                // startPosition is a Duration, so 90 seconds becomes 90000 ms here.
                mutablePlayState.emit(PlayState(it, loadEntity.playWhenReady, loadEntity.startPosition.inWholeMilliseconds))
            }
        }
    }

    suspend fun loadVideoLoadEntity(loadEntity: VideoLoadEntity): MediaItem {
        // The media ID joins content code and mapping source with an underscore, so "abc" and
        // "web" give "abc_web".
        val mediaItem = MediaItem.Builder()
            .setMediaId(loadEntity.contentCode + "_" + loadEntity.mappingSource)
            .setUri(loadEntity.manifestUrl)
            .apply {
                val session = loadEntity.session
                // DRM configuration is fetched only when the session is neither null nor empty;
                // otherwise the item has no DRM configuration.
                if (!session.isNullOrEmpty()) {
                    setDrmConfiguration(getDrmConfigurationUseCase(loadEntity.session, loadEntity.userCode, loadEntity.assetId))
                }
            }
            .build()
        val downloadRequest = loadEntity.downloadRequest
        // Downloaded content plays from the download, reusing the DRM configuration with the offline key set.
        return if (downloadRequest != null) {
            mediaItem.buildUpon()
                .setMediaId(downloadRequest.id)
                .setUri(downloadRequest.uri)
                .setCustomCacheKey(downloadRequest.customCacheKey)
                .setMimeType(downloadRequest.mimeType)
                .setStreamKeys(downloadRequest.streamKeys)
                .apply {
                    // If no DRM configuration was set above, the downloaded item also gets none,
                    // and the download's key set ID is not used.
                    mediaItem.localConfiguration?.drmConfiguration?.let {
                        setDrmConfiguration(it.buildUpon().setKeySetId(downloadRequest.keySetId).build())
                    }
                }
                .build()
        } else {
            mediaItem
        }
    }

    /**
     * A null ratio is stored as 0f, so both values are always present in the view state.
     */
    fun setAspectRatio(filmed: Float?, encoded: Float?) {
        mutablePlayerViewState.update { state ->
            state.copy(aspectRatio = AspectRatio2(filmed ?: 0f, encoded ?: 0f))
        }
    }

    fun setPlaySpeed(speed: Float) {
        playSpeedState.value = speed
    }

    /**
     * Keeps the existing MediaItem and replaces only the position and play-when-ready flag.
     */
    fun setPlayState(positionMs: Long, playWhenReady: Boolean) {
        mutablePlayState.update { state ->
            state?.copy(playWhenReady = playWhenReady, currentPositionMs = positionMs)
        }
    }

    /**
     * Both scale fields change in one copy, so observers never see one updated without the other.
     */
    fun setScale(scaleFactor: Float, inScale: Boolean) {
        mutablePlayerViewState.update { state ->
            state.copy(scaleFactor = scaleFactor, inScale = inScale)
        }
    }
}
