/*
 * Connects player state to a PlaybackTracker and turns the tracker's ping callbacks into network
 * pings, whose outcomes are published on sendPingResult. Each item's start second sets the
 * tracker's start time, and playback-state changes switch its playing flag. Seek, finish and
 * content-change calls go to the tracker, which calls sendPing back on this object. The two
 * suspend teardown methods lock a mutex that is unlocked only when a SESSION_END ping is launched,
 * so each call waits for one.
 */
package home.recommendation

import app.playback2.PlayerItem
import com.lorsatra.remote.model.PingResponse
import com.lorsatra.wplay.player_core.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import player.ping.PlaybackTracker
import playback.ping.PlaybackControlFlag
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TvPlayerTimerHandlerController(
    private val isProfileable: Boolean,
    private val viewModelScope: CoroutineScope,
    internal val getCurrentPosition: () -> Duration,
    private val playbackState: StateFlow<PlaybackState>,
    private val video: StateFlow<PlayerItem?>,
    private val pingController: PingSender,
    private val audioLanguage: StateFlow<String?>,
    private val subtitleLanguage: StateFlow<String?>
) : PlaybackTracker.PlaybackCallback {
    /**
     * Position is read through the lambda, so each query gets the player's current position;
     * tracker callbacks come back to this controller.
     */
    private val timerHandler = PlaybackTracker(
        { getCurrentPosition() },
        this,
        1.0f
    )
    private val startSecFlow = StartSecFlow(video)
    /**
     * With the default settings there is no replay, so a result emitted while nobody collects is
     * dropped, and with collectors the emit suspends until they take it.
     */
    private val mutablePingResults = MutableSharedFlow<Result<PingResponse?>>()
    val sendPingResult: SharedFlow<Result<PingResponse?>> = mutablePingResults.asSharedFlow()

    // Starts locked; released when the session-end ping is sent, so finishing or
    // switching content waits for that ping.
    private val mutex: Mutex = Mutex(locked = true)

    /**
     * Must be set before any ping when isProfileable is true, or sendPing throws; otherwise a
     * missing payload is sent as an empty string.
     */
    var pingPayload: String? = null

    init {
        viewModelScope.launch {
            // Items without a start second are skipped, so a start of 90 sets the tracker's start
            // time to 90 seconds, after its duration is reset.
            startSecFlow.filterNotNull().collectLatest {
                timerHandler.apply {
                    resetDuration()
                    setStartTime(it.toDuration(DurationUnit.SECONDS))
                }
            }
        }
        // Only Paused also reports a PAUSE state change; buffering just clears the playing flag,
        // and other states are ignored.
        viewModelScope.launch(Dispatchers.IO) {
            playbackState.collect {
                when (it) {
                    PlaybackState.Paused -> {
                        timerHandler.playerStateChanged(PlaybackControlFlag.PAUSE)
                        timerHandler.onIsPlayingChanged(false)
                    }

                    is PlaybackState.Buffering -> {
                        timerHandler.onIsPlayingChanged(false)
                    }

                    is PlaybackState.Playing -> {
                        timerHandler.onIsPlayingChanged(true)
                    }

                    else -> {
                        // do nothing
                    }
                }

            }
        }
    }

    fun onBeforeSeek() {
        timerHandler.setBeforeSeekPosition()
    }

    fun onAfterSeek(position: Duration) {
        timerHandler.playerStateChanged(PlaybackControlFlag.SEEK, position)
    }

    fun onVideoFinished() {
        timerHandler.playerStateChanged(PlaybackControlFlag.VIDEO_END)
    }

    suspend fun onFinishPlayer() {
        timerHandler.onIsPlayingChanged(false)
        timerHandler.playerDestroyed()
        // Suspends until the next SESSION_END ping is launched.
        mutex.lock()
    }

    suspend fun onPlayingContentChanged() {
        timerHandler.onIsPlayingChanged(false)
        timerHandler.playerStateChanged(PlaybackControlFlag.SESSION_END)
        mutex.lock()
    }

    /**
     * Emits startSec for every upstream item, or null when the item is null, with no
     * de-duplication.
     */
    private class StartSecFlow(private val upstream: Flow<PlayerItem?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect {
                collector.emit(it?.startSec)
            }
        }

    }

    override fun onPlaybackTimeChanged(playbackPosition: Duration) {
    }

    override fun sendPlayingEventStats() {

    }

    override fun sendPing(
        state: PlaybackControlFlag,
        from: Duration,
        to: Duration,
        duration: Duration,
        speed: Float
    ) {
        // Missing values throw before any ping is launched, on the caller's thread.
        if (isProfileable) {
            requireNotNull(pingPayload)
            requireNotNull(audioLanguage.value)
            requireNotNull(subtitleLanguage.value)
        }
        viewModelScope.launch {
            if (state == PlaybackControlFlag.SESSION_END) {
                // Unlocked before the network call, so waiting teardown resumes without waiting
                // for the response.
                mutex.unlock()
            }
            // Failures are caught into the Result, and positions are cut to whole seconds, so 12.9
            // s is sent as 12.
            kotlin.runCatching {
                pingController.sendPing(
                    pingPayload ?: "",
                    video.value?.streams ?: emptyList(),
                    to.inWholeSeconds.toInt(),
                    from.inWholeSeconds.toInt(),
                    duration.inWholeSeconds,
                    audioLanguage.value ?: "",
                    subtitleLanguage.value ?: "",
                    state,
                    video.value?.content?.id ?: "",
                )
            }.map {
                // A successful session-end response is replaced by null before it is published.
                if (state == PlaybackControlFlag.SESSION_END) {
                    null
                } else {
                    it
                }
            }.also { mutablePingResults.emit(it) }
        }
    }
}
