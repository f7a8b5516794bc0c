/*
 * Connects the player's LiveData streams to a PlaybackTracker and forwards the tracker's ping
 * callbacks to PingController. The init block starts four coroutines in viewModelScope. A loaded
 * VideoLoadEntity resets the tracker and sets its start time, while speed changes, playback-state
 * changes and seek events are forwarded to it on Dispatchers.IO. Most tracker calls go through
 * getActiveTimerHandler, which returns the tracker only for an uncast video item. Directional
 * seeks are tracked in pendingSeeks so that a single SEEK is reported once the last of them
 * finishes.
 */
package download.ping

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.player.error.ContentLoadEntity
import app.resources12.VideoLoadEntity
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.player_core.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import playback.ping.PingRequestParams
import playback.ping.PlaybackControlFlag
import player.ping.PingController
import player.ping.PlaybackTracker
import player.ping.PlaybackTracker.PlaybackCallback
import player.ping.PlayerStatsProvider
import player.speed.PlaySpeedController
import kotlin.time.Duration

class PlayerTimerHandlerController(
    private val viewModelScope: CoroutineScope,
    private val currentPosition: LiveData<PositionAndDuration>,
    private val speedController: PlaySpeedController,
    private val pingController: PingController,
    private val playbackState: LiveData<PlaybackState>,
    private val seekToEvent: LiveData<Duration>,
    private val isCasting: LiveData<Boolean>,
    private val isOfflinePlay: StateFlow<Boolean>,
    private val fetchedPlayableItem: LiveData<ContentLoadEntity>,
) : PlaybackCallback {
    /**
     * Set only when a VideoLoadEntity arrives, so it stays false until the first video loads. A
     * later change in casting has no effect until the next load.
     */
    private var notCasting: Boolean = false
    private var audioLanguage: String? = null
    var playerStatsProvider: PlayerStatsProvider? = null

    /**
     * The tracker reads the position through this lambda, getting ZERO before any position exists.
     * Because this instance is its callback, the tracker's pings come back to sendPing.
     */
    private val timerHandler: PlaybackTracker = PlaybackTracker(
        { currentPosition.value?.position ?: Duration.ZERO },
        callback = this,
        defaultSpeed = speedController.currentPlaySpeed,
    )

    /**
     * Holds the keys of directional seeks still in progress. Being a set, a repeated key counts
     * only once.
     */
    private val pendingSeeks = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            fetchedPlayableItem
                .asFlow()
                .filterIsInstance<VideoLoadEntity>()
                .collectLatest {
                    // This is captured before the start time is set, so the getActiveTimerHandler
                    // call below already uses the new casting state. The resetDuration call goes
                    // to timerHandler directly, so the reset happens even while casting.
                    notCasting = isCasting.value != true
                    timerHandler.resetDuration()
                    getActiveTimerHandler()?.setStartTime(it.startPosition)
                }
        }

        viewModelScope.launch {

            speedController.playSpeed.asFlow().collectLatest {
                withContext(Dispatchers.IO) {
                    getActiveTimerHandler()?.playerStateChanged(
                        PlaybackControlFlag.PLAYBACK_SPEED,
                        it.playSpeed.value
                    )
                }
            }
        }
        viewModelScope.launch {
            // Uses collect rather than collectLatest, so every state change reaches
            // updateTimerHandler in order.
            playbackState.asFlow().collect {
                withContext(Dispatchers.IO) {
                    updateTimerHandler(it)
                }
            }
        }
        viewModelScope.launch {
            seekToEvent.asFlow().collect {
                withContext(Dispatchers.IO) {
                    getActiveTimerHandler()?.playerStateChanged(
                        state = PlaybackControlFlag.SEEK,
                        to = it
                    )
                }
            }
        }
    }

    private fun updateTimerHandler(playbackState: PlaybackState?) {
        // Buffering counts as not playing. Ended reports VIDEO_END with the total duration, but
        // only when a position is known. Any other state is ignored.
        if (playbackState == PlaybackState.Paused || playbackState is PlaybackState.Buffering) {
            getActiveTimerHandler()?.onIsPlayingChanged(false)
        } else if (playbackState is PlaybackState.Playing) {
            getActiveTimerHandler()?.onIsPlayingChanged(true)
        } else if (playbackState == PlaybackState.Ended) {
            currentPosition.value?.let {
                getActiveTimerHandler()?.playerStateChanged(PlaybackControlFlag.VIDEO_END, it.duration)
            }
        }
    }

    /**
     * Returns null if casting was active at the last load or if the current item is not a
     * VideoLoadEntity. For example, if casting was on at load time, the result stays null even
     * after casting stops.
     */
    fun getActiveTimerHandler(): PlaybackTracker? {
        return if (notCasting) {
            if (fetchedPlayableItem.value is VideoLoadEntity) {
                timerHandler
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns null whenever the tracker is inactive.
     */
    fun getPlayedDuration(): Duration? {
        return getActiveTimerHandler()?.fullDuration
    }

    fun onBeforeDirectionalSeek(from: String) {
        pendingSeeks.add(from)
        onBeforeSeek()
    }

    fun onBeforeSeek() {
        getActiveTimerHandler()?.setBeforeSeekPosition()
    }

    /**
     * The tracker is told playback stopped before it is destroyed.
     */
    fun onCleared() {
        getActiveTimerHandler()?.onIsPlayingChanged(false)
        getActiveTimerHandler()?.playerDestroyed()
    }

    fun onDirectionalSeekFinished(from: String) {
        val currentPosition = currentPosition.value?.position
        // remove runs first, so the key is cleared even when no position exists. Unknown keys do
        // nothing. For example, if seeks keyed "a" and "b" are pending, finishing "a" leaves one
        // pending and sends nothing; finishing "b" then sends SEEK to the current position.
        if (pendingSeeks.remove(from) && currentPosition != null) {
            if (pendingSeeks.size == 0) {
                getActiveTimerHandler()?.playerStateChanged(PlaybackControlFlag.SEEK, currentPosition)
            }
        }
    }

    fun onFinish() {
            getActiveTimerHandler()?.onIsPlayingChanged(false)
            getActiveTimerHandler()?.playerDestroyed()
    }

    fun onPause() {
            getActiveTimerHandler()?.playerStateChanged(PlaybackControlFlag.PAUSE)
    }

    override fun onPlaybackTimeChanged(playbackPosition: Duration) {}

    /**
     * The tracker is marked not playing before the session is closed for the previous content.
     */
    fun onPlayingContentChanged() {
        getActiveTimerHandler()?.onIsPlayingChanged(false)
        getActiveTimerHandler()?.playerStateChanged(PlaybackControlFlag.SESSION_END) // end session
    }

    override fun sendPing(
        state: PlaybackControlFlag,
        from: Duration,
        to: Duration,
        duration: Duration,
        speed: Float,
    ) {
        val vodLoadEntity = fetchedPlayableItem.value
        // Playback counts as offline if either the loaded item or the isOfflinePlay flow says so,
        // and offline pings are dropped.
        val offline: Boolean = (vodLoadEntity as? VideoLoadEntity)?.isOfflinePlay == true || isOfflinePlay.value

        if (offline) {
            return
        }

        // audioLanguage is read when the coroutine runs, falling back to an empty string. The
        // durations are cut to whole seconds, so 90.9 s becomes 90. The stats and configs maps are
        // empty when no provider is set.
        viewModelScope.launch(Dispatchers.Main) {
            val audioLanguage = audioLanguage ?: ""
            pingController.sendPing(
                PingRequestParams(
                    state = state,
                    from = from.inWholeSeconds,
                    to = to.inWholeSeconds,
                    duration = duration.inWholeSeconds,
                    speed = speed,
                    currentAudioOption = audioLanguage,
                    playerStats = playerStatsProvider?.getPlayerStats() ?: emptyMap(),
                    playerConfigs = playerStatsProvider?.getPlayerConfigs() ?: emptyMap(),
                )
            )
        }
    }

    override fun sendPlayingEventStats() {}

    fun setAudioLanguage(language: String) {
        audioLanguage = language
    }

    fun stopTimer() {
        getActiveTimerHandler()?.resetDuration()
    }
}
