/*
 * Wraps one muted ExoPlayer for a PlayerView in a list cell and reports its lifecycle to a
 * Listener. The caller stores the video with setVideo, then onCreate or onShow builds the player
 * if canAutoPlay allows it, and play starts playback. PlayerListener turns player states into
 * listener calls. When playback is ready and playing, it starts EndCountDownTimer, which posts
 * endRunnable on a main-thread handler shortly before the end to send a tracking event and call
 * onPreEnd. Track selections, the play request and the URL survive state saving through
 * SavedState. All instances share one bandwidth meter, user agent and disk cache through the
 * companion object.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory
import androidx.media3.ui.PlayerView
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import logging.Logger
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import app.network3.NetworkStatusUtil as NetworkUtils
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.exoplayer.DefaultRenderersFactory
import app.setting.player.GetSelectedVideoQualityUseCase as SelectedVideoQualityUseCase
import app.analytics.TrackingEvent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.event.readBooleanExt
import app.tracking.Analytics.sendEvent
import app.event.writeBooleanExt
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File

class CellItemVideoViewHelper(
    private val playerView: PlayerView,
    private val listener: Listener
) {

    private var player: ExoPlayer? = null

    /**
     * Holds the track selector parameters while no selector exists, so that a player built after
     * onDestroy or a state restore reuses earlier selections.
     */
    private var trackParameters = DefaultTrackSelector.ParametersBuilder(playerContext).build()

    private var trackSelector: DefaultTrackSelector? = null

    /**
     * True once onShow or play asks for playback, and false after onHide or an error;
     * PlayerListener only calls onReady while it is set.
     */
    private var playRequested = false

    private var title: String? = null
    private var url: String? = null
    private var looping = false
    /**
     * Milliseconds before the video's end at which endRunnable fires; it also sets the countdown
     * tick interval.
     */
    private var endThresholdMs = 200L
    private var endEventEnabled: Boolean = true

    private var progressFlags: ProgressFlags? = null

    private var countDownTimer: EndCountDownTimer? = null

    private var hasError = false
    private var handler: Handler? = null

    // Sends the banner end event once and tells the listener that the video is about to end.
    private val endRunnable: () -> Unit by lazy {
        {
            if (endEventEnabled) {
                progressFlags?.takeIf { it.sentEnd == false }?.let {
                    sendEvent(TrackingEvent.WATCH_VIDEO_BANNER_END.setParameter(mapOf("title" to (title ?: ""))))
                    progressFlags?.sentEnd = true
                    if (!looping) {
                        listener.onPreEnd()
                    } else {
                        progressFlags = null
                    }
                }
            }
        }
    }

    /**
     * Replaces any running countdown with one measured from the current position; it is restarted
     * on each READY-while-playing state, so seeks and rebuffering move the deadline.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        if (player != null) {
            // Keeps the existing flags so a restart does not resend the end event.
            progressFlags = progressFlags ?: ProgressFlags()
            countDownTimer = EndCountDownTimer(this)
            countDownTimer?.start()
        }
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** Counts down the playing video's time left to endThresholdMs before its end, then posts endRunnable. */
    private class EndCountDownTimer(private val helper: CellItemVideoViewHelper) : CountDownTimer(
        helper.player?.let { it.duration - it.currentPosition - helper.endThresholdMs }?.coerceAtLeast(0L) ?: 0L,
        helper.endThresholdMs.coerceAtLeast(1L),
    ) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // The handler is null before createPlayer and after onDestroy, and in those cases
            // nothing is posted.
            helper.handler?.post(helper.endRunnable)
        }
    }

    private val playerContext: Context
        get() = playerView.context

    /**
     * Built once per helper from the shared companion cache chain; every media source this helper
     * creates reads through it.
     */
    private val dataSourceFactory: DataSource.Factory = buildDataSourceFactory(playerContext, bandwidthMeter)

    interface Listener {
        fun onReady()
        fun onStop()
        fun onFail()
        fun onPreEnd()
        fun onRealEnd()
        fun onRelease()
    }

    /**
     * False for good after any playback error, because nothing here clears hasError. Otherwise
     * autoplay is allowed unless the selected quality is NORMAL and NetworkUtils reports a mobile
     * network.
     */
    fun canAutoPlay(): Boolean {
        return !hasError && EntryPointAccessors.fromApplication<VideoQualityEntryPoint>(WPlayApplication.context).run {
            selectedVideoQualityUseCase() != VideoQualityType.NORMAL || !NetworkUtils.isMobileNetwork(playerContext)
        }
    }

    @Synchronized
    fun createPlayer() {
        // Does nothing while a player exists or before setVideo has given a URL, so repeated calls
        // are harmless.
        if (player == null && (!url.isNullOrEmpty())) {
            val uri = Uri.parse(url)

            val defaultMediaSourceFactory = AdaptiveTrackSelection.Factory()
            val renderersFactory = DefaultRenderersFactory(playerContext)

            // The adaptive track selection factory lets the selector switch tracks, and the stored
            // trackParameters are applied before the player uses it.
            trackSelector = DefaultTrackSelector(playerContext, defaultMediaSourceFactory).also {
                it.parameters = trackParameters
            }

            val player = ExoPlayer.Builder(playerContext)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector!!)
                .setLoadControl(DefaultLoadControl())
                .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(playerContext))
                .setLooper(Util.getCurrentOrMainLooper())
                .setAnalyticsCollector(DefaultAnalyticsCollector(Clock.DEFAULT))
                .setClock(Clock.DEFAULT)
                .setUseLazyPreparation(true)
                .build()

            player.addListener(PlayerListener())

            // The player starts paused and muted; only play sets playWhenReady, which in turn
            // drives the countdown through PlayerListener.
            player.playWhenReady = false
            player.volume = 0f

            // Read from the looping value given to setVideo, so setVideo must come before
            // createPlayer.
            player.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            player.addAnalyticsListener(EventLogger(trackSelector))

            player.seekTo(0)

            val videoSource = Factory(
                dataSourceFactory
            ).createMediaSource(MediaItem.fromUri(uri))
            player.setMediaSource(videoSource)

            this.player = player

            // Created together with the player; endRunnable posts and the clearing in onHide, play
            // and onDestroy all go through it.
            handler = Handler(Looper.getMainLooper())

            // The view is attached before prepare so frames render into it as soon as they load.
            playerView.player = this.player
            player.prepare()
        }
    }

    fun onCreate() {
        Logger.i(title)
        // playRequested is not set here, so reaching READY will not call onReady until onShow or
        // play asks for playback.
        if (canAutoPlay()) {
            createPlayer()
        }
    }

    fun onDestroy() {
        Logger.i(title)

        // Shares the monitor with the synchronized createPlayer, so creation and teardown cannot
        // interleave.
        synchronized(this@CellItemVideoViewHelper) {
            stopCountDown()

            player?.run {
                Logger.i(title)
                // Copies the selector's current parameters before release so a player built later
                // starts with the same selections.
                this@CellItemVideoViewHelper.trackSelector?.run {
                    trackParameters = parameters
                }
                release()
                listener.onRelease()

                // Drops any pending endRunnable so no end event or onPreEnd arrives after release.
                handler?.removeCallbacksAndMessages(null)
                handler = null

                // This assigns the helper's player field, since ExoPlayer has no player member;
                // later createPlayer calls can then build a new one.
                player = null
                progressFlags = null
            }
        }
    }

    fun onHide() {
        Logger.i(title)
        // Acts only after playback was requested; the player is kept, paused and rewound to 0 so a
        // later onShow can reuse it.
        if (player != null && playRequested) {
            Logger.i(title)
            playRequested = false
            player?.playWhenReady = false
            player?.seekTo(0)
            // A new flag set lets the end event be sent again on the next playback.
            progressFlags = null
            handler?.removeCallbacksAndMessages(null)
            listener.onStop()
        }
    }

    fun onRestoreInstanceState(state: Parcelable?): Parcelable? {
        val savedState = state as? SavedState
        // A null or foreign state resets everything: default parameters, no play request and a
        // null URL.
        trackParameters = (savedState?.trackSelectorParameters as? Bundle)?.let { DefaultTrackSelector.Parameters.fromBundle(it) }
            ?: DefaultTrackSelector.ParametersBuilder(playerContext).build()
        playRequested = savedState?.isPlaying == true
        url = savedState?.url

        // Returns the wrapped parent state for the caller to restore in turn.
        return savedState?.superState
    }

    fun onSaveInstanceState(state: Parcelable?) = SavedState(state).also {
        // Reads the live selector first so the saved bundle matches the current selections rather
        // than the ones set at creation.
        trackSelector?.run { trackParameters = parameters }
        it.trackSelectorParameters = trackParameters.toBundle()
        it.isPlaying = playRequested
        it.url = url
    }

    fun onShow() {
        // With no player, the play request is set before creation so the first READY, still
        // paused, calls onReady. With a paused player, onReady is called directly.
        if (player == null) {
            Logger.i(title)
            if (canAutoPlay()) {
                playRequested = true
                createPlayer()
            }
        } else if (player?.playWhenReady == false) {
            Logger.i(title)
            if (canAutoPlay()) listener.onReady()
        }
    }

    fun play() {
        if (player != null) {
            Logger.i(title)
            playRequested = true
            player?.playWhenReady = true
            // Clears end posts queued from earlier playback, which the new countdown started on
            // READY replaces.
            handler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Only stores values; an existing player keeps its repeat mode and media until it is destroyed
     * and rebuilt.
     */
    fun setVideo(url: String, title: String?, looping: Boolean, endThresholdMs: Long, endEventEnabled: Boolean = true) {
        this.url = url
        this.title = title
        this.looping = looping
        this.endThresholdMs = endThresholdMs
        this.endEventEnabled = endEventEnabled
    }

    inner class PlayerListener : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Logger.i("state : $playbackState, play : $playWhenReady ($this)")
            when (playbackState) {
                Player.STATE_READY -> {
                    // Reports readiness only when the player is paused but playback was asked for,
                    // which lets the listener decide when to call play.
                    if (!playWhenReady && playRequested) {
                        listener.onReady()
                    }
                    // The countdown runs only while playing, so pausing at READY stops the end
                    // event from firing.
                    when (playWhenReady) {
                        true -> startCountDown()
                        false -> stopCountDown()
                    }
                }
                Player.STATE_ENDED -> {
                    stopCountDown()
                    listener.onRealEnd()
                }
                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Setting hasError turns canAutoPlay false, so onShow and onCreate will not rebuild
            // the player for this helper.
            hasError = true
            playRequested = false
            listener.onFail()
        }
    }

    /**
     * Parcel layout is superState, track parameters, play flag and URL; writeToParcel and the
     * Parcel constructor must keep this same order.
     */
    class SavedState : Parcelable {
        var superState: Parcelable? = null
        var isPlaying: Boolean = false
        var trackSelectorParameters: Parcelable? = null
        var url: String? = null

        constructor(superState: Parcelable?) {
            // The shared EMPTY_STATE marker is stored as null so it is never written into the
            // parcel.
            this.superState = if (superState !== EMPTY_STATE) superState else null
        }

        private constructor() {}

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeParcelable(trackSelectorParameters, flags)
            dest.writeBooleanExt(isPlaying)
            dest.writeString(url)
        }

        private constructor(`in`: Parcel) : this() {
            this.superState = `in`.readParcelable(SavedState::class.java.classLoader)
            this.trackSelectorParameters = `in`.readParcelable(DefaultTrackSelector.Parameters::class.java.classLoader)
            this.isPlaying = `in`.readBooleanExt()
            this.url = `in`.readString()
        }

        companion object {
            /**
             * Built through the private no-argument constructor, with every field at its default.
             */
            val EMPTY_STATE: SavedState = SavedState()

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One set per playback run; startCountDown creates it when it is missing, while onHide,
     * onDestroy and looping in endRunnable clear it. Only sentEnd is read in this class.
     */
    class ProgressFlags {
        var sent2Sec = false
        var sent5Sec = false
        var sent10Sec = false
        var sentEnd = false
    }

    companion object {

        /**
         * Held in the companion, so every helper and every data source reports transfers to the
         * same meter.
         */
        private val bandwidthMeter: DefaultBandwidthMeter by lazy {
            DefaultBandwidthMeter.getSingletonInstance(WPlayApplication.instance)
        }

        private val userAgent: String by lazy {
            Util.getUserAgent(WPlayApplication.instance, "Watcha")
        }


        private val downloadDirectory: File by lazy {
            // Falls back to internal storage when external cache storage is unavailable.
            WPlayApplication.instance.externalCacheDir ?: WPlayApplication.instance.filesDir
        }
        /**
         * A single lazy instance is shared by all helpers, since SimpleCache allows only one
         * instance per directory. Least recently used content is evicted once it passes 30 MiB.
         */
        private val cache: SimpleCache by lazy {
            SimpleCache(
                File(downloadDirectory, "downloads"),
                LeastRecentlyUsedCacheEvictor(30L * 1024 * 1024),
                StandaloneDatabaseProvider(WPlayApplication.instance)
            )
        }

        /**
         * Builds a chain where cached files are read first and anything missing comes from the
         * default source. That source delegates HTTP requests to DefaultHttpDataSource with the
         * shared user agent and meter, and new downloads are written back in 30 MiB fragments.
         */
        private fun buildDataSourceFactory(context: Context?, bandwidthMeter: TransferListener): DataSource.Factory =
            (context ?: WPlayApplication.instance).let {
                DefaultHttpDataSource.Factory()
                    .setUserAgent(userAgent)
                    .setTransferListener(bandwidthMeter)
            }.let { httpDataSourceFactory: DefaultHttpDataSource.Factory ->
                DefaultDataSourceFactory(
                    context ?: WPlayApplication.instance,
                    bandwidthMeter,
                    httpDataSourceFactory
                )
            }.let { defaultDataSourceFactory: DefaultDataSourceFactory ->
                (cache as Cache).let {
                    CacheDataSource.Factory()
                        .setCache(it)
                        .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                        .setCacheReadDataSourceFactory(FileDataSource.Factory())
                        .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(it).setFragmentSize(30L * 1024 * 1024))
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                }
            }
    }

    /**
     * Lets this class, which Hilt does not inject, fetch the quality use case from the singleton
     * component through EntryPointAccessors in canAutoPlay.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface VideoQualityEntryPoint {
        val selectedVideoQualityUseCase: SelectedVideoQualityUseCase
    }
}
