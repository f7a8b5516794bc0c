/*
 * Hosts a Media3 ExoPlayer in a fragment, feeds it play states from the view model and reports
 * what happens back to the parent fragment as fragment results. onStart takes the player from the
 * injected wrapper, attaches both listeners, applies any stored PlayState, prepares the player and
 * binds it to the view. onStop, onDestroyView, onDestroy and finishPlaying all go through
 * releasePlayer, which first saves position and playWhenReady into the view model so the next
 * onStart resumes there. Player and analytics callbacks become PlayerEvent bundles, sent only
 * while the fragment is visible. The PlayerTrackSource methods let the parent query tracks and
 * position and drive seeking, speed, quality and scale; speed, scale and aspect ratio go through
 * the view model, whose flows onViewCreated collects.
 */
package app.resources12

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.config.AppConfig
import app.databinding.PlayerVideoBinding
import app.download4.PlayerFactory
import app.player.error.ContentLoadEntity
import app.player.error.PlaybackErrorMapper
import app.player2.ExoPlayerWrapper
import app.player2.PlayState
import app.player2.PlayerViewState
import app.player3.getTypedTrackGroup
import app.scale.getMaxScale
import app.scale.getScaleAnimator
import app.scale.getScaleStateFactor
import com.lorsatra.kona.player.FilmRatioPlayerView
import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.DecoderCounters
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.player_core.PlayerEvent
import playback.tracking.createPlaybackPositionChangeTask
import com.lorsatra.wplay.video_player.PlayerVideoViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.updateAndGet
import io.reactivex.disposables.Disposable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.collectWithLifecycleOwner

@AndroidEntryPoint
class PlayerVideoFragment : HiltFragmentBase(), PlayerTrackSource {

    /**
     * Supplies the ExoPlayer instance taken in each onStart and released in releasePlayer, plus
     * the stats and config maps copied into buffering states and returned by getPlayerStats and
     * getPlayerConfigs.
     */
    @Inject
    lateinit var exoPlayerWrapper: ExoPlayerWrapper

    @Inject
    lateinit var appConfigProvider: AppConfig

    /**
     * Upstream source for the cached progressive source that applyPlayState builds for the looping
     * waiting item.
     */
    @Inject
    lateinit var dataSourceFactory: DataSource.Factory

    /**
     * Cache read through by that same progressive source.
     */
    @Inject
    lateinit var downloadCache: Cache

    /**
     * Throws while binding is null, that is before onCreateView and after onDestroyView, so
     * callers that can run outside that window check binding first.
     */
    private val playerView: FilmRatioPlayerView
        get() = binding!!.playerView

    val viewModel by viewModels<PlayerVideoViewViewModel>()

    /**
     * Non-null only from onStart until the next releasePlayer; every control method goes through a
     * null check on it and does nothing when it is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Last PlayState handed to the player; the ticker compares it with the view model's state to
     * tell whether the player already reflects that state.
     */
    private var appliedPlayState: PlayState? = null
    /**
     * Position reporting set up in onStart and disposed in onStop.
     */
    private var positionTask: Disposable? = null
    /**
     * Set in onCreateView and cleared in onDestroyView after the player has been released.
     */
    private var binding: PlayerVideoBinding? = null

    private val playerListener =
        object : Player.Listener {

            // Last PlaybackState sent as a StateChanged event. An existing Playing value is kept
            // as it is, so a Playing state is built only once per run of playing.
            private val stateFlow = MutableStateFlow<PlaybackState?>(null)
            // Raised by onMediaItemTransition and consumed by the next Playing state that gets
            // built, so only the first Playing after an item change carries first = true.
            private var pendingPlayback = false

            override fun onPlayerError(exception: PlaybackException) {
                // Maps the Media3 exception into the app's throwable before it is sent as an
                // ErrorOccurred event.
                val throwable =
                    PlaybackErrorMapper.fromPlaybackException(
                        context = requireContext(),
                        exception = exception
                    )
                sendPlayerEvent(PlayerEvent.ErrorOccurred(throwable))
            }

            override fun onTracksChanged(tracks: Tracks) {
                val audioTracks = tracks.getTypedTrackGroup(C.TRACK_TYPE_AUDIO)
                // No event while the fragment is being removed or when the new tracks hold no
                // audio group.
                if (isRemoving || audioTracks.isEmpty()) {
                    return
                }

                // Reports every audio option together with the one built from the selected groups,
                // which is null when no audio group is selected.
                sendPlayerEvent(
                    PlayerEvent
                        .PlaybackModelReady(
                            audioOptions = AudioOption.fromTrackGroups(requireContext(), audioTracks),
                            currentAudioOption =
                                AudioOption
                                    .fromTrackGroups(
                                        context = requireContext(),
                                        trackGroups = audioTracks.filter { it.isSelected }
                                    ).firstOrNull()
                        )
                )
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Stopping is not handled here; onPlaybackStateChanged and onPlayWhenReadyChanged
                // report Paused, Ended and the other stopped states.
                if (!isPlaying) {
                    return
                }
                val state =
                    stateFlow.updateAndGet { current ->
                        current as? PlaybackState.Playing ?: run {
                            val wasPlayState = pendingPlayback
                            pendingPlayback = false
                            PlaybackState.Playing(first = wasPlayState)
                        }
                    }
                // StateChanged is sent on every start of playing, even when the stored Playing
                // state is reused.
                sendPlayerEvent(PlayerEvent.StateChanged(state ?: return))

                if (state is PlaybackState.Playing) {
                    // Applies the view model's speed again whenever playback starts.
                    resetPlayerSpeedAsSet()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Events that arrive after releasePlayer has cleared the player are dropped.
                val player = player ?: return
                val playState =
                    stateFlow.updateAndGet { current ->
                        when (playbackState) {
                            Player.STATE_IDLE -> {
                                PlaybackState.Idle
                            }

                            // Buffering takes a snapshot of the position it is at, the current
                            // audio language, or an empty string when the format has none, and the
                            // wrapper's stats and configs. The subtitle language is always empty.
                            Player.STATE_BUFFERING -> {
                                PlaybackState.Buffering(
                                    to = player.currentPosition.milliseconds,
                                    audioLanguage = player.audioFormat?.language ?: "",
                                    subtitleLanguage = "",
                                    playerStats = exoPlayerWrapper.playerStats,
                                    playerConfigs = exoPlayerWrapper.playerConfigs
                                )
                            }

                            Player.STATE_READY -> {
                                // READY counts as playing only when the player is actually
                                // playing; ready but not playing is reported as Paused.
                                if (player.isPlaying) {
                                    current as? PlaybackState.Playing ?: run {
                                        val wasPlayState = pendingPlayback
                                        pendingPlayback = false
                                        PlaybackState.Playing(first = wasPlayState)
                                    }
                                } else {
                                    PlaybackState.Paused
                                }
                            }

                            Player.STATE_ENDED -> {
                                PlaybackState.Ended
                            }

                            else -> {
                                PlaybackState.Idle
                            }
                        }
                    } ?: return

                sendPlayerEvent(PlayerEvent.StateChanged(playState))
            }

            override fun onPlayWhenReadyChanged(
                playWhenReady: Boolean,
                reason: Int
            ) {
                val player = player ?: return
                // Only a ready player is handled here, so a play or pause request while buffering
                // or idle does not overwrite the state that onPlaybackStateChanged set.
                if (player.playbackState != Player.STATE_READY) {
                    return
                }
                val playState =
                    stateFlow.updateAndGet { current ->
                        if (playWhenReady) {
                            current as? PlaybackState.Playing ?: run {
                                val wasPlayState = pendingPlayback
                                pendingPlayback = false
                                PlaybackState.Playing(first = wasPlayState)
                            }
                        } else {
                            PlaybackState.Paused
                        }
                    } ?: return

                sendPlayerEvent(PlayerEvent.StateChanged(playState))
            }

            override fun onMediaItemTransition(
                mediaItem: MediaItem?,
                reason: Int
            ) {
                // Marks that the next Playing state is the first one for the new item.
                pendingPlayback = true
            }
        }

    private val analyticsListener =
        object : AnalyticsListener {
            override fun onAudioInputFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?
            ) {
                // Sends the language of the new audio input format, or an empty string when it has
                // none, with its bitrate.
                sendPlayerEvent(
                    PlayerEvent
                        .AudioTrackSelectionChanged(
                            language = format.language ?: "",
                            bitrate = format.bitrate
                        )
                )
            }

            override fun onVideoInputFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?
            ) {
                sendPlayerEvent(
                    PlayerEvent
                        .VideoTrackSelectionChanged(
                            resolution = "${format.width}x${format.height}",
                            bitrate = format.bitrate
                        )
                )
            }

            override fun onVideoEnabled(
                eventTime: AnalyticsListener.EventTime,
                decoderCounters: androidx.media3.exoplayer.DecoderCounters
            ) {
                // Copies Media3's decoder counters into the app's own DecoderCounters;
                // queuedInputBufferCount becomes inputBufferCount.
                sendPlayerEvent(
                    PlayerEvent
                        .DecoderCounter(
                            DecoderCounters(
                                decoderInitCount = decoderCounters.decoderInitCount,
                                decoderReleaseCount = decoderCounters.decoderReleaseCount,
                                inputBufferCount = decoderCounters.queuedInputBufferCount,
                                skippedInputBufferCount = decoderCounters.skippedInputBufferCount,
                                renderedOutputBufferCount = decoderCounters.renderedOutputBufferCount,
                                skippedOutputBufferCount = decoderCounters.skippedOutputBufferCount,
                                droppedBufferCount = decoderCounters.droppedBufferCount,
                                maxConsecutiveDroppedBufferCount = decoderCounters.maxConsecutiveDroppedBufferCount,
                                droppedToKeyframeCount = decoderCounters.droppedToKeyframeCount
                            )
                        )
                )
            }

            override fun onDroppedVideoFrames(
                eventTime: AnalyticsListener.EventTime,
                droppedFrames: Int,
                elapsedMs: Long
            ) {
                sendPlayerEvent(
                    PlayerEvent
                        .DroppedFrame(
                            count = droppedFrames,
                            elapsedMs = elapsedMs
                        )
                )
            }
        }

    override fun getPlayerConfigs(): Map<String, String> =
        exoPlayerWrapper.playerConfigs

    override fun getPlayerStats(): Map<String, String> =
        exoPlayerWrapper.playerStats

    /**
     * Empty list when there is no player.
     */
    override fun getAudioOptions(): List<AudioOption> =
        player?.let { AudioOption.fromTracks(requireContext(), it.currentTracks) } ?: emptyList()

    /**
     * Null when there is no player or no current audio format.
     */
    override fun getCurrentAudioOption(): AudioOption? =
            player?.audioFormat?.let {
                AudioOption.fromAudioFormat(
                    context = requireContext(),
                    format = it
                )
            }

    /**
     * Null when there is no player or no current video format.
     */
    override fun getVideoTrackInfo(): VideoTrackInfo? {
            val player = player ?: return null
            val currentVideoFormat = player.videoFormat ?: return null
            // Quality counts as automatic when neither the highest nor the lowest bitrate is
            // forced.
            val isAutoQuality = !player.trackSelectionParameters.forceHighestSupportedBitrate && !player.trackSelectionParameters.forceLowestBitrate
            val videoGroups = player.currentTracks.getTypedTrackGroup(C.TRACK_TYPE_VIDEO)
            // Picks the first video group whose first format has the same sample MIME type as the
            // playing format; the count passed on is its track count, or 0 when no group matches.
            val currentVideoGroup =
                videoGroups.firstOrNull {
                    it.mediaTrackGroup.getFormat(0).sampleMimeType == currentVideoFormat.sampleMimeType
                }
            return VideoTrackInfo(currentVideoFormat, isAutoQuality, currentVideoGroup?.length ?: 0)
        }

    /**
     * Zero when there is no player.
     */
    override fun getCurrentPosition(): Duration =
        player?.currentPosition?.milliseconds ?: Duration.ZERO

    override fun isPlaying(): Boolean =
        player?.isPlaying ?: false

    override fun setPlaySpeed(speed: Float) {
        viewModel.setPlaySpeed(speed)
    }

    override fun setScale(
        scaleFactor: Float,
        inScale: Boolean
    ) {
        viewModel.setScale(scaleFactor, inScale)
    }

    /**
     * Clears both forced-bitrate flags and keeps every other selection parameter.
     */
    override fun setVideoQualityAuto() {
        val trackSelectionParameters =
            (player?.trackSelectionParameters
                ?: PlayerFactory.getDefaultTrackSelector(requireContext()).parameters)

        player?.trackSelectionParameters =
            trackSelectionParameters
                .buildUpon()
                .setForceHighestSupportedBitrate(false)
                .setForceLowestBitrate(false)
                .build()
    }

    /**
     * Only sets forcing of the lowest bitrate; a forced highest bitrate is left as it is.
     */
    override fun setVideoQualityLowest() {
        val trackSelectionParameters =
            (player?.trackSelectionParameters
                ?: PlayerFactory.getDefaultTrackSelector(requireContext()).parameters)

        player?.trackSelectionParameters =
            trackSelectionParameters
                .buildUpon()
                .setForceLowestBitrate(true)
                .build()
    }

    override fun seekTo(position: Duration) {
        // No seek when there is no player or while the duration is unknown.
        val duration = player?.duration ?: return
        if (duration == C.TIME_UNSET) {
            return
        }

        val remainDuration = duration.milliseconds - position

        // 적당한 지점으로 seekTo 했을 때 끝까지 가버릴 상황일 경우
        // 강제로 보정한다.
        if (remainDuration < 1.seconds) {
            // position + remainDuration works out to the duration itself. For example, with a 60 s
            // duration and a 59.5 s target the remainder is 0.5 s, so the seek goes to 60 s; a
            // target past the end has a negative remainder and also lands on the duration.
            val newPosition = position + remainDuration
            player?.seekTo(newPosition.inWholeMilliseconds)
        } else {
            player?.seekTo(position.inWholeMilliseconds)
        }
    }

    override fun seekBy(sec: Duration): Boolean {
        // Returns false without seeking when there is no player or when the position or the
        // duration is unknown.
        val currentPos = player?.currentPosition?.takeUnless { it == C.TIME_UNSET }?.milliseconds ?: return false
        val duration = player?.duration?.takeUnless { it == C.TIME_UNSET }?.milliseconds ?: return false
        // A backward step at the very start, or a forward step at the very end, reports false so
        // the caller knows nothing moved.
        if (currentPos == Duration.ZERO && sec.isNegative()) {
            return false
        }

        if (currentPos == duration && sec.isPositive()) {
            return false
        }

        // Clamps to the item's bounds. For example, at 5 s a step of -10 s seeks to 0 and still
        // returns true.
        player?.seekTo((currentPos + sec).coerceIn(Duration.ZERO..duration).inWholeMilliseconds)
        return true
    }

    override fun setAspectRatio(
        filmed: Float?,
        encoded: Float?
    ) {
        viewModel.setAspectRatio(filmed, encoded)
    }

    override fun playPlayer() {
        player?.play()
    }

    override fun pausePlayer() {
        player?.pause()
    }

    override fun finishPlaying() {
        releasePlayer()
    }

    override fun loadVideoContent(loadEntity: ContentLoadEntity) {
        viewModel.load(loadEntity)
    }

    override fun changeAudioOption(audioIndex: Int) {

    }

    override fun recoverNetworkDisconnect() {
        // Preparing again makes the player reload the current item after a connection loss.
        player?.prepare()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            PlayerVideoBinding
                .inflate(
                    inflater,
                    container,
                    false
                )
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the lazy view model once so the collector lambdas below capture a single instance.
        val viewModel = viewModel

        // Null play states are skipped; each new state is applied to the player as it arrives.
        viewModel.playStateFlow.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            applyPlayState(it)
        }
        // Each view state re-applies aspect ratio and zoom to the player view.
        viewModel.playerViewStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            onViewScaleChange(it)
        }
        // Speed changes are applied directly and are also re-applied on each start of playing.
        viewModel.playSpeed.observe(viewLifecycleOwner) {
            applyPlaybackSpeed(it)
        }

        viewModel.tickerFlow.collectWithLifecycleOwner(viewLifecycleOwner) {
            // On every tick the live position and playWhenReady are copied into the view model,
            // which keeps the saved state current for restoring. A loaded state that the player
            // has not applied yet is left as it is: the player would still report its old values.
            if (viewModel.playStateFlow.value == appliedPlayState) {
                // With no player the view model receives position 0 and playWhenReady false.
                viewModel.setPlayState(player?.currentPosition ?: 0, player?.playWhenReady ?: false)
            }
        }
    }

    // Events reach the parent only while this fragment is visible.
    private fun sendPlayerEvent(event: PlayerEvent) {
        if (isVisible) {
            // Each event goes out as a bundle under the request key player_event_request on the
            // parent fragment manager.
            parentFragmentManager.setFragmentResult("player_event_request", event.intoBundle())
        }
    }

    private fun onViewScaleChange(viewState: PlayerViewState) {
        // Destructures the view state into aspect ratio, requested scale factor and whether a
        // scale gesture is in progress.
        val (ratio, scaleFactor, inScale) = viewState
        val filmed = ratio.filmed
        val encoded = ratio.encoded
        playerView.setFilmedRatio(filmed, encoded)
        // Zoom is only computed once both ratios are known; with either at 0 only the ratio is
        // passed to the view.
        if (filmed != 0f && encoded != 0f) {
            val maxScale = getMaxScale(playerView, 1f, filmed, encoded)
            // The requested factor is applied relative to the current scale. For example, a
            // current scaleX of 1.2 and a factor of 1.1 give 1.3, passed with 1f and maxScale to
            // getScaleStateFactor.
            val scaleStateFactor = getScaleStateFactor(1f, maxScale, scaleFactor - 1f + playerView.scaleX)
            if (inScale) {
                // While inScale is true the result is set directly, without animation; a NaN
                // result, or a view that is already gone, leaves the scale untouched.
                if (!scaleStateFactor.isNaN() && binding != null) {
                    playerView.scaleX = scaleStateFactor
                    playerView.scaleY = scaleStateFactor
                }
            } else {
                // When inScale is false, the scale animates to the value derived from 1f, maxScale
                // and the computed factor.
                val scaleAnimator = getScaleAnimator(1f, maxScale, scaleStateFactor)
                // The animator callbacks read the binding on every frame and skip the frame once
                // the binding is null.
                if (context != null && binding != null) {
                    scaleAnimator.addUpdateListener { animator ->
                        val view = binding?.playerView ?: return@addUpdateListener
                        val scale = animator.animatedValue as Float
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    val set = AnimatorSet()
                    // The animation runs for 200 ms with an accelerate-decelerate curve.
                    set.duration = 200L
                    set.interpolator =
                        AnimationUtils.loadInterpolator(
                            requireContext(),
                            android.R.anim.accelerate_decelerate_interpolator
                        )
                    set.play(scaleAnimator)
                    set.start()
                }
            }
        }
    }

    fun applyPlayState(playState: PlayState) {
        // With no player the state stays only in the view model, and onStart applies it later.
        val player = this.player ?: return
        appliedPlayState = playState
        // A different media id loads the item at the saved position; for the same item only a
        // position mismatch causes a seek, so re-applying the same state does not restart
        // playback.
        if (player.currentMediaItem?.mediaId != playState.mediaItem.mediaId) {
            player.setMediaItem(playState.mediaItem, playState.currentPositionMs)
        } else if (player.currentPosition != playState.currentPositionMs) {
            player.seekTo(playState.currentPositionMs)
        }
        // An item tagged partyWaiting loops on its own and is played as a progressive source read
        // through the download cache, starting at the saved position.
        if (playState.mediaItem.localConfiguration?.tag == "partyWaiting") {
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.setMediaSource(
                ProgressiveMediaSource.Factory(CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(dataSourceFactory))
                    .createMediaSource(playState.mediaItem),
                playState.currentPositionMs
            )
        } else {
            player.repeatMode = Player.REPEAT_MODE_OFF
        }
        // Applied last, after the item and source are in place.
        player.playWhenReady = playState.playWhenReady
    }

    private fun resetPlayerSpeedAsSet() {
        // Falls back to normal speed 1f when the view model holds no speed yet.
        applyPlaybackSpeed(viewModel.playSpeed.value ?: 1f)
    }

    private fun applyPlaybackSpeed(speed: Float) {
        // Skips the call when the player already runs at that speed; with no player nothing
        // happens.
        if (speed != player?.playbackParameters?.speed) {
            player?.setPlaybackSpeed(speed)
        }
    }

    private fun releasePlayer() {
        // Saves the position first so the next onStart resumes where playback stopped.
        player?.let { viewModel.setPlayState(it.currentPosition, it.playWhenReady) }
        // Listeners come off before the player reference is cleared, so no callback sees this
        // fragment after release.
        player?.removeListener(playerListener)
        player?.removeAnalyticsListener(analyticsListener)
        player = null
        // The wrapper is released on every call, including repeated calls from onStop,
        // onDestroyView and onDestroy after the player is already null.
        exoPlayerWrapper.release()

        // Guarded because the playerView getter throws once the binding is gone.
        if (binding != null) {
            playerView.player = null
        }
    }

    override fun onStart() {
        super.onStart()
        val player = exoPlayerWrapper.exoPlayer
        // Both listeners are attached before the saved state is applied and before prepare, so the
        // events those steps cause are reported.
        player.addListener(playerListener)
        player.addAnalyticsListener(analyticsListener)
        this.player = player
        // Restores the state saved in releasePlayer, or the latest one from the view model, before
        // the player is prepared.
        viewModel.playStateFlow.value?.let(::applyPlayState)
        player.prepare()
        playerView.player = player
        playerView.onResume()
        // While playing, each position change reaches the screen with the item's duration.
        positionTask = playerView.createPlaybackPositionChangeTask { position ->
            sendPlayerEvent(PlayerEvent.PositionChanged(position, player.duration.takeIf { it != C.TIME_UNSET }?.milliseconds ?: Duration.ZERO))
        }
    }

    override fun onStop() {
        super.onStop()
        // Position reporting stops before the player is released.
        positionTask?.dispose()
        playerView.onPause()
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared so the view can still be detached from the player.
        releasePlayer()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    companion object {
        /**
         * Static entry point that forwards to the private onViewScaleChange for callers outside
         * this class.
         */
        @JvmStatic
        fun `_access$onViewScaleChange`(fragment: PlayerVideoFragment, viewState: PlayerViewState) =
            fragment.onViewScaleChange(viewState)
    }
}
