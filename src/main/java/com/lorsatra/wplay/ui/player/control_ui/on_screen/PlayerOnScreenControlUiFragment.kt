/*
 * Hosts the player's on-screen controls and sits between a parent fragment and the control views.
 * The host pushes playback, position, screen and permission data in through the overridden
 * setters. Most of these are stored in uiModel, whose LiveData is observed in onViewCreated and
 * rendered through presenter, uiVisibilityManager and the FragmentEventHandler and
 * FragmentBundleHandler helpers. User input from presenter callbacks, keys and forwarded touch
 * results flows back to the parent as PlayerAction bundles under "onScreenComponentAction", and
 * control visibility flows back under "showControl". The binding and the two lateinit controllers
 * exist only between onCreateView/onViewCreated and onDestroyView, so any method that touches them
 * needs a live view.
 */
package com.lorsatra.wplay.ui.player.control_ui.on_screen

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.party.interact.PlayerStateViewModel
import com.lorsatra.wplay.party.view.ChatFreezeButton
import com.lorsatra.wplay.player_core.DecoderCounters
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.video_player.component.controller.MobilePlayerControllerSideButton
import com.lorsatra.wplay.view.widget.PlayerOptionButton
import com.lorsatra.wplay.view.widget.WindingButton
import app.player.state.SeekJump
import app.player.controls.OverlayControlsController
import app.player.controls.PlayerControlPresenter
import app.player.control.PlayerControlViews
import app.player.control.FragmentBundleHandler
import app.player.control.InsetGuidelineController
import app.player.control.InitStatesCollector
import app.player.control.FragmentEventHandler
import app.display.ControlVisibility
import app.display.UiEnabled
import com.lorsatra.wplay.player.module.gesture.BaseGestureController
import app.display.ControlVisibility as PlayerOnScreenControlUiState
import app.ui.common.DimensionUtils
import app.passcode.ui.ViewUtil2
import app.keyevent.KeyEventMapper
import app.util.PlaybackHelper
import app.binding2.PlayerControlsBinding2
import app.volume.VolumeControllerRouter
import app.event.EventObserver
import app.resources12.VideoTrackInfo
import player.PlayerScreenViewModel
import player.SkippablePosition
import player.action.ControlsActionListener
import player.OptionCompositionProvider as OptionButtonsViewModel
import player.action.PartyChatView
import player.action.PlayerAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.time.Duration
import app.player.control.PlayerControlFragmentBase

/**
 * Hilt entry point, so volumeController is injected before onCreate. It also implements
 * PartyChatView, which is why it exposes the chat freeze button and reacts to chat-view taps.
 */
@AndroidEntryPoint
class PlayerOnScreenControlUiFragment : PlayerControlFragmentBase(), PartyChatView {

    /**
     * Shared by initVolumeView and onViewCreated, which both hand it to the volume bar in the
     * binding.
     */
    @Inject
    lateinit var volumeController: VolumeControllerRouter
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, so every
     * view access in this class is limited to the view lifecycle.
     */
    private val requireBinding: PlayerControlsBinding2
        get() = binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * view instances.
     */
    internal var binding: PlayerControlsBinding2? = null

    /**
     * Scoped to this fragment, so its state survives view recreation but not removal of the
     * fragment.
     */
    internal val uiModel: PlayerOnScreenControlUiViewModel by viewModels<PlayerOnScreenControlUiViewModel>()

    /**
     * Owned by the parent fragment, so this is the same instance the parent uses.
     * requireParentFragment throws IllegalStateException if this fragment is not nested in another
     * fragment.
     */
    internal val playerStateContractor: PlayerStateContractor.Player by viewModels<PlayerStateViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Also taken from the parent fragment. Only its optionButtonsComposition is read here, to lay
     * out the option buttons.
     */
    private val playerScreen: OptionButtonsViewModel by viewModels<PlayerScreenViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Built on first use and passed a lambda that reads requireBinding, rather than a binding
     * instance. The first access must therefore happen while a view exists, which onViewCreated
     * ensures through presenter.initialize.
     */
    internal val presenter: PlayerControlPresenter by lazy { PlayerControlViews { requireBinding }.let { views -> PlayerControlPresenter { views } } }

    /**
     * Assigned at the start of onViewCreated. onConfigurationChanged and the observers use it, so
     * reaching them before that point throws UninitializedPropertyAccessException.
     */
    internal lateinit var uiVisibilityManager: OverlayControlsController

    /**
     * Given to presenter.initialize. Most callbacks only forward a PlayerAction bundle under
     * "onScreenComponentAction" and leave the reaction to the parent. A few also change which
     * controls uiModel shows, and the volume callback notifies the shared playerStateContractor
     * instead.
     */
    private val actionListener = object : ControlsActionListener {
        override fun onCloseClick() {
            val bundle = PlayerAction.Tap.intoBundle()
            // Same effect as the setFragmentResult extension used by the other callbacks, which
            // also posts to parentFragmentManager.
            parentFragmentManager.setFragmentResult("onScreenComponentAction", bundle)
        }

        override fun onNextEpisodeClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.LongPress.intoBundle()
            )
        }

        override fun onPlaySpeedClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Start.intoBundle()
            )
        }

        override fun onSubtitleLanguageClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Pause.intoBundle()
            )
        }

        override fun onEpisodeListClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.DoubleTap.intoBundle()
            )
        }

        override fun onPartyInviteClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Drag.intoBundle()
            )
        }

        override fun onTransformScreenClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Cancel.intoBundle()
            )
        }

        override fun onPrevEpisodeClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Release.intoBundle()
            )
        }

        override fun onPlayPause() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Idle.intoBundle()
            )
            // Runs once the view lifecycle is at least STARTED and reads playbackState at that
            // moment. A Playing value keeps the controls shown without a timer. Any other value,
            // including null, shows them with pending hiding.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                if (uiModel.playbackState.value is PlaybackState.Playing) {
                    uiModel.showControlUiPermanently()
                } else {
                    uiModel.showControlUiPendingHiding()
                }
            }
        }

        // The brightness bar is shown alone while dragging. The matching end callback lets uiModel
        // restore the vertical bars.
        override fun onBrightnessAdjustStart() {
            uiModel.showOnlyBrightness()
        }

        override fun onBrightnessAdjustEnd() {
            uiModel.decideVerticalAdjustmentBarsVisibility()
        }

        override fun onVolumeAdjustStart() {
            uiModel.showOnlyVolume()
        }

        // Per-step volume changes go to the shared player state rather than the parent result
        // channel.
        override fun onVolumeAdjusted() {
            playerStateContractor.setAdjustSystemVolumeAction()
        }

        override fun onVolumeAdjustEnd() {
            uiModel.decideVerticalAdjustmentBarsVisibility()
        }

        override fun onAutoSkipClick() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Play.intoBundle()
            )
        }

        // After the reset action is posted, the controls are hidden so the replay starts without
        // the overlay.
        override fun onReplay() {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.Reset.intoBundle()
            )
            hideControlUi()
        }

        // A plain tap on the player area flips control visibility through uiModel rather than the
        // parent.
        override fun onSingleTap() {
            uiModel.toggleControlUiVisibility()
        }

        override fun onScaleChanged(scaleFactor: Float, isEnd: Boolean) {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.ScaleChanged(scaleFactor, isEnd).intoBundle()
            )
        }

        override fun onVerticalScroll(dy: Float, isLeftHalf: Boolean) {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.VerticalScrolled(dy, isLeftHalf).intoBundle()
            )
        }

        override fun onSeekbarSeeking(progress: Duration, percent: Float) {
            // no op
        }

        // While the user drags, only the seekbar stays visible. onSeekbarSeekEnd restores the full
        // overlay with pending hiding.
        override fun onSeekbarSeekStart(from: Duration) {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.SeekbarSeekStart(from).intoBundle()
            )
            uiModel.showOnlySeekbar()
        }

        override fun onSeekbarSeekEnd(position: Duration, byUser: Boolean) {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.SeekbarSeekEnd(position, byUser).intoBundle()
            )
            showControlUi()
        }

        // Gesture rewinds are dropped with nothing sent when isGestureSeekAvailable is false, so
        // the parent never sees them.
        override fun onRewind(count: Int, progress: Duration, from: String) {
            if (isGestureSeekAvailable()) {
                setFragmentResult(
                    "onScreenComponentAction",
                    PlayerAction.Rewind(count, progress, from).intoBundle()
                )
            }
        }

        // Gated by the same check as onRewind.
        override fun onFastForward(count: Int, progress: Duration, from: String) {
            if (isGestureSeekAvailable()) {
                setFragmentResult(
                    "onScreenComponentAction",
                    PlayerAction.FastForward(count, progress, from).intoBundle()
                )
            }
        }

        // Notifies the parent and lets uiModel update the overlay once the winding animation
        // finishes.
        override fun onWindingButtonAnimationEnd(from: String) {
            setFragmentResult(
                "onScreenComponentAction",
                PlayerAction.WindingActionEnd(from).intoBundle()
            )
            uiModel.onWindingAnimationEnd()
        }
    }

    /**
     * Also done in onViewCreated. Calling this again re-binds the volume bar to the same injected
     * controller.
     */
    override fun initVolumeView() {
        requireBinding.volume.initVolumeController(volumeController)
    }

    override fun lockUi() {
        uiModel.lockUi()
    }

    /**
     * Traced case by case: locked gives false, a Bottom screen state gives false, and a null
     * screenState gives false through ?: false. A short-form state also gives false, because not()
     * turns true into false. Seeking is allowed only for an unlocked, known, non-Bottom,
     * non-short-form screen state.
     */
    private fun isGestureSeekAvailable(): Boolean = !uiModel.isLocked && uiModel.screenState.value !is PlayerScreenState.Bottom && uiModel.screenState.value?.isShortForm?.not() ?: false

    /**
     * Shows only the brightness bar, then asks that bar to re-read the current level.
     */
    override fun onBrightnessAdjust() {
        uiModel.showOnlyBrightness()
        requireBinding.brightness.onBrightnessAdjust()
    }

    /**
     * Layout is recomputed first so the bars and buttons are resized before the visibility state,
     * option buttons and insets are recalculated. The controls are then shown with pending hiding.
     * The view and both lateinit controllers must already exist.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateControllerLayout()
        uiVisibilityManager.recalculateCurrentState()
        updateOptionButtons()
        refreshVolumeAndBrightness()
        insetSetter.onConfigurationChanged()
        showControlUi()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = PlayerControlsBinding2.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called once the fast forward has run. It shows the fast-forward indicator through uiModel,
     * then passes the count, time and source to the presenter.
     */
    override fun onFastForwardExecuted(actionCount: Int, fastForwardTime: Duration, from: String) {
        uiModel.showFastForward()
        presenter.onFastForwardExecuted(actionCount, fastForwardTime, from)
    }

    override fun onFastForwardRefusedToExecute() {
        // no op
    }

    /**
     * Keys KeyEventMapper cannot map return false, so the caller can handle them elsewhere. Mapped
     * keys are consumed or not as uiModel decides.
     */
    override fun onKeyPressed(keyEvent: KeyEvent): Boolean {
        val playerKeyEvent = KeyEventMapper.mapToPlayerKeyEvent(keyEvent) ?: return false
        return uiModel.onKeyPressed(playerKeyEvent)
    }

    /**
     * Routed through actionListener, so the isGestureSeekAvailable gate also applies to seeks
     * requested from outside.
     */
    override fun onRequestFastForward(actionCount: Int, seekJumpSeconds: SeekJump, from: String) {
        actionListener.onFastForward(actionCount, seekJumpSeconds.seconds, from)
    }

    override fun onRequestRewind(actionCount: Int, seekJumpSeconds: SeekJump, from: String) {
        // The jump is negated. A SeekJump of 10 seconds produces a Rewind carrying -10 seconds,
        // while fast forward keeps the positive value.
        actionListener.onRewind(actionCount, -seekJumpSeconds.seconds, from)
    }

    override fun onRewindExecuted(actionCount: Int, rewindingTime: Duration, from: String) {
        // Mirrors onFastForwardExecuted for the rewind indicator.
        uiModel.showRewind()
        presenter.onRewindExecuted(actionCount, rewindingTime, from)
    }

    override fun onRewindRefusedToExecute() {
        // no op
    }

    override fun onSetPlaySpeed(speed: Float) {
        uiModel.setPlaySpeed(speed)
    }

    /**
     * Both bars are refreshed on every start, so they match the levels held at the moment the
     * fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        refreshVolumeAndBrightness()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the observers below, because several of them are bound to this
        // instance.
        uiVisibilityManager = OverlayControlsController { requireBinding }
        // playbackState goes to the overlay controller and the presenter (the presenter also sets
        // the seekbar from it).
        uiModel.playbackState.observe(viewLifecycleOwner, ::handleOnPlaybackStateChanged)
        // Skippable-interval state goes straight to the overlay controller without passing through
        // the presenter.
        uiModel.skipIntervalState.observe(viewLifecycleOwner, uiVisibilityManager::onSkippablePositionStateChanged)
        uiModel.state.observe(viewLifecycleOwner, ::handleStateChanged)
        uiModel.uiEnabled.observe(viewLifecycleOwner, ::handleUiEnabled)
        uiModel.screenState.observe(viewLifecycleOwner, ::handleScaleChange)
        // EventObserver wraps the one-shot visibility events before they reach the overlay
        // controller.
        uiModel.uiComponentVisibilityEvent.observe(viewLifecycleOwner, EventObserver(uiVisibilityManager::setUiComponentVisibility))
        uiModel.orientationUnderControl.observe(viewLifecycleOwner, ::handleOrientationUnderControlChange)
        uiModel.isSeekBarVisible.observe(viewLifecycleOwner, ::handleIsSeekbarVisibleChanged)
        playerScreen.optionButtonsComposition.observe(viewLifecycleOwner) { composition ->
            uiVisibilityManager.setOptionButtonsComposition(composition)
        }
        // Tied to the view lifecycle scope, so the collection is cancelled in onDestroyView and
        // restarted with the next view. The init states are collected by InitStatesCollector.
        viewLifecycleOwner.lifecycleScope.launch {
            InitStatesCollector(this@PlayerOnScreenControlUiFragment).collect()
        }
        // Connects the callbacks above to the control views. It also makes the presenter's first
        // access to the binding happen here, while the view exists.
        presenter.initialize(actionListener)
        uiModel.playSpeed.observe(viewLifecycleOwner, ::handlePlaySpeed)

        // Raw touch and chat-view size results from the parent are decoded by
        // FragmentBundleHandler. Kind 0 handles "touchEvent" and kind 1 handles "touchViewSize".
        setFragmentResultListener("touchEvent") { _, bundle ->
            handleScreenGestureRaw(bundle)
        }
        setFragmentResultListener("touchViewSize") { _, bundle ->
            handleChatViewSize(bundle)
        }
        // Any non-empty "deviceName" bundle grants control permission, and an empty bundle revokes
        // it.
        setFragmentResultListener("deviceName") { _, bundle ->
            setHasPlayerControlPermission(!bundle.isEmpty)
        }
        uiModel.positionAndDuration.observe(viewLifecycleOwner, ::handlePositionAndDuration)
        // Chat-view taps reach this fragment through the shared player state, not through fragment
        // results.
        playerStateContractor.chatViewMultiTapCount.observe(viewLifecycleOwner, ::handleMultiTap)
        playerStateContractor.chatViewSingleTapCount.observe(viewLifecycleOwner, ::handleSingleTap)
        playerStateContractor.volumePanelOpenActionEvent.observe(viewLifecycleOwner, ::handleVolumePanelOpenActionEvent)
        requireBinding.volume.initVolumeController(volumeController)
        // Bound to the root and the four inset guidelines of the current binding, so it is rebuilt
        // for each new view.
        insetSetter = InsetGuidelineController(requireBinding.root, requireBinding.leftInsetGuide, requireBinding.topInsetGuide, requireBinding.rightInsetGuide, requireBinding.bottomInsetGuide)
        // Registered on the view lifecycle, so it follows this view and no later one.
        viewLifecycleOwner.lifecycle.addObserver(insetSetter)
        // Sets the initial option-button style for the current width. onConfigurationChanged
        // repeats this later.
        updateOptionButtons()
    }

    /**
     * Lets uiModel update the overlay for a volume change made outside the controls, then
     * refreshes the volume bar.
     */
    override fun onVolumeAdjustFromExternal() {
        uiModel.onVolumeAdjustFromExternal()
        requireBinding.volume.onVolumeAdjust()
    }

    override fun setCurrentPosition(position: Duration, duration: Duration) {
        // Goes through uiModel. The positionAndDuration observer then passes the value to the
        // presenter, so updates only render while the view is observed.
        uiModel.setPositionAndDuration(PositionAndDuration(position = position, duration = duration))
    }

    override fun setDecoderCounter(decoderCounters: DecoderCounters) {
        requireBinding.logContainer.setDecoderCounters(decoderCounters)
    }

    override fun setDroppedFrame(count: Int, elapsedMs: Long) {
        requireBinding.logContainer.setDroppedFrames(count, elapsedMs)
    }

    override fun setHasPlayerControlPermission(hasPermission: Boolean) {
        // Plain field write. Nothing is observed, so the value is only read when uiModel next uses
        // it.
        uiModel.hasPlayerControlPermission = hasPermission
    }

    override fun setIsLive(live: Boolean) {
        uiModel.setIsLive(live)
    }

    override fun setNextEpisodeEnabled(enabled: Boolean) {
        uiModel.setNextEpisodeEnabled(enabled)
    }

    override fun setOrientationUnderControl(underControl: Boolean) {
        uiModel.setOrientationUnderControl(underControl)
    }

    override fun setPlaybackState(state: PlaybackState) {
        uiModel.setPlaybackState(state)
    }

    override fun setPlayerScreenState(state: PlayerScreenState) {
        uiModel.setScreenState(state)
    }

    override fun setPrevEpisodeEnabled(enabled: Boolean) {
        uiModel.setPrevEpisodeEnabled(enabled)
    }

    override fun setProgressBarVisible(isVisible: Boolean) {
        uiModel.setIsSeekbarVisible(isVisible)
    }

    override fun setSimpleTitle(simpleTitle: String?) {
        // A null title is stored as an empty string.
        uiModel.setSimpleTitle(simpleTitle.orEmpty())
    }

    override fun setSkippablePositions(positions: Collection<SkippablePosition>) {
        // Stored directly on uiModel. The overlay learns of intervals through skipIntervalState.
        uiModel.skippablePositions = positions
    }

    override fun setThumbnailUris(thumbnailUris: List<String>) {
        presenter.setThumbnailUris(thumbnailUris)
    }

    override fun setVideoTrackInfo(videoTrackInfo: VideoTrackInfo) {
        requireBinding.logContainer.setVideoTrackInfo(videoTrackInfo)
    }

    override fun showControlUi() {
        // Shows the controls with pending hiding. onPlayPause uses this path too, except during
        // playback, when it keeps them shown.
        uiModel.showControlUiPendingHiding()
    }

    override fun toggleDebugLogViewVisible() {
        // Toggles between VISIBLE and GONE, so the hidden log panel takes no layout space.
        with(requireBinding.logContainer) {
            visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    override fun unlockUi() {
        uiModel.unlockUi()
    }

    private fun handleSingleTap(tapCount: Int) {
        // A single tap on the chat view acts as a tap on the controls (FragmentEventHandler kind 11).
        presenter.performSingleTap()
    }

    override fun getChatFreezeButton(): ChatFreezeButton = requireBinding.chatFreezeButton

    private fun handleMultiTap(multiTap: Int) {
        // Every multi-tap from the chat view is treated as a tap on the LEFT area, with its count
        // passed on.
        presenter.performMultiTap(BaseGestureController.TapArea.LEFT, multiTap)
    }

    private fun handleScreenGestureRaw(bundle: Bundle) {
        FragmentBundleHandler(this, 0)("touchEvent", bundle)
    }

    private fun handleChatViewSize(bundle: Bundle) {
        FragmentBundleHandler(this, 1)("touchViewSize", bundle)
    }

    private fun handleVolumePanelOpenActionEvent(event: Any) {
        // The event payload is ignored. Only the fact that another volume panel opened matters to
        // uiModel.
        uiModel.onAnotherVolumePanelOpen()
    }

    private fun handleOnPlaybackStateChanged(playbackState: PlaybackState) {
        // The overlay controller is updated first, then the presenter.
        uiVisibilityManager.onPlaybackStateChanged(playbackState)
        presenter.setPlaybackState(playbackState)
    }

    private fun handlePlaySpeed(playSpeed: Float) {
        presenter.setPlaySpeed(playSpeed)
    }

    private fun handleStateChanged(state: PlayerOnScreenControlUiState) {
        // The overlay, the player state and the parent ("showControl") take the state as
        // FragmentEventHandler kind 2 gives it.
        FragmentEventHandler(this, 2)(state)
    }

    private fun handleUiEnabled(uiEnabled: UiEnabled) {
        // Disabling the UI also hides the controls. Enabling it does not bring them back, which is
        // left to later visibility changes.
        presenter.setUiEnabled(uiEnabled)
        if (!uiEnabled.enabled) {
            hideControlUi()
        }
    }

    private fun handleUiComponentVisibilityEvent(event: ControlVisibility) {
        // Updates the overlay and reports the same visibility to the parent through
        // sendControlVisibility.
        uiVisibilityManager.onUiStateChanged(event)
        sendControlVisibility(event)
    }

    private fun handleOrientationUnderControlChange(isOrientationUnderControl: Boolean) {
        // Without a known screen state, the transform icon is left unchanged.
        uiModel.screenState.value?.let { presenter.setTransformScreenIcon(it, isOrientationUnderControl) }
    }

    private fun handleIsSeekbarVisibleChanged(isSeekbarVisible: Boolean) {
        // Seekbar visibility is applied by the overlay controller, not the presenter.
        uiVisibilityManager.onSeekBarVisibleStateChanged(isSeekbarVisible)
    }

    private fun handlePositionAndDuration(positionAndDuration: PositionAndDuration) {
        presenter.setCurrentPosition(positionAndDuration.position, positionAndDuration.duration)
    }

    private fun refreshVolumeAndBrightness() {
        // The bars are refreshed but not shown. Visibility stays with uiModel.
        requireBinding.volume.onVolumeAdjust()
        requireBinding.brightness.onBrightnessAdjust()
    }

    override fun hideControlUi() {
        uiModel.hideControlUi()
    }

    // Only the Show state carries the element that is currently shown.
    internal fun sendControlVisibility(visibility: ControlVisibility) {
        // The "showControl" key is always written. "showingElement" is written only for Show, so
        // receivers see it absent when the controls are hidden.
        val isShow = visibility is ControlVisibility.Show
        val bundle = Bundle()
        bundle.putBoolean("showControl", isShow)
        if (isShow) {
            bundle.putSerializable("showingElement", (visibility as ControlVisibility.Show).element)
        }
        setFragmentResult("showControl", bundle)
    }

    private fun handleScaleChange(screenState: PlayerScreenState) {
        // Overlay, transform icon and layout follow the screen state (FragmentEventHandler kind 4).
        FragmentEventHandler(this, 4)(screenState)
    }

    internal fun updateOptionButtons() {
        // These five buttons share one style. chatFreezeButton is left out here but is included in
        // updateSizeVariant.
        val buttons = requireBinding.run {
            listOf(
                playSpeedButton,
                subtitleButton,
                episodeListButton,
                nextEpisodeButton,
                partyInviteButton
            )
        }
        // On wide screens the four buttons get text labels and the normal type. On narrow screens
        // all five become the small type, and their labels stay as they were.
        if (PlaybackHelper.isWidthWideEnough(requireContext())) {
            requireBinding.run {
                subtitleButton.setText(2132018493)
                episodeListButton.setText(2132018270)
                nextEpisodeButton.setText(2132018778)
                partyInviteButton.setText(2132018863)
            }
            buttons.forEach {
                it.setNormalType()
            }
        } else {
            buttons.forEach {
                it.setSmallType()
            }
        }
    }

    private fun isLargeScreen(): Boolean {
        // Width alone is not enough. Both width and height checks must pass for the medium size
        // variants.
        return PlaybackHelper.isWidthWideEnough(requireContext()) && PlaybackHelper.isHeightTallEnough(requireContext())
    }

    internal fun updateControllerLayout() {
        with(requireBinding) {
            controllerArea.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // When the screen height in pixels exceeds DimensionUtils.getDp(270), the control
                // area spans the top and bottom inset guides. Otherwise it is squeezed between
                // peripheralClose and the seekbar. The bottom constraint uses the same test.
                topToBottom = if (ViewUtil2.getScreenHeightPixels(context) > DimensionUtils.getDp(270)) {
                    topInsetGuide.id
                } else {
                    peripheralClose.id
                }
                bottomToTop = if (ViewUtil2.getScreenHeightPixels(context) > DimensionUtils.getDp(270)) {
                    bottomInsetGuide.id
                } else {
                    seekbar.id
                }
            }
            // Recomputed after the constraint change, because the control area that holds the bars
            // may have changed size.
            brightness.recalculateSize()
            volume.recalculateSize()
        }
        updateSizeVariant()
    }

    /**
     * Every size choice here depends on isLargeScreen, so a wide but short window still gets the
     * SMALL variants. The same dimension pair sets the inner margins of the rewind and
     * fast-forward buttons and of the episode side buttons. The option-button metrics at the end
     * are applied the same way for either variant.
     */
    private fun updateSizeVariant() {
        requireBinding.run {
            val variant = if (isLargeScreen()) {
                WindingButton.SizeType.MEDIUM
            } else {
                WindingButton.SizeType.SMALL
            }

            fastForwardButton.setSizeType(variant)
            rewindButton.setSizeType(variant)

            val sideSisedButtonVariant = if (isLargeScreen()) {
                MobilePlayerControllerSideButton.SizeType.MEDIUM
            } else {
                MobilePlayerControllerSideButton.SizeType.SMALL
            }

            prevEpisodeControllerButton.setSizeType(sideSisedButtonVariant)
            nextEpisodeControllerButton.setSizeType(sideSisedButtonVariant)

            rewindButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The two buttons are spread symmetrically: marginEnd on rewind and marginStart on
                // fast forward use the same value.
                marginEnd = if (isLargeScreen()) { resources.getDimensionPixelSize(2131166585) } else resources.getDimensionPixelSize(2131166586)
            }

            fastForwardButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = if (isLargeScreen()) { resources.getDimensionPixelSize(2131166585) } else resources.getDimensionPixelSize(2131166586)
            }

            prevEpisodeControllerButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = if (isLargeScreen()) resources.getDimensionPixelSize(2131166585) else resources.getDimensionPixelSize(2131166586)
            }

            nextEpisodeControllerButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = if (isLargeScreen()) resources.getDimensionPixelSize(2131166585) else resources.getDimensionPixelSize(2131166586)
            }

            // Holds isLargeScreen(), so it requires both width and height despite its name.
            val isWidthWideEnough = isLargeScreen()

            // The container is kept square by giving width and height the same dimension.
            playPauseContainer.updateLayoutParams {
                if (isWidthWideEnough) {
                    width = resources.getDimensionPixelSize(2131166596)
                    height = resources.getDimensionPixelSize(2131166596)
                } else {
                    width = resources.getDimensionPixelSize(2131166597)
                    height = resources.getDimensionPixelSize(2131166597)
                }
            }

            playPauseIconForGesture.updateLayoutParams {
                val buttonSize = if (isWidthWideEnough) {
                    resources.getDimensionPixelSize(2131166598)
                } else {
                    resources.getDimensionPixelSize(2131166599)
                }
                width = buttonSize
                height = buttonSize
            }

            playPauseButton.updateLayoutParams {
                val buttonSize = if (isWidthWideEnough) {
                    resources.getDimensionPixelSize(2131166598)
                } else {
                    resources.getDimensionPixelSize(2131166599)
                }
                width = buttonSize
                height = buttonSize
            }

            replayContainer.updateLayoutParams {
                val containerSize = if (isWidthWideEnough) {
                    resources.getDimensionPixelSize(2131166602)
                } else {
                    resources.getDimensionPixelSize(2131166601)
                }
                width = containerSize
                height = containerSize
            }

            peripheralClose.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = resources.getDimensionPixelSize(2131166587)
                topMargin = resources.getDimensionPixelSize(2131166588)
            }

            TextViewCompat.setTextAppearance(timeCurrent, 2132083123)
            TextViewCompat.setTextAppearance(timeTotal, 2132083123)
            timeCurrent.translationY = resources.getDimensionPixelSize(2131166605).toFloat()
            timeTotal.translationY = resources.getDimensionPixelSize(2131166605).toFloat()

            val verticalPadding = resources.getDimensionPixelSize(2131166592)
            val minHeight = resources.getDimensionPixelSize(2131166589)
            val textSize = resources.getDimensionPixelSize(2131166591)

            // Unlike updateOptionButtons, this list includes chatFreezeButton, so it gets the same
            // height, padding and text size.
            listOf(
                playSpeedButton,
                subtitleButton,
                episodeListButton,
                nextEpisodeButton,
                partyInviteButton,
                chatFreezeButton
            ).forEach {
                it.minHeight = minHeight
                it.setPadding(
                    it.paddingLeft,
                    verticalPadding,
                    it.paddingRight,
                    verticalPadding
                )
                // The size is given in COMPLEX_UNIT_PX because textSize is already a pixel value
                // from getDimensionPixelSize, so it is not scaled again.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }
    }

    /**
     * Assigned in onViewCreated and used by onConfigurationChanged. It must not be read before the
     * first view is created.
     */
    private lateinit var insetSetter: InsetGuidelineController
}
