/*
 * Controls playback on a Cast receiver through the RemoteMediaClient for the current session.
 * Content is kept as a pending entity and is queued only once a session is connected. A Cast
 * session monitor triggers that load and attaches the status callback and progress listener.
 * Receiver status updates become PlayerEvents through the state mapping, and a status request
 * checks whether the receiver started other content. The manager also holds the last loaded
 * content's code and mapping source, the last loaded entity for reloads, and the device name as
 * LiveData.
 */
package app.cast

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.player.error.ContentLoadEntity
import app.player.error.ErrorSeverity
import app.player.error.PlayerController
import app.player.error.PlayerErrorType
import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.player_core.PlayerError
import com.lorsatra.wplay.player_core.PlayerEvent
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import org.json.JSONObject

internal class GarteFenManager(
    private val context: Context,
    private val viewModelScopeProvider: () -> CoroutineScope,
    private val playerEventListener: (PlayerEvent) -> Unit,
) : PlayerController {
    /**
     * Identity of the content last loaded locally or last seen on the receiver; compared against
     * receiver status to detect content started elsewhere.
     */
    private var playingContentCode: String? = null
    private var playingMappingSource: String? = null
    /**
     * Kept so seekTo can reload the same content after the receiver's media session is gone.
     */
    private var lastLoadEntity: CastLoadEntity? = null
    /**
     * Content waiting for a connected session; loadPendingContent consumes and clears it.
     */
    private var pendingLoadEntity: CastLoadEntity? = null
    /**
     * Non-null while a status request is in flight, which stops checkPlayingContentOnStatusUpdate
     * from starting a second one.
     */
    private var statusRequest: PendingResult<RemoteMediaClient.MediaChannelResult>? = null
    /**
     * True until the first playing status after construction or after any idle status.
     */
    private var firstPlaying = true

    private val deviceNameState = MutableLiveData<String?>()
    val deviceName: LiveData<String?> = deviceNameState

    /**
     * Looked up on every access and may be null when there is no session, so callers read it once
     * into a local or use safe calls.
     */
    internal val remoteMediaClient get() = CastMediaHelper.getRemoteMediaClient(context)

    private val remoteCallback = object : RemoteMediaClient.Callback() {
        // Last state forwarded to the listener, used to drop repeated status updates.
        var playbackState: PlaybackState? = null
        override fun onMediaError(error: MediaError) {
            super.onMediaError(error)
            // Builds an optional suffix, e.g. reason "X" with detailed code 104 gives "reason : X,
            // code : 104"; without a code the suffix is empty.
            val detailedErrorCode = error.detailedErrorCode?.toInt()?.let { ", code : $it" } ?: ""
            val errorMessage = "reason : ${error.reason}$detailedErrorCode"
            val event = PlayerEvent.ErrorOccurred(
                PlayerError(
                    cause = Throwable(errorMessage),
                    type = PlayerErrorType.Unknown,
                    severity = ErrorSeverity.Error,
                    causeMessage = errorMessage,
                )
            )
            sendPlayerEvent(event)
        }

        override fun onStatusUpdated() {
            super.onStatusUpdated()
            // A null mapping is skipped and leaves playbackState unchanged, so the next non-null
            // state is compared against the last forwarded one.
            getCurrentPlaybackState()?.takeIf { it != playbackState }?.run {
                playbackState = this
                sendCurrentStatePlayerEvent(this)
                checkPlayingContentOnStatusUpdate()
                sendMaxPositionOnFinished(this)
            }
        }
    }

    private val progressListener = ProgressListener(this)
    /**
     * Throws if any audio track has no language, because of the non-null assertion.
     */
    override fun getAudioOptions(): List<AudioOption> = CastMediaHelper.getAudioTracks(context).map { AudioOption(it.language!!, null) }

    override fun getCurrentAudioOption(): AudioOption = AudioOption(
        CastMediaHelper.getTrackLanguageById(
            context,
            CastMediaHelper.getActiveAudioId(context),
        ),
        null,
    )

    override fun getCurrentPosition(): Duration? = remoteMediaClient?.approximateStreamPosition?.milliseconds

    override fun getPlayerConfigs(): Map<String, String> = mapOf()

    override fun getPlayerStats(): Map<String, String> = mapOf()

    override fun changeAudioOption(audioIndex: Int) {
        // Swaps only the active audio track ID in the active track list and keeps the other IDs,
        // such as the subtitle track; an audioIndex outside the track list throws.
        val mediaStatus = remoteMediaClient?.mediaStatus?.activeTrackIds?.toMutableList()
        val audioTrack = CastMediaHelper.getAudioTracks(context)[audioIndex]
        mediaStatus?.run {
            remove(CastMediaHelper.getActiveAudioId(context))
            add(audioTrack.id)
            remoteMediaClient?.setActiveMediaTracks(toLongArray())
        }
    }

    /**
     * Detaches the status callback and progress listener; onConnected attaches them again on the
     * next connection.
     */
    override fun finishPlaying() {
        remoteMediaClient?.stop()
        remoteMediaClient?.unregisterCallback(remoteCallback)
        remoteMediaClient?.removeProgressListener(progressListener)
    }

    override fun isPlaying(): Boolean = remoteMediaClient?.isPlaying ?: false

    override fun loadVideoContent(loadEntity: ContentLoadEntity) {
        // Any entity that is not a CastLoadEntity throws a ClassCastException here.
        loadEntity as CastLoadEntity
        // Recorded before loading so the status check does not report this load as new content.
        playingContentCode = loadEntity.contentCode
        playingMappingSource = loadEntity.mappingSource.value
        lastLoadEntity = loadEntity
        // Without playWhenReady the entity is only remembered as lastLoadEntity, which seekTo can
        // load later.
        if (loadEntity.playWhenReady) {
            pendingLoadEntity = loadEntity
            loadPendingContent()
        }
    }

    fun onDestroy() {
        sessionManager.destroy()
    }

    override fun pausePlayer() {
        remoteMediaClient?.pause()
    }

    override fun playPlayer() {
        remoteMediaClient?.play()
    }

    override fun seekBy(sec: Duration): Boolean {
        val currentPosition = remoteMediaClient?.approximateStreamPosition?.milliseconds
        val streamDuration = remoteMediaClient?.streamDuration?.milliseconds
        return if (currentPosition != null && streamDuration != null) {
            // Clamps the target to the stream, e.g. position 10s and sec -30s gives 0s, and
            // position 590s and sec +30s with a 600s stream gives 600s; returns false when the
            // client or its position or duration is unavailable.
            seekTo((currentPosition + sec).coerceAtLeast(0.seconds).coerceAtMost(streamDuration))
            true
        } else {
            false
        }
    }

    override fun seekTo(position: Duration) {
        val remoteMediaClient = remoteMediaClient
        // With a client but no media session there is nothing to seek, so the last content is
        // reloaded and the seek runs as its completion action.
        if (remoteMediaClient != null && !remoteMediaClient.hasMediaSession()) {
            pendingLoadEntity = lastLoadEntity
            loadPendingContent(SeekAction(this, position))
        } else {
            this.remoteMediaClient?.seek(
                MediaSeekOptions.Builder()
                    .setPosition(position.inWholeMilliseconds).build()
            )
        }
    }

    override fun setAspectRatio(
        filmed: Float?,
        encoded: Float?,
    ) {
    }

    override fun setPlaySpeed(speed: Float) {
    }

    override fun setScale(
        scaleFactor: Float,
        inScale: Boolean,
    ) {
    }

    override fun setVideoQualityAuto() {
    }

    override fun setVideoQualityLowest() {
    }

    internal fun sendPlayerEvent(event: PlayerEvent) {
        playerEventListener.invoke(event)
    }

    /**
     * The entity is cleared on entry; when the session is neither connected nor connecting it is
     * dropped, and when connecting it is put back for onConnected.
     */
    private fun loadPendingContent(onComplete: () -> Unit = {}) {
        pendingLoadEntity?.run pending@{
            pendingLoadEntity = null
            when {
                CastMediaHelper.isSessionConnected(context) -> remoteMediaClient?.run {
                    // No media on the receiver, so the content is queued directly.
                    if (!hasMediaSession()) {
                        queueLoad(this, this@pending, onComplete)
                        pendingLoadEntity = null
                    } else {
                        val currentPlayingContentCode = run {
                            currentItem?.media?.contentId
                        }
                        // When the receiver already plays this content code, nothing is loaded and
                        // onComplete is not called.
                        if (currentPlayingContentCode != contentCode) {
                            // The current media is stopped first and the new content is queued
                            // only from the stop request's result callback.
                            stop().setResultCallback(QueueLoadResultCallback(this@GarteFenManager, this, this@pending, onComplete))
                        }
                    }
                }
                // Keep the content until the session has finished connecting
                CastMediaHelper.isSessionConnecting(context) -> {
                    pendingLoadEntity = this
                }
            }
        }
    }

    internal fun queueLoad(
        remoteMediaClient: RemoteMediaClient,
        content: CastLoadEntity,
        onComplete: () -> Unit,
    ) {
        val builder = MediaQueueItem.Builder(CastMediaHelper.buildMediaInfo(content))
        // A negative start position leaves the start time unset; e.g. 90.5s gives whole seconds
        // 90, set as 90.0.
        if (content.startPosition.inWholeSeconds >= 0) builder.setStartTime(content.startPosition.inWholeSeconds.toDouble())
        // Queues one item with start index 0, repeat mode 0 and empty custom data.
        remoteMediaClient.queueLoad(
            arrayOf(
                builder.setPlaybackDuration(content.duration.inWholeSeconds.toDouble())
                    .setAutoplay(true)
                    .build()
            ), 0, 0, JSONObject()
        )
            .setResultCallback(object : ResultCallback<RemoteMediaClient.MediaChannelResult> {
                // Runs onComplete whatever the load result was.
                override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
                    onComplete.invoke()
                }
            })
    }

    private fun getCurrentPlaybackState(): PlaybackState? {
        return when (remoteMediaClient?.playerState) {
            MediaStatus.PLAYER_STATE_PAUSED -> PlaybackState.Paused
            // The buffering state carries the current position and the active audio and subtitle
            // languages.
            MediaStatus.PLAYER_STATE_BUFFERING -> remoteMediaClient?.run {
                PlaybackState.Buffering(
                    to = approximateStreamPosition.milliseconds,
                    audioLanguage = getCurrentAudioOption().lang,
                    subtitleLanguage = CastMediaHelper.getTrackLanguageById(
                        context,
                        CastMediaHelper.getActiveSubtitleId(
                            context
                        )
                    ),
                    emptyMap(),
                    emptyMap(),
                )
            }
            // Only the first playing status since the last idle gets first = true, which
            // sendCurrentStatePlayerEvent turns into a PlaybackModelReady event.
            MediaStatus.PLAYER_STATE_PLAYING -> PlaybackState.Playing(firstPlaying).also { firstPlaying = false }
            MediaStatus.PLAYER_STATE_IDLE -> {
                // Any idle status resets firstPlaying, so playback that starts again reports as
                // first.
                firstPlaying = true
                // Only a finished idle maps to Ended; idle for other reasons yields null and
                // onStatusUpdated ignores it.
                if (remoteMediaClient?.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    PlaybackState.Ended
                } else {
                    null
                }
            }
            MediaStatus.PLAYER_STATE_LOADING -> PlaybackState.Preparing
            else -> null
        }
    }

    private fun sendCurrentStatePlayerEvent(playbackState: PlaybackState) {
        sendPlayerEvent(PlayerEvent.StateChanged(playbackState))
        // Audio options are published once per first playing state, after the state change event.
        if (playbackState is PlaybackState.Playing && playbackState.first) {
            sendPlayerEvent(PlayerEvent.PlaybackModelReady(getAudioOptions(), getCurrentAudioOption()))
        }
    }

    private fun sendMaxPositionOnFinished(playbackState: PlaybackState) {
        if (playbackState == PlaybackState.Ended) {
            // On Ended the position is reported as the stream duration, sent as both values;
            // nothing is sent when the duration is unavailable.
            val maxPosition = remoteMediaClient?.streamDuration?.milliseconds
            if (maxPosition != null) {
                sendPlayerEvent(PlayerEvent.PositionChanged(maxPosition, maxPosition))
            }
        }
    }

    private fun checkPlayingContentOnStatusUpdate() {
        // Status checks are skipped while a previous request is still pending.
        if (statusRequest == null) {
            viewModelScopeProvider.invoke().launch {
                // The request is given 1000 ms; on timeout the result is null and no refresh is
                // sent.
                withTimeoutOrNull(1000) {
                    fetchPlayingContent()
                }.also {
                    // Cleared after both a result and a timeout so a later status update can check
                    // again.
                    statusRequest = null
                }?.run {
                    val (contentCode, mappingSource) = this
                    // Refresh only when the code or mapping source differs from the locally
                    // loaded content, so the sender's own load does not trigger it.
                    if (contentCode != null && (contentCode != playingContentCode || mappingSource != playingMappingSource)) {
                        playingContentCode = contentCode
                        playingMappingSource = mappingSource
                        sendPlayerEvent(PlayerEvent.RefreshMetadata(contentCode, mappingSource))
                    }
                }
            }
        }
    }

    /**
     * Suspends until the status request reports, then reads the playing code and mapping source;
     * with no client, no request is made and only the caller's timeout ends the wait.
     */
    private suspend fun fetchPlayingContent(): Pair<String?, String?>? {
        return suspendCancellableCoroutine { continuation ->
            statusRequest = remoteMediaClient?.requestStatus()?.apply {
                setResultCallback {
                    // Guards against resuming after the timeout has cancelled the coroutine.
                    if (continuation.isActive) {
                        continuation.resume(
                            CastMediaHelper.getPlayingContentCode(context) to CastMediaHelper.getPlayingContentMappingSource(
                                context
                            )
                        )
                    }
                }
            }
        }
    }

    // region Cast Events

    private val sessionManager = CastConnectionMonitor(
        context,
        object : PlayerConnectionListener {
            // Loads any content kept while connecting, then attaches the callback and a 1000 ms
            // progress listener and requests status so onStatusUpdated runs for the current
            // receiver state.
            override fun onConnected() {
                loadPendingContent()
                remoteMediaClient?.run {
                    registerCallback(remoteCallback)
                    addProgressListener(progressListener, 1.seconds.inWholeMilliseconds)
                    requestStatus()
                }
                updateDeviceName()
            }

            override fun onConnecting() {
                updateDeviceName()
            }

            // Stops the receiver media and detaches listeners along with clearing the device name.
            override fun onDisconnected() {
                clearDeviceName()
                finishPlaying()
            }
        },
    )

    private fun updateDeviceName() {
        // Null when there is no session or no device.
        deviceNameState.value = CastMediaHelper.getSession(context)?.castDevice?.friendlyName
    }

    private fun clearDeviceName() {
        deviceNameState.value = null
    }

    // endregion
}
