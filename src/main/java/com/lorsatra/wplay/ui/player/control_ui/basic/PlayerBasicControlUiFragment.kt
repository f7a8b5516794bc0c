/*
 * Hosts the compact player controls and connects them to the player in both directions. Player
 * updates arrive through the PlayerControlContract setters, are stored in the view model, and come
 * back through its LiveData observers to PlayerControlPresenter and to this fragment's own views.
 * User input reaches controlListener, which turns it into a BasicControlAction bundle posted as a
 * fragment result on the parent fragment manager. Rewind and fast-forward presses go through two
 * WindingButtonControllers, and the volume seekbar is driven by a VolumeAdjuster that is rebuilt
 * for each new view; every binding access needs the view to exist.
 */
package com.lorsatra.wplay.ui.player.control_ui.basic

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import animation.hideWithDissolve
import animation.showWithDissolve
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.PlaySpeedButton
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerThumbnailContainer
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView
import com.lorsatra.wplay.ui.player.screen.TitleAndSubtitle
import com.lorsatra.wplay.view.widget.WindingButton
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView
import control.BasicControlAction
import player.action.ControlsActionListener as BasicControlListener
import control.PlayerControlContract
import control.PlayerVolumeListener
import app.player.controls.PlayerControllerView as BasicControlViews
import app.player.controls.PlayerControlPresenter
import dagger.hilt.android.AndroidEntryPoint
import databinding.PlayerBasicControlBinding
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import player.SkippablePosition
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import state.SkipIntervalState
import volume.VolumeAdjuster

@AndroidEntryPoint
class PlayerBasicControlUiFragment : PlayerBaseFragment(), PlayerControlContract, PlayerVolumeListener {

    /**
     * Scoped to the fragment rather than its view, so stored position, playback state and titles
     * outlive a view rebuild and are replayed to the new view's observers.
     */
    private val viewModel by viewModels<PlayerBasicControlUiViewModel>()
    /**
     * Lazy, and created in observeViewModel, which runs only after onCreateView has set the
     * binding; the lambda makes the presenter read controlViews when it needs it.
     */
    private val playerController by lazy { PlayerControlPresenter { controlViews } }
    /**
     * The lambda is evaluated on each getter call, so the adapter always reads the current binding
     * and throws if used after onDestroyView.
     */
    private val controlViews by lazy { BindingControlViews { binding } }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PlayerBasicControlBinding? = null
    /**
     * Callbacks that have a body forward to dispatchAction; the brightness, volume, single-tap and
     * vertical-scroll callbacks send nothing.
     */
    private val controlListener = object : BasicControlListener {
        override fun onAutoSkipClick() {
            dispatchAction(BasicControlAction.AutoSkip)
        }

        override fun onBrightnessAdjustEnd() {
            // no-op
        }

        override fun onBrightnessAdjustStart() {
            // no-op
        }

        override fun onSingleTap() {
            // no-op
        }

        override fun onVerticalScroll(distance: Float, isBrightnessAdjust: Boolean) {
            // no-op
        }

        override fun onVolumeAdjustEnd() {
            // no-op
        }

        override fun onVolumeAdjustStart() {
            // no-op
        }

        override fun onVolumeAdjusted() {
            // no-op
        }

        override fun onChatFreezeClick() {
            dispatchAction(BasicControlAction.ChatFreeze)
        }

        override fun onCloseClick() {
            dispatchAction(BasicControlAction.Close)
        }

        override fun onEpisodeListClick() {
            dispatchAction(BasicControlAction.EpisodeList)
        }

        // value is the press count built in setupWindingButtons, increment the signed step, and
        // from the origin tag.
        override fun onFastForward(value: Int, increment: Duration, from: String) {
            dispatchAction(BasicControlAction.FastForward(value, increment, from))
        }

        override fun onNextEpisodeClick() {
            dispatchAction(BasicControlAction.NextEpisode)
        }

        override fun onPartyInviteClick() {
            dispatchAction(BasicControlAction.PartyInvite)
        }

        override fun onPlayPause() {
            dispatchAction(BasicControlAction.PlayPause)
        }

        override fun onPlaySpeedClick() {
            dispatchAction(BasicControlAction.PlaySpeed)
        }

        override fun onReplay() {
            dispatchAction(BasicControlAction.Replay)
        }

        override fun onRewind(value: Int, increment: Duration, from: String) {
            dispatchAction(BasicControlAction.Rewind(value, increment, from))
        }

        override fun onScaleChanged(scaleFactor: Float, shouldPostpone: Boolean) {
            dispatchAction(BasicControlAction.ScaleChanged(scaleFactor, shouldPostpone))
        }

        override fun onSeekbarSeekEnd(duration: Duration, isUserDriven: Boolean) {
            dispatchAction(BasicControlAction.SeekbarSeekEnd(duration, isUserDriven))
        }

        override fun onSeekbarSeekStart(fromDuration: Duration) {
            dispatchAction(BasicControlAction.SeekbarSeekStart(fromDuration))
        }

        override fun onSeekbarSeeking(duration: Duration, progress: Float) {
            dispatchAction(BasicControlAction.SeekbarSeeking(duration, progress))
        }

        override fun onSubtitleLanguageClick() {
            dispatchAction(BasicControlAction.SubtitleLanguage)
        }

        override fun onTransformScreenClick() {
            dispatchAction(BasicControlAction.TransformScreen)
        }

        override fun onWindingButtonAnimationEnd(from: String) {
            dispatchAction(BasicControlAction.WindingButtonAnimationEnd(from))
        }
    }
    /**
     * Both stay null until setupWindingButtons runs, so execution callbacks arriving earlier are
     * dropped by the safe calls below.
     */
    private var rewindController: WindingButtonController? = null
    private var fastForwardController: WindingButtonController? = null
    private var volumeAdjuster: VolumeAdjuster? = null

    override fun initVolumeView() {
        updateVolumeView()
    }

    /**
     * Resources now resolve against the new configuration, so the controller area width is read
     * again from the dimension resource; this reads binding and needs a live view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateVolumeView()
        binding.controllerArea.updateLayoutParams<ViewGroup.LayoutParams> {
            width = resources.getDimensionPixelSize(R.dimen.basic_controller_area_width)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = PlayerBasicControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the adjuster makes the next updateVolumeView build one for the new view's seekbar
     * instead of keeping the old one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        volumeAdjuster = null
        _binding = null
    }

    /**
     * Only the count reaches the controller; playTime and from are not used here.
     */
    override fun onFastForwardExecuted(value: Int, playTime: Duration, from: String) {
        fastForwardController?.onWindingExecuted(value)
    }

    override fun onFastForwardRefusedToExecute() {
        fastForwardController?.onWindingRefusedToExecute()
    }

    override fun onRewindExecuted(value: Int, playTime: Duration, from: String) {
        rewindController?.onWindingExecuted(value)
    }

    override fun onRewindRefusedToExecute() {
        rewindController?.onWindingRefusedToExecute()
    }

    /**
     * Refreshes the seekbar, since the volume may have changed while the fragment was stopped.
     */
    override fun onStart() {
        super.onStart()
        updateVolumeView()
    }

    /**
     * observeViewModel must come first so the presenter has its listener before any state arrives;
     * LiveData delivers values once the view lifecycle reaches STARTED, by which time the winding
     * buttons are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupWindingButtons()
        updateVolumeView()
        initObservers()
        setupTitleMarquee()
    }

    override fun onVolumeAdjustFromExternal() {
        volumeAdjuster?.onVolumeAdjusted()
    }

    /**
     * Stored in the view model instead of written to the views, so a call made with no view is
     * still shown later through the positionAndDuration observer.
     */
    override fun setCurrentPosition(current: Duration, total: Duration) {
        viewModel.setPositionAndDuration(PositionAndDuration(current, total))
    }

    override fun setHasPlayerControlPermission(isHost: Boolean) {
        viewModel.setHasPlayerControlPermission(isHost)
    }

    override fun setPlaybackState(playbackState: PlaybackState) {
        viewModel.setPlaybackState(playbackState)
    }

    /**
     * The state itself is ignored; the call only refreshes the volume seekbar.
     */
    override fun setPlayerScreenState(state: PlayerScreenState) {
        updateVolumeView()
    }

    override fun setProgressBarVisible(isVisible: Boolean) {
        // no-op
    }

    override fun setSkippablePositions(hints: Collection<SkippablePosition>) {
        viewModel.setSkippablePositions(hints)
    }

    override fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle) {
        viewModel.setTitleAndSubtitle(titleAndSubtitle)
    }

    /**
     * Throws a NullPointerException if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * The parent must listen on the same "basicComponentAction" key; with no active listener the
     * fragment manager keeps only the latest result for that key.
     */
    private fun dispatchAction(action: BasicControlAction) {
        parentFragmentManager.setFragmentResult("basicComponentAction", action.intoBundle())
    }

    private fun observeViewModel() {
        // Gives the presenter the listener before the observers below start feeding it state.
        playerController.initialize(controlListener)

        viewModel.run {
            positionAndDuration.observe(viewLifecycleOwner) {
                playerController.setCurrentPosition(it.position, it.duration)
            }
            playbackState.observe(viewLifecycleOwner) {
                playerController.setPlaybackState(it)
                // Each playback state update goes both to the presenter and to the local
                // replay/play-pause swap.
                updateReplayAndPlayPause(it)
            }
            uiEnabled.observe(viewLifecycleOwner) {
                playerController.setUiEnabled(it)
            }
        }
        viewModel.titleAndSubtitle.observe(viewLifecycleOwner) { titleAndSubtitle ->
            binding.title.text = titleAndSubtitle.title
            binding.subtitle.text = titleAndSubtitle.subtitle
        }
    }

    private fun setupTitleMarquee() {
        // A TextView marquee only scrolls while the view is selected, so both labels are selected
        // once here.
        binding.title.isSelected = true
        binding.subtitle.isSelected = true

        // After each layout the width parameter is set to the width the view was just given,
        // pinning it to a pixel value in place of its layout-declared size.
        binding.title.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            view.updateLayoutParams { width = view.width }
        }

        binding.subtitle.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            view.updateLayoutParams { width = view.width }
        }
    }

    private fun initObservers() {
        // None fades the auto-skip button out and any Skippable state fades it in; the interval
        // data itself is not read here.
        viewModel.skipIntervalState.observe(viewLifecycleOwner) { state ->
            when (state) {
                SkipIntervalState.None -> binding.autoSkip.hideWithDissolve()
                is SkipIntervalState.Skippable -> binding.autoSkip.showWithDissolve()
            }
        }
    }

    private fun setupWindingButtons() {
        // Each executed press sends count + 1 with a fixed ten-second step, so count 2 sends a
        // rewind of value 3 with an increment of -10 s. It also disables the opposite button until
        // onAllPresetsExecuted re-enables it and reports the animation end with the same origin
        // tag.
        rewindController = WindingButtonController(
            windingButton = binding.rewindButton,
            onExecuted = { count ->
                binding.fastForwardButton.isClickable = false
                controlListener.onRewind(count + 1, (-10).seconds, "basicRewind")
            },
            onAllPresetsExecuted = {
                binding.fastForwardButton.isClickable = true
                controlListener.onWindingButtonAnimationEnd("basicRewind")
            }
        )
        // Mirrors the rewind setup with a +10 s step; count 0 sends value 1, and the rewind button
        // stays unclickable until all presets have run.
        fastForwardController = WindingButtonController(
            windingButton = binding.fastForwardButton,
            onExecuted = { count ->
                binding.rewindButton.isClickable = false
                controlListener.onFastForward(count + 1, 10.seconds, "basicFastForward")
            },
            onAllPresetsExecuted = {
                binding.rewindButton.isClickable = true
                controlListener.onWindingButtonAnimationEnd("basicFastForward")
            }
        )
    }

    /**
     * Ended shows replay and hides play/pause while keeping its space (isInvisible, not gone);
     * every other state does the reverse.
     */
    private fun updateReplayAndPlayPause(playbackState: PlaybackState) {
        binding.run {
            replayContainer.isVisible = playbackState == PlaybackState.Ended
            playPauseContainer.isInvisible = replayContainer.isVisible
        }
    }

    /**
     * The first call creates the adjuster on the current volume seekbar. Later calls only refresh
     * it; the adjuster is dropped in onDestroyView, so a rebuilt view gets one for its own
     * seekbar.
     */
    private fun updateVolumeView() {
        volumeAdjuster.let {
            if (it == null) {
                // With no view yet, as when a contract setter runs before onCreateView, nothing is
                // created; a later call with a live binding creates the adjuster.
                _binding?.let { b -> volumeAdjuster = VolumeAdjuster(b.volumeSeekbar) }
            } else {
                it.onVolumeAdjusted()
            }
        }
    }

    /**
     * Adapts this layout to BasicControlViews. Every getter reads the binding lazily, so it needs
     * a live view. Controls this compact layout does not have return null, and PlayerControlPresenter
     * receives null for those slots.
     */
    private class BindingControlViews(
        private val binding: () -> PlayerBasicControlBinding
    ) : BasicControlViews {
        override fun getContext(): Context = binding().root.context
        override fun getFastForwardButton(): WindingButton = binding().fastForwardButton
        override fun getPlayPauseButton(): PlayPauseView = binding().playPauseButton
        override fun getPlayPauseContainer(): View = binding().playPauseContainer
        override fun getReplayContainer(): View = binding().replayContainer
        override fun getRewindButton(): WindingButton = binding().rewindButton
        override fun getRoot(): ViewGroup = binding().root
        override fun getSeekbar(): SeekBar = binding().seekbar
        override fun getTimeCurrent(): TextView = binding().timeCurrent
        override fun getTimeTotal(): TextView = binding().timeTotal
        /**
         * Not part of BasicControlViews, so the presenter cannot reach it through the interface.
         */
        val transformScreenBasic: View
            get() = binding().transformScreenBasic
        /**
         * Unlike the slots below, auto-skip exists in this layout, so the presenter and
         * initObservers both act on the same view.
         */
        override fun getAutoSkip(): View = binding().autoSkip
        override fun getBrightness(): PlayerBrightnessProgressView? = null
        override fun getChatFreezeButton(): View? = null
        override fun getDeviceIcon(): View? = null
        override fun getDeviceName(): TextView? = null
        override fun getEpisodeListButton(): View? = null
        override fun getNextEpisodeButton(): View? = null
        override fun getPartyInviteButton(): View? = null
        override fun getPeripheralClose(): View? = null
        override fun getPlayPauseIconForGesture(): PlayPauseView? = null
        override fun getPlaySpeedButton(): PlaySpeedButton? = null
        override fun getSubtitleButton(): View? = null
        override fun getThumbnailContainer(): PlayerThumbnailContainer? = null
        override fun getTransformScreenFull(): View? = null
        override fun getVolume(): PlayerVolumeProgressView? = null
        override fun getNextEpisodeControllerButton(): View? = null
        override fun getPrevEpisodeControllerButton(): View? = null
        override fun getTransformScreenIcon(): androidx.appcompat.widget.AppCompatImageView? = null
    }

    companion object {
        const val TAG = "basic_control"
    }
}
