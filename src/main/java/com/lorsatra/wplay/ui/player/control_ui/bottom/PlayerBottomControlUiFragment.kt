/*
 * Hosts the compact bottom playback controls. Outside callers set state through the interface
 * methods, which only forward values to the view model, and the observers started in onViewCreated
 * push each emitted value onto the views. Values that decide which views are visible are also
 * copied into the presenter's state holder, and the view update runs after each one. Clicks leave
 * the fragment as PlayerAction bundles posted to the parent fragment manager under one result key,
 * while the auto-next tap posts a cancel event under its own key. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.ui.player.control_ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.common.onThrottleClick
import app.player.bottomcontrol.PlayerBottomControlViewModel
import app.player.autonext.AutoNextView
import app.player.autonext.AutoNextClickEvent
import app.display.OptionButtonsComposition
import app.binding2.PlayerControlsBinding
import app.player.controls.PlaybackControlsPresenter
import app.lazy.config.LambdaDispatcher
import player.action.PlayerAction
import player.action.PlayerControlStateSource
import player.action.PlayerControlUi
import player.SkippablePosition
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import kotlin.time.Duration

internal class PlayerBottomControlUiFragment
    : Fragment(),
    PlayerControlUi,
    PlayerControlStateSource,
    AutoNextView {

    private var _binding: PlayerControlsBinding? = null
    // _binding is null outside the view lifecycle, so this getter throws if read before
    // onCreateView or after onDestroyView. Only code that runs while the view exists, such as the
    // observers, should touch it.
    internal val binding get() = _binding!!

    // Scoped to the fragment rather than its view, so the view model and the values it holds
    // survive when the view is destroyed and recreated.
    private val viewModel: PlayerBottomControlViewModel by viewModels()

    private lateinit var presenter: PlaybackControlsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PlayerControlsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter = PlaybackControlsPresenter(::sendComponentAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is given the binding only here, after inflation. It sends its actions
        // through the same sendComponentAction path as the click listeners.
        presenter = PlaybackControlsPresenter(::sendComponentAction).also { it.binding = binding }
        // Each observed state goes into the presenter's state holder; the view update (kind 13) then
        // shows the group of views that the whole state picks and hides the rest.
        val states = presenter.stateHolder
        val updateViews = LambdaDispatcher(presenter, 13)

        // Selected state lets these TextViews scroll as a marquee when the layout sets them up for
        // one.
        binding.title.isSelected = true
        binding.subtitle.isSelected = true

        // Only the Playing state marks the play/pause control as selected. Any other state clears
        // the selection.
        viewModel.playbackState.observe(viewLifecycleOwner) { state ->
            binding.playPauseContainer.isSelected = state is PlaybackState.Playing
            states.playbackState = state
            updateViews()
        }
        viewModel.hasPlaybackControlPermission.observe(viewLifecycleOwner) { hasPermission ->
            binding.playPauseContainer.isEnabled = hasPermission
            states.hasControlPermission = hasPermission
            updateViews()
        }
        // Title and subtitle do not affect which views are shown, so they skip the state holder
        // and the view update.
        viewModel.titleAndSubtitle.observe(viewLifecycleOwner) { titleAndSubtitle ->
            binding.title.text = titleAndSubtitle.title
            binding.subtitle.text = titleAndSubtitle.subtitle
        }
        viewModel.nextContentState.observe(viewLifecycleOwner) { isShown ->
            states.nextContentState = isShown
            updateViews()
        }
        viewModel.hasNextContentState.observe(viewLifecycleOwner) { hasNext ->
            states.hasNextContentState = hasNext
            updateViews()
        }
        viewModel.countDown.observe(viewLifecycleOwner) { countDown ->
            // The count down holds (remaining, total); a null pair means no count down runs.
            countDown?.let { (remaining, total) ->
                binding.autoNextCountView.max = total.inWholeSeconds.toInt()
                binding.autoNextCountView.progress = remaining.inWholeSeconds.toInt()
            }
            states.autoNextCountState = countDown != null
            updateViews()
        }
        viewModel.isProgressBarVisible.observe(viewLifecycleOwner) { isVisible ->
            states.isProgressBarVisible = isVisible
            updateViews()
        }
        // Milliseconds are stored as Int. For example, position 90 s in a 1 h duration gives
        // progress 90000 of max 3600000.
        viewModel.positionAndDuration.observe(viewLifecycleOwner) { positionAndDuration ->
            binding.progressBar.max = positionAndDuration.duration.inWholeMilliseconds.toInt()
            binding.progressBar.progress = positionAndDuration.position.inWholeMilliseconds.toInt()
        }

        // Each control posts its own PlayerAction through sendComponentAction, and the pairing of
        // controls to actions is fixed here.
        binding.playPauseContainer.onThrottleClick { sendComponentAction(PlayerAction.Idle) }
        binding.nextContent.onThrottleClick { sendComponentAction(PlayerAction.LongPress) }
        binding.close.onThrottleClick { sendComponentAction(PlayerAction.Tap) }

        binding.root.onThrottleClick { sendComponentAction(PlayerAction.Stop) }
        binding.replayContainer.onThrottleClick { sendComponentAction(PlayerAction.Reset) }
        binding.autoNextContent.onThrottleClick {
            // The cancel event goes to the parent under AutoNextClickEvent.KEY, not under the
            // miniComponentAction key. A listener on the action key therefore does not receive it.
            parentFragmentManager.setFragmentResult(AutoNextClickEvent.KEY, Bundle().also { AutoNextClickEvent.Cancel.putInBundle(it) })
        }
    }

    // These AutoNextView calls only change view model state. The views change when the observers
    // registered in onViewCreated run.
    override fun cancelAutoNextTimer() {
        viewModel.cancelCountDown()
    }

    override fun hideAutoNextView() {
        viewModel.setNextContentState(false)
    }

    override fun showAutoNextView() {
        viewModel.setNextContentState(true)
    }

    override fun initVolumeView() {}

    override fun onFastForwardExecuted(actionCount: Int, fastForwardTime: Duration, from: String) {}

    override fun onFastForwardRefusedToExecute() {}

    override fun onRewindExecuted(actionCount: Int, rewindingTime: Duration, from: String) {}

    override fun onRewindRefusedToExecute() {}

    override fun onVolumeAdjustFromExternal() {}

    // The count-down observer reads this pair as (remaining, total).
    override fun setAutoNextTimerSec(sec: Duration, total: Duration) {
        viewModel.setCountDown(sec, total)
    }

    override fun setCurrentPosition(position: Duration, duration: Duration) {
        viewModel.setPositionAndDuration(PositionAndDuration(position = position, duration = duration))
    }

    override fun setHasPlayerControlPermission(hasPermission: Boolean) {
        viewModel.setHasPlayerControlPermission(hasPermission)
    }

    fun setOptionButtonsComposition(composition: OptionButtonsComposition) {
        // A null episodeListOptions, or a showNextEpisode that is not true, counts as having no
        // next content.
        viewModel.setHasNextContentState(composition.episodeListOptions?.showNextEpisode == true)
    }

    // The next-content button is shown while a next content exists.
    fun setViewCondition(hasNextContent: Boolean) {
        // This method and setOptionButtonsComposition write the same state, so whichever runs last
        // decides.
        viewModel.setHasNextContentState(hasNextContent)
    }

    override fun setOrientationUnderControl(underControl: Boolean) {
    }

    override fun setPlaybackState(state: PlaybackState) {
        viewModel.setPlaybackState(state)
    }

    override fun setPlayerScreenState(state: PlayerScreenState) {}

    override fun setProgressBarVisible(isVisible: Boolean) {
        viewModel.setIsProgressbarVisible(isVisible)
    }

    override fun setSkippablePositions(positions: Collection<SkippablePosition>) {
    }

    override fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle) {
        viewModel.setTitleAndSubtitle(titleAndSubtitle)
    }

    fun sendComponentAction(action: PlayerAction) {
        // Every action is posted under this one key. The fragment manager keeps only the latest
        // result for a key until a listener takes it.
        parentFragmentManager.setFragmentResult("miniComponentAction", action.intoBundle())
    }

    companion object {
        const val TAG = "mini_control"
    }
}
