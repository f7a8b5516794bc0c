/*
 * Connects a player control view to a ControlsActionListener. initialize wires button clicks, the
 * brightness and volume sliders, a SeekBarController and a WindingButtonGestureListener, and each
 * of them forwards user input to the listener. The host then pushes state back through
 * setPlaybackState, setUiEnabled, setCurrentPosition and the other setters, which update enabled
 * flags, the seek bar thumb and icons. playbackState and uiEnabledState are shared: each of those
 * two setters reads the value the other last stored when enabling the rewind and fast-forward
 * buttons. initialize must run first, since actionListener and seekbarController are lateinit and
 * gestureDetector stays null until then.
 */
package app.player.controls

import android.util.Size
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import app.display.UiEnabled
import app.network3.Logger2
import app.ui.common.onThrottleClick
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.PlayGestureListener
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.TapArea
import com.lorsatra.wplay.player.module.gesture.WindingButtonGestureListener
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.view.widget.WindingButton
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView.PlayState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import player.action.ControlsActionListener

class PlayerControlPresenter(private val viewProvider: () -> PlayerControllerView) {
    /**
     * The getter calls viewProvider again on every access, so the presenter holds no view
     * reference of its own.
     */
    private inline val view: PlayerControllerView
        get() = viewProvider()

    /** The control view as it is now, re-fetched through viewProvider. */
    internal fun getBinding(): PlayerControllerView = view

    /**
     * Any slider callback, gesture or tap that reaches this before initialize assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionListener: ControlsActionListener
    /**
     * Because this is lateinit, calling setCurrentPosition before initialize throws.
     */
    private lateinit var seekbarController: SeekBarController
    /**
     * Last value given to setPlaybackState. It is null until the first call, so the Ended checks
     * are false and a seek start keeps the previous resume state.
     */
    private var playbackState: PlaybackState? = null
    /**
     * Null until initialize, so every ?. call on it does nothing before then.
     */
    private var gestureDetector: WindingButtonGestureListener? = null
    /**
     * Records whether playback should resume when a seek bar drag ends.
     */
    private enum class SeekResumeState {
        PLAY,
        PAUSE
    }

    /**
     * Starts all false, so until setUiEnabled runs, setPlaybackState keeps rewind, fast-forward
     * and the seek bar disabled.
     */
    private var uiEnabledState: UiEnabled = UiEnabled(false, false, false)

    fun initialize(actionListener: ControlsActionListener) {
        // Play/pause gets an explicit 200 ms throttle, and the rest use onThrottleClick's default.
        // Optional views that are absent from the layout are skipped through ?.
        view.playPauseContainer.onThrottleClick(200L) { actionListener.onPlayPause() }
        view.replayContainer?.onThrottleClick { actionListener.onReplay() }
        view.playSpeedButton?.onThrottleClick { actionListener.onPlaySpeedClick() }
        view.subtitleButton?.onThrottleClick { actionListener.onSubtitleLanguageClick() }
        view.episodeListButton?.onThrottleClick { actionListener.onEpisodeListClick() }
        view.partyInviteButton?.onThrottleClick { actionListener.onPartyInviteClick() }
        view.nextEpisodeButton?.onThrottleClick { actionListener.onNextEpisodeClick() }
        view.autoSkip?.onThrottleClick { actionListener.onAutoSkipClick() }
        view.peripheralClose?.onThrottleClick { actionListener.onCloseClick() }
        view.transformScreenFull?.onThrottleClick { actionListener.onTransformScreenClick() }
        view.nextEpisodeControllerButton?.onThrottleClick { actionListener.onNextEpisodeClick() }
        view.prevEpisodeControllerButton?.onThrottleClick { actionListener.onPrevEpisodeClick() }
        // These listeners read presenter.actionListener when an event arrives, not at this point.
        view.brightness?.seekingListener = BrightnessSeekListener(this)
        view.volume?.seekingListener = VolumeSeekListener(this)

        // Inside the object below, actionListener is the initialize parameter, which shadows the
        // field.
        seekbarController =
            SeekBarController(
                seekbar = view.seekbar,
                timeCurrent = view.timeCurrent,
                timeLeft = view.timeTotal,
                listener = object : SeekBarController.SeekListener {
                    // This value lives as long as the object, so it carries over between drags. A
                    // drag that starts while buffering, or before any state is known, keeps the
                    // previous value, or null if there was none.
                    private var seekResumeState: SeekResumeState? = null

                    override fun onSeekStart(position: Duration) {
                        seekResumeState = when (playbackState) {
                            is PlaybackState.Playing -> SeekResumeState.PLAY
                            is PlaybackState.Paused -> SeekResumeState.PAUSE
                            else -> seekResumeState
                        }
                        view.thumbnailContainer?.showThumbnail()
                        actionListener.onSeekbarSeekStart(position)
                    }

                    override fun onSeekEnd(position: Duration) {
                        Logger2.d("onSeekEnd")
                        view.thumbnailContainer?.hideThumbnail()
                        // Example: a drag started while Playing gives onSeekbarSeekEnd(position,
                        // true), and one started while Paused gives false, as does a null value.
                        val autoPlay = seekResumeState == SeekResumeState.PLAY
                        actionListener.onSeekbarSeekEnd(position, autoPlay)
                    }

                    override fun onSeeking(
                        position: Duration,
                        progress: Float,
                    ) {
                        view.thumbnailContainer?.setCurrentTime(position)
                        view.thumbnailContainer?.setProgressPosition(progress, view.seekbar)
                        actionListener.onSeekbarSeeking(position, progress)
                    }
                },
            )

        // The click and seek lambdas above use the parameter, but the slider and gesture callbacks
        // read this field.
        this.actionListener = actionListener

        // gestureListener and doubleTapAreaListener are property initializers that ran at
        // construction, so they are already set here even though they are declared further down.
        gestureDetector = WindingButtonGestureListener(
            context = view.root.context,
            listener = gestureListener,
            doubleTabAreaListener = doubleTapAreaListener,
            leftButton = view.rewindButton,
            rightButton = view.fastForwardButton,
        )
    }

    /**
     * Valid double taps run from the window top down to the seek bar's top edge; a hidden or
     * partly faded seek bar puts no limit on the area (as the tree's CallbackDispatcher gives it).
     * The winding effect itself runs through onRewindExecuted/onFastForwardExecuted.
     */
    private val doubleTapAreaListener = object : WindingButtonGestureListener.DoubleTapAreaListener {
        override fun getValidDoubleTapArea(): IntArray {
            val seekBarContainer = view.seekbar
            // An invisible seek bar and a partly transparent one both count as hidden.
            if (seekBarContainer.visibility != android.view.View.VISIBLE || seekBarContainer.alpha != 1.0f) {
                return intArrayOf(0, Int.MAX_VALUE)
            }
            // getLocationInWindow fills [x, y], so index 1 is the seek bar's top edge. Example: a
            // top at 1800 px returns [0, 1800].
            val yLocationOfSeekbar = IntArray(2)
            seekBarContainer.getLocationInWindow(yLocationOfSeekbar)
            return intArrayOf(0, yLocationOfSeekbar[1])
        }
    }

    private val gestureListener = object : PlayGestureListener {
        // Receives the final count of a tap sequence, which handleMultiTap then filters.
        override fun onMultiTapTriggered(tapArea: TapArea?, doubleTapCount: Int) {
            handleMultiTap(tapArea, doubleTapCount)
        }

        override fun onMultiTap(tapArea: TapArea?, currentTapCount: Int) {
            // Only a count of 1 is forwarded as a single tap; higher counts are left to
            // onMultiTapTriggered.
            if (currentTapCount == 1) {
                this@PlayerControlPresenter.onSingleTap()
            }
        }

        override fun onScaleChanged(
            scale: Float,
            ended: Boolean,
        ) {
            actionListener.onScaleChanged(scale, ended)
        }

        override fun onVerticalScroll(
            isRight: Boolean,
            distance: Float,
            ended: Boolean,
        ) {
            // isRight is dropped, so the listener gets only the distance and the end flag.
            actionListener.onVerticalScroll(distance, ended)
        }

        override fun onHorizontalScroll(
            distance: Float,
            ended: Boolean,
        ) {
            // do nothing ...
        }
    }

    private fun onSingleTap() {
        actionListener.onSingleTap()
    }

    /**
     * Takes the same path as a tap detected by gesture.
     */
    fun performSingleTap() {
        onSingleTap()
    }

    /**
     * Goes through gestureListener so that handleMultiTap's enabled and count checks still apply.
     */
    fun performMultiTap(area: TapArea, count: Int) {
        gestureListener.onMultiTapTriggered(area, count)
    }

    fun setPlaySpeed(speed: Float) {
        view.playSpeedButton?.setPlaySpeed(speed)
    }

    fun setThumbnailUris(thumbnailUris: List<String>) {
        view.thumbnailContainer?.setPreviewThumbnails(thumbnailUris)
    }

    fun setCurrentPosition(
        position: Duration,
        duration: Duration,
    ) {
        // Throws if initialize has not run, because seekbarController is lateinit.
        seekbarController.setProgress(position, duration)
    }

    fun setPlaybackState(playbackState: PlaybackState) {
        this.playbackState = playbackState
        // The main button and the gesture icon get opposite states: Playing animates the button to
        // PAUSE and the gesture icon to PLAY.
        val isPlaying = playbackState is PlaybackState.Playing
        view.playPauseButton.animateToState(if (isPlaying) PlayState.PAUSE else PlayState.PLAY)
        view.playPauseIconForGesture?.animateToState(if (isPlaying) PlayState.PLAY else PlayState.PAUSE)
        // Of the playback states, only Ended disables the winding buttons, and they also need the
        // UI enabled.
        val isIdle = playbackState is PlaybackState.Ended
        view.rewindButton.isEnabled = !isIdle && uiEnabledState.enabled
        view.fastForwardButton.isEnabled = !isIdle && uiEnabledState.enabled
        // seekbar는 BufferingState 및 disabled 일 때 thumb를 숨긴다.
        // Note: isIdle 상태일 때는 thumb를 활성화 상태로 둬야 한다.
        val seekbarEnabled = playbackState !is PlaybackState.Buffering && uiEnabledState.enabled
        view.seekbar.isEnabled = seekbarEnabled
        // mutate() keeps the alpha change from reaching other drawables that share this thumb's
        // state. Alpha 0 hides the thumb while it is disabled, and 255 shows it.
        view.seekbar.thumb =
            view.seekbar.thumb?.also { thumb ->
                thumb.mutate().alpha = if (seekbarEnabled) 255 else 0
            }
    }

    /**
     * Here the seek bar follows only the enabled flag; the buffering check applies only in
     * setPlaybackState.
     */
    fun setUiEnabled(enabled: UiEnabled) {
        uiEnabledState = enabled
        val isEnabled = uiEnabledState.enabled
        val isIdle = playbackState is PlaybackState.Ended
        view.seekbar.isEnabled = isEnabled
        view.seekbar.thumb =
            view.seekbar.thumb?.also { thumb ->
                thumb.mutate().alpha = if (isEnabled) 255 else 0
            }
        view.rewindButton.isEnabled = !isIdle && isEnabled
        view.fastForwardButton.isEnabled = !isIdle && isEnabled
        view.playPauseButton.isEnabled = isEnabled
        view.playPauseContainer.isEnabled = isEnabled
        view.replayContainer?.isEnabled = isEnabled
        view.nextEpisodeButton?.isEnabled = isEnabled
        // The episode controller buttons need both the global flag and their own flag, while
        // nextEpisodeButton follows only the global one.
        view.nextEpisodeControllerButton?.isEnabled = isEnabled && uiEnabledState.nextContentEnabled
        view.prevEpisodeControllerButton?.isEnabled = isEnabled && uiEnabledState.prevContentEnabled

        // A disabled detector also makes handleMultiTap return early.
        gestureDetector?.setEnabled(isEnabled)
    }

    fun setTransformScreenIcon(
        screenState: PlayerScreenState,
        orientationUnderControl: Boolean,
    ) {
        // Without orientation control, one icon is used whatever screenState is.
        if (!orientationUnderControl) {
            view.transformScreenIcon.setImageResource(2131231662)
            return
        }

        if (screenState is PlayerScreenState.Portrait) {
            view.transformScreenIcon.setImageResource(2131231591)
        } else {
            view.transformScreenIcon.setImageResource(2131231663)
        }
    }

    fun setDeviceName(name: String?, @DrawableRes icon: Int) {
        // A resource id of 0 means no icon, so the background is cleared instead.
        if (icon != 0) {
            view.deviceIcon?.setBackgroundResource(icon)
        } else {
            view.deviceIcon?.background = null
        }
        view.deviceName?.text = name
    }

    fun setTouchViewSize(size: Size) {
        // Does nothing before initialize.
        gestureDetector?.setGestureAreaWidth(view.root.context, size)
    }

    fun onRewindExecuted(
        count: Int,
        rewindingTime: Duration,
        from: String,
    ) {
        triggerWindingEffect(count, WindingButton.WindingType.REWIND, rewindingTime, from)
    }

    fun onFastForwardExecuted(
        count: Int,
        fastForwardTime: Duration,
        from: String,
    ) {
        triggerWindingEffect(count, WindingButton.WindingType.FAST_FORWARD, fastForwardTime, from)
    }

    fun onMotionEvent(motionEvent: MotionEvent) {
        // Touch events reach gesture handling only after initialize.
        gestureDetector?.onTouch(motionEvent)
    }

    private fun handleMultiTap(tapArea: TapArea?, doubleTapCount: Int) {
        // The != true check covers both a null detector and a disabled one.
        if (gestureDetector?.isEnabled() != true) return
        // Example: a triple tap on the right calls onFastForward(3, 10s, "onScreenFastForward"),
        // one on the left passes -10s, and a count of 1 stops here.
        if (doubleTapCount < 2) return
        when (tapArea) {
            TapArea.LEFT -> actionListener.onRewind(doubleTapCount, (-10).seconds, "onScreenRewind")
            TapArea.RIGHT -> actionListener.onFastForward(doubleTapCount, 10.seconds, "onScreenFastForward")
            else -> Unit
        }
    }

    private fun triggerWindingEffect(
        doubleTapCount: Int,
        windingType: WindingButton.WindingType,
        rewindingTime: Duration,
        from: String,
    ) {
        // Example: count 3 with -10s gives (3-1)*(-10) = -20, and count 2 with 10s gives 10, so
        // the first tap adds nothing to the shown seconds.
        val seconds = (doubleTapCount - 1) * rewindingTime.inWholeSeconds
        // Runs when the button's effect completes and reports the from tag back to the listener.
        val showEffect = { actionListener.onWindingButtonAnimationEnd(from) }
        val windingButton = when (windingType) {
            WindingButton.WindingType.REWIND -> view.rewindButton
            WindingButton.WindingType.FAST_FORWARD -> view.fastForwardButton
        }
        windingButton.triggerEffect(seconds.toInt()) { showEffect() }
    }
}
