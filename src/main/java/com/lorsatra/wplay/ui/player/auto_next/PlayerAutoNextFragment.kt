/*
 * Drives an auto-next overlay holding two next-episode views: a landscape view and a basic view
 * used in other screen states. All overlay state lives in the view model's LiveData, and the host
 * writes it only through this fragment's setters. Observers registered in onViewCreated push each
 * change to both views. Drawing needs both uiState and screenState to have values, so nothing is
 * laid out until the host has called setPlayerType and setScreenState, in either order.
 */
package com.lorsatra.wplay.ui.player.auto_next

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.NextEpisodeBinding
import app.dispatch.LambdaDispatcher
import app.player.autonext.AutoNextView
import app.player.autonext.BaseViewFragment
import app.player.autonext.ClickResultListener
import app.player.autonext.FragmentUiUpdater
import app.show.model.ShowAction
import app.show.model.ShowFilter
import app.ui3.ToolbarInsetsHandler
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class PlayerAutoNextFragment : BaseViewFragment(), AutoNextView {
    /**
     * Scoped to this fragment, so its stored values outlive view recreation and are re-delivered
     * to the new view's observers.
     */
    internal val viewModel: PlayerAutoNextViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every observer uses
     * viewLifecycleOwner, so none runs after it is cleared.
     */
    internal var binding: NextEpisodeBinding? = null
    /**
     * Assigned in onViewCreated; onConfigurationChanged relies on that having already happened.
     */
    private lateinit var insetsSetter: ToolbarInsetsHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return NextEpisodeBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views get the same setup: timer reset to -1, and one listener per button whose flag
        // is true for next episode and false for cancel.
        listOf(binding!!.nextEpisodeView, binding!!.basicNextEpisodeView).forEach {
            it.setTimerSec(-1)
            it.setOnClickNextEpisodeListener(ClickResultListener(true, this@PlayerAutoNextFragment))
            it.setOnClickCancelListener(ClickResultListener(false, this@PlayerAutoNextFragment))
        }
        viewModel.apply {
            title.observe(viewLifecycleOwner) { title ->
                binding!!.nextEpisodeView.setTitle(title)
                binding!!.basicNextEpisodeView.setTitle(title)
            }
            thumbnailUrl.observe(viewLifecycleOwner) { thumbnailUrl ->
                binding!!.nextEpisodeView.setThumbnail(thumbnailUrl)
                binding!!.basicNextEpisodeView.setThumbnail(thumbnailUrl)
            }
            // Redraws only once uiState has a value; before that the change is picked up later by
            // updateUi.
            showThumbnail.observe(viewLifecycleOwner) { showThumbnail ->
                viewModel.uiState.value?.let { uiState ->
                    updateNextEpisodeViews(showThumbnail, uiState)
                }
            }
            timerSec.observe(viewLifecycleOwner) { timerSec ->
                binding!!.nextEpisodeView.setTimerSec(timerSec)
                binding!!.basicNextEpisodeView.setTimerSec(timerSec)
            }
            // screenState and uiState each redraw only when the other is already set, so the first
            // draw happens when the second of the two arrives.
            screenState.observe(viewLifecycleOwner) { screenState ->
                viewModel.uiState.value?.let { uiState -> updateUi(uiState, screenState) }
            }
            uiState.observe(viewLifecycleOwner) { uiState ->
                viewModel.screenState.value?.let { screenState -> updateUi(uiState, screenState) }
            }
            // showableState redraws with the latest uiState and screenState; once not showable, the
            // overlay is hidden (FragmentUiUpdater's last kind sets visibleState false).
            showableState.observe(viewLifecycleOwner) {
                FragmentUiUpdater(6, this@PlayerAutoNextFragment)(it)
                // Reads the current values directly instead of waiting for the next emission.
                val uiState = viewModel.uiState.value
                val screenState = viewModel.screenState.value
                if (uiState != null && screenState != null) {
                    updateUi(uiState, screenState)
                }
            }
            // The overlay's root shows, with a dissolve, only while showable and asked to be visible
            // (LambdaDispatcher kind 25); otherwise it is hidden.
            visibleState.observe(viewLifecycleOwner) { LambdaDispatcher(25, viewModel, this@PlayerAutoNextFragment)(it) }
        }

        binding!!.apply {
            // The handler is registered on viewLifecycleOwner, so it is dropped when the view is
            // destroyed.
            insetsSetter = ToolbarInsetsHandler(
                listOf(),
                root,
                nextEpisodeView.leftInsetGuide,
                nextEpisodeView.topInsetGuide,
                nextEpisodeView.rightInsetGuide,
                nextEpisodeView.bottomInsetGuide,
                listOf()
            ).also { handler -> viewLifecycleOwner.lifecycle.addObserver(handler) }
        }
    }

    /** 스틸 컷 및 취소 버튼 표시 갱신 */
    internal fun updateNextEpisodeViews(showThumbnail: Boolean, uiState: ShowAction) {
        // Example: a non-party player gives Show(All), so this is true; a party player with
        // control gives Show(WithOutEpisodeInfo), and Empty also gives false.
        val onlyThumbnailInFullScreen = uiState is ShowAction.Show && uiState.element == ShowFilter.All

        // In the WithOutEpisodeInfo case the landscape view's still cut is left as it was.
        if (onlyThumbnailInFullScreen) {
            binding!!.nextEpisodeView.showStillCut(showThumbnail)
        }
        // The basic view's still cut always follows showThumbnail.
        binding!!.basicNextEpisodeView.showStillCut(showThumbnail)

        // Cancel buttons appear only when the thumbnail is on and the filter is All; for example,
        // Show(All) with showThumbnail false hides them on both views.
        if (showThumbnail && onlyThumbnailInFullScreen) {
            binding!!.nextEpisodeView.showCancelButton()
            binding!!.basicNextEpisodeView.showCancelButton()
        } else {
            binding!!.nextEpisodeView.hideCancelButton()
            binding!!.basicNextEpisodeView.hideCancelButton()
        }
    }

    /** 타이머 초기화 */
    override fun cancelAutoNextTimer() {
        // -1 seconds becomes timerSec -1, the view model's starting value.
        setAutoNextTimerSec((-1).seconds, 0.seconds)
    }

    /**
     * Landscape shows only nextEpisodeView; any other screen state shows only
     * basicNextEpisodeView. Example: portrait with Show(All) makes the basic view visible, and
     * showAll still runs on the hidden landscape view.
     */
    internal fun updateUi(uiState: ShowAction, screenState: PlayerScreenState) {
        if (uiState is ShowAction.Show) {
            val isLandscape = screenState is PlayerScreenState.Landscape

            binding!!.nextEpisodeView.visibility = if (isLandscape) View.VISIBLE else View.GONE
            binding!!.basicNextEpisodeView.visibility = if (isLandscape) View.GONE else View.VISIBLE

            when (uiState.element) {
                ShowFilter.All -> {
                    binding!!.nextEpisodeView.showAll()
                }
                ShowFilter.WithOutEpisodeInfo -> {
                    binding!!.nextEpisodeView.hideNextEpisodeInfoAndCancel()
                }
            }
            // An unset showThumbnail counts as false.
            updateNextEpisodeViews(viewModel.showThumbnail.value == true, uiState)
        } else {
            // ShowAction.Empty, a party player without playback control, hides both views.
            binding!!.nextEpisodeView.visibility = View.GONE
            binding!!.basicNextEpisodeView.visibility = View.GONE
        }
    }

    override fun hideAutoNextView() {
        // Unlike showAutoNextView, this does not check showableState.
        viewModel.setVisibleState(false)
    }

    fun hideStillCut() {
        viewModel.setShowThumbnail(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        insetsSetter.onConfigurationChanged()
    }

    /**
     * 자동 넘김 타이머 설정
     * @param sec 타이머 동작 시간(초).
     * @param total 사용하지 않음
     */
    override fun setAutoNextTimerSec(sec: Duration, total: Duration) {
        // inWholeSeconds truncates toward zero, so 4.9 seconds becomes 4 and anything under one
        // second becomes 0.
        viewModel.setTimerSec(sec.inWholeSeconds.toInt())
    }

    fun setPlayerType(playerType: PlayerType) {
        viewModel.setPlayerType(playerType)
    }

    fun setScreenState(screenState: PlayerScreenState) {
        viewModel.setScreenState(screenState)
    }

    fun setShowable(showable: Boolean) {
        viewModel.setShowableState(showable)
    }

    fun setTitleAndThumbnail(title: String, thumbnailUrl: String?) {
        // Two separate writes, so observers see the new title before the new thumbnail URL.
        viewModel.setTitle(title)
        viewModel.setThumbnailUrl(thumbnailUrl)
    }

    override fun showAutoNextView() {
        // A null or false showableState makes this a no-op.
        if (viewModel.showableState.value == true) {
            viewModel.setVisibleState(true)
        }
    }

    fun showStillCut() {
        viewModel.setShowThumbnail(true)
    }
}
