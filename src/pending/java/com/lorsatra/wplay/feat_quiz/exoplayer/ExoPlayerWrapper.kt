/*
 * Wraps an ExoPlayer tied to a lifecycle. Above API 23 the player is built on start and released
 * on stop, and on API 23 and below on resume and pause. Callers prepare either a clipped DASH
 * stream taken from quiz sources or a raw resource, optionally looping. The chosen media source is
 * kept so initPlayer can prepare it again on each rebuilt player. The player and the playing flag
 * live in Compose state, so composition reading them is notified of changes. A listener keeps
 * isPlaying in step with playback and rebuilds the player after an error.
 */
package com.lorsatra.wplay.feat_quiz.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.wplay.core.dto.quiz.QuizSource
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.q_2
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.Player as Player
import com.google.android.exoplayer2.SimpleExoPlayer as SimpleExoPlayer
import androidx.compose.runtime.MutableState as MutableState
import androidx.compose.runtime.mutableStateOf as mutableStateOf

class ExoPlayerWrapper(private val context: Context) : LifecycleEventObserver {
    /**
     * This stays null until the first start or resume event arrives through onStateChanged. Until
     * then every control call on the player is a no-op through the safe calls.
     */
    private val exoPlayerState: MutableState<SimpleExoPlayer?> = mutableStateOf(null)

    var exoPlayer: SimpleExoPlayer?
        get() = exoPlayerState.value
        set(value) {
            exoPlayerState.value = value
        }

    private val playingState = mutableStateOf(false)
    var isPlaying: Boolean
        get() = playingState.value
        set(value) {
            playingState.value = value
        }

    private val playerListener = PlayerListener()
    /**
     * Kept across release so the next initPlayer can prepare the same source; nothing in this
     * class sets it back to null.
     */
    private var _mediaSource: MediaSource? = null

    var mediaSource: MediaSource?
        get() = _mediaSource
        set(mediaSource) {
            _mediaSource = mediaSource
        }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) initPlayer()
            Lifecycle.Event.ON_RESUME -> if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) initPlayer()
            Lifecycle.Event.ON_PAUSE -> {
                // Up to API 23 the player is released on pause, and on later versions on stop;
                // ON_RESUME rebuilds it in the first case and ON_START in the second.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    release()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    release()
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing when no source has type "dash"; otherwise the first dash URL is used. If no
     * player exists yet, the source is only stored and gets prepared on the next initPlayer.
     */
    fun prepare(quizSources: List<QuizSource>, startMs: Long, endMs: Long) {
        createDashMediaSourceOrNull(quizSources)?.let {
            preparePlayback(createDashMediaSource(it, startMs, endMs))
        }
    }

    fun prepare(rawRes: Int, looping: Boolean) {
        preparePlayback(createRawMediaSource(rawRes, looping))
    }

    /**
     * Skips whenever any source, dash or raw, was stored earlier, even after release, because
     * mediaSource is never cleared.
     */
    fun prepareIfNotPrepared(quizSources: List<QuizSource>, startMs: Long, endMs: Long) {
        if (mediaSource != null) return
        prepare(quizSources, startMs, endMs)
    }

    /**
     * The exoPlayer reference is kept after release; the next initPlayer replaces it with a new
     * instance.
     */
    fun release() {
        isPlaying = false
        exoPlayer?.stop()
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
    }

    /**
     * Seeks to position 0 of the current window and leaves playWhenReady unchanged.
     */
    fun reset() {
        exoPlayer?.seekTo(0)
    }

    fun start() {
        exoPlayer?.playWhenReady = true
    }

    fun stop() {
        exoPlayer?.playWhenReady = false
    }

    private fun createDashMediaSourceOrNull(quizSources: List<QuizSource>): String? {
        return quizSources.firstOrNull { it.type == "dash" }?.url
    }

    /**
     * ClippingMediaSource takes microseconds, so the millisecond bounds are multiplied by 1000.
     * For example, startMs 1500 and endMs 4000 clip to 1,500,000 to 4,000,000 µs.
     */
    private fun createDashMediaSource(url: String, startMs: Long, endMs: Long): MediaSource {
        val userAgent = "exo"
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(userAgent)
        val dashMediaSource: MediaSource = DashMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        return ClippingMediaSource(dashMediaSource, startMs * 1000, endMs * 1000)
    }

    /**
     * Every data source the factory creates reads raw resources through the wrapper's context.
     */
    private fun createRawMediaSource(rawRes: Int, looping: Boolean): MediaSource {
        val dataSourceFactory = DataSource.Factory {
            RawResourceDataSource(context)
        }
        val source = q_2.a_2(dataSourceFactory).createMediaSource(RawResourceDataSource.buildRawResourceUri(rawRes))
        // A looping source repeats the clip without end. initPlayer checks for this type to decide
        // whether to auto-start.
        if (looping) return LoopingMediaSource(source)
        return source
    }

    /**
     * Stores the source before preparing so a later rebuild reuses it, then sets playWhenReady so
     * playback begins once the player is ready.
     */
    private fun preparePlayback(mediaSource: MediaSource) {
        this.mediaSource = mediaSource
        exoPlayer?.prepare(mediaSource)
        start()
    }

    /**
     * Always builds a new player at full volume and re-prepares any stored source. Only a looping
     * source starts again automatically; a clipped or one-shot source waits for start().
     */
    private fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(context).build().apply {
            volume = 1f
            addListener(playerListener)
        }

        mediaSource?.let {
            exoPlayer?.prepare(it)
            if (it is LoopingMediaSource) {
                start()
            }
        }
    }

    private inner class PlayerListener : Player.EventListener {
        /**
         * Each playback error releases the player and builds a new one, which prepares the stored
         * source again.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            release()
            initPlayer()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // isPlaying turns true only when the player is ready and playWhenReady is set; during
            // buffering it keeps its previous value.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                isPlaying = true
            }
            if (!playWhenReady) {
                isPlaying = false
            }
            // At the end the position returns to 0 and playWhenReady is cleared, so the clip waits
            // at its start for the next start() call instead of replaying.
            if (playbackState == Player.STATE_ENDED) {
                reset()
                stop()
                isPlaying = false
            }
        }
    }
}
