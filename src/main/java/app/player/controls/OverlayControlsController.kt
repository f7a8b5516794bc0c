/*
 * Decides which player control views are shown or hidden, from the UI mode, playback state, screen
 * state, skip button and seek bar flag kept in a PlayerStateHolder. The onXxxChanged methods only
 * store values in the holder; the holder is built with a callback that recomputes visibility
 * without animation. updateVisibility builds a show list in ordered passes, then hides every view
 * from allViews that did not end up in it. Visibility GONE acts as a permanent exclusion: the show
 * and hide helpers never touch GONE views, so setOptionButtonsComposition marks unavailable
 * buttons GONE and available ones INVISIBLE, leaving the actual appearance to updateVisibility.
 */
package app.player.controls

import android.view.View
import app.binding2.PlayerControlsBinding2
import app.display.ButtonItem
import app.display.ControlVisibility
import app.display.HiddenControl
import app.display.OptionButtonsComposition
import app.display.PlayerControlType
import app.display.ShowModeUtils
import app.display.isFullScreen
import app.passcode.ui.ViewUtil2
import app.player.controls.ControllerViewListsKt.allViews
import app.player.controls.ControllerViewListsKt.getSeekBarComponents
import app.player.controls.ControllerViewListsKt.viewsOnShowAll
import app.player.controls.ControllerViewListsKt.viewsOnShowWithoutPlaybackControlPermission
import app.player.controls.ControllerViewListsKt.viewsOnShowLive
import app.player.controls.ControllerViewListsKt.viewsOnOnlyBrightness
import app.player.controls.ControllerViewListsKt.viewsOnOnlyVolume
import app.player.controls.ControllerViewListsKt.viewsOnOnlySeekbar
import app.player.controls.ControllerViewListsKt.viewsOnOnlyRewind
import app.player.controls.ControllerViewListsKt.viewsOnOnlyFastForward
import app.util.PlaybackHelper
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

/**
 * 플레이어 컨트롤 UI의 등장/퇴장, 버튼 그룹의 등장/퇴장을 담당한다.
 */
class OverlayControlsController(private val bindingProvider: () -> PlayerControlsBinding2) {
    /**
     * Every access calls the provider again, so it must return a valid binding whenever any method
     * runs, including during construction, because the init block already reads it.
     */
    private val binding: PlayerControlsBinding2 get() = bindingProvider()

    /**
     * The callback passed here is the path by which stored state changes lead back to
     * updateVisibility(false).
     */
    private val stateHolder = PlayerStateHolder { recalculateCurrentState() }

    init {
        // Only alpha is reset here, not visibility, so every view starts transparent until the
        // first updateVisibility fades it in or sets its alpha to 1.
        allViews(binding).forEach { it.alpha = 0F }
    }

    /**
     * Each pass may undo earlier ones, so order matters: the Bottom/Pip clear runs before rewind
     * and fast-forward are re-added for running effects, and the width and seek bar removals come
     * last. Example: Ended in show-all mode drops play/pause, rewind and fast-forward and adds
     * replayContainer.
     */
    fun updateVisibility(animate: Boolean) {
        // Entries are nullable because binding views may be null; nulls are filtered out before
        // anything is shown.
        val showList = mutableListOf<View?>()

        when (val uiState = stateHolder.uiState) {
            // An empty list here does not guarantee an empty screen; later passes can still add
            // the loading indicator or a rewind or fast-forward button whose effect is running.
            ControlVisibility.Hide -> {
                //아무것도 표시하지 않음.
                showList.addAll(emptyList())
            }

            is ControlVisibility.Show -> when (uiState.element) {
                PlayerControlType.All -> {
                    showList += viewsOnShowAll(binding)
                }

                PlayerControlType.WithoutPlaybackControl -> {
                    showList += viewsOnShowWithoutPlaybackControlPermission(binding)
                }

                PlayerControlType.Live -> {
                    showList += viewsOnShowLive(binding)
                }

                PlayerControlType.Brightness -> {
                    showList += viewsOnOnlyBrightness(binding)
                }

                PlayerControlType.Volume -> {
                    showList += viewsOnOnlyVolume(binding)
                }

                PlayerControlType.Seekbar -> {
                    showList += viewsOnOnlySeekbar(binding)
                }

                // Lock contributes nothing, so it behaves like Hide in this pass.
                PlayerControlType.Lock -> {
                    // do nothing
                }

                PlayerControlType.Rewind -> {
                    showList += viewsOnOnlyRewind(binding)
                }

                PlayerControlType.FastForward -> {
                    showList += viewsOnOnlyFastForward(binding)
                }
            }
        }

        // Preparing swaps play/pause for the loading indicator and also drops the option and
        // next-episode buttons. Buffering only swaps play/pause for the loader. Ended drops
        // play/pause and the seek buttons.
        when (stateHolder.playbackState) {
            PlaybackState.Preparing -> {
                showList.remove(binding.playPauseContainer)
                showList.remove(binding.playPauseIconForGesture)
                showList += binding.loadingProgressWithMsg
                showList.remove(binding.playSpeedButton)
                showList.remove(binding.subtitleButton)
                showList.remove(binding.episodeListButton)
                showList.remove(binding.chatFreezeButton)
                showList.remove(binding.partyInviteButton)
                showList.remove(binding.nextEpisodeButton)
            }

            is PlaybackState.Buffering -> {
                showList.remove(binding.playPauseContainer)
                showList.remove(binding.playPauseIconForGesture)
                showList += binding.loadingProgressWithMsg
            }

            PlaybackState.Ended -> {
                showList.remove(binding.playPauseContainer)
                showList.remove(binding.playPauseIconForGesture)
                showList.remove(binding.rewindButton)
                showList.remove(binding.fastForwardButton)
                // Replay is offered only in show-all mode, so other Show modes end with neither
                // play/pause nor replay.
                if (ShowModeUtils.isShowAll(stateHolder.uiState)) {
                    showList += binding.replayContainer
                }
            }

            else -> {}
        }

        val skipIntervalVisibleState = stateHolder.skipIntervalState

        // Both button kinds appear only in full screen; a TextButton needs playback-control
        // permission, while a LabelButton needs show-all mode. Any other item adds nothing.
        when (skipIntervalVisibleState) {
            is ButtonItem.TextButton -> {
                if (ShowModeUtils.hasPlaybackControlPermission(stateHolder.uiState) && stateHolder.screenState.isFullScreen()) {
                    showList += binding.autoSkip
                }
            }

            is ButtonItem.LabelButton -> {
                if (ShowModeUtils.isShowAll(stateHolder.uiState) && stateHolder.screenState.isFullScreen()) {
                    showList += binding.autoSkip
                }
            }

            else -> {
                //do nothing
            }
        }

        //Screen-state based Visibility Adjustment
        when (val screenStateBasedViewState = stateHolder.screenState) {
            is PlayerScreenState.Landscape -> {
                // Short form removes next-episode and the seek buttons, while long form removes
                // the controller prev/next pair, so the two styles of episode navigation never
                // both stay in the list from this pass.
                if (screenStateBasedViewState.isShortForm) {
                    showList.remove(binding.nextEpisodeButton)
                    showList.remove(binding.rewindButton)
                    showList.remove(binding.fastForwardButton)
                } else {
                    showList.remove(binding.prevEpisodeControllerButton)
                    showList.remove(binding.nextEpisodeControllerButton)
                }
            }

            is PlayerScreenState.Portrait -> {
                // Party mode removes the same option and next-episode buttons that Preparing
                // removes, and the short-form rules below still apply afterwards.
                if (screenStateBasedViewState.isPartyMode) {
                    showList.remove(binding.playSpeedButton)
                    showList.remove(binding.subtitleButton)
                    showList.remove(binding.episodeListButton)
                    showList.remove(binding.chatFreezeButton)
                    showList.remove(binding.partyInviteButton)
                    showList.remove(binding.nextEpisodeButton)
                }

                if (screenStateBasedViewState.isShortForm) {
                    showList.remove(binding.nextEpisodeButton)
                    showList.remove(binding.rewindButton)
                    showList.remove(binding.fastForwardButton)
                } else {
                    showList.remove(binding.prevEpisodeControllerButton)
                    showList.remove(binding.nextEpisodeControllerButton)
                }
            }

            is PlayerScreenState.Bottom, is PlayerScreenState.Pip -> {
                // Bottom and Pip discard everything gathered so far, but the effect checks below
                // can still bring back rewind or fast-forward.
                showList.clear()
            }
        }

        // The live badge is removed on every path, so this method only ever hides it.
        showList.remove(binding.liveStreamingBadge)

        // A running effect keeps its button in the list even after earlier passes removed it. The
        // contains check keeps it from being added, and so shown, twice.
        if (binding.rewindButton.isEffectRunning && !showList.contains(binding.rewindButton)) {
            showList += binding.rewindButton
        }

        if (binding.fastForwardButton.isEffectRunning && !showList.contains(binding.fastForwardButton)) {
            showList += binding.fastForwardButton
        }

        // The vertical brightness and volume sliders are dropped whenever PlaybackHelper rules out
        // vertical progress for the root view.
        if (!PlaybackHelper.canUseVerticalProgress(binding.root)) {
            showList.remove(binding.brightness)
            showList.remove(binding.volume)
        }

        // 568dp 미만의 화면에서는 가이드를 보여주지 않습니다.
        val screenWidthInDp = ViewUtil2.convertPixelsToDp(binding.root.context, binding.root.width.toFloat())
        // Example: a root 1080 px wide at density 3 gives 360 dp, below 568, so the guidance views
        // are removed. Before layout, width 0 gives 0 dp and also removes them.
        val hiddenOnVerticalScreen = if (screenWidthInDp < 568f) {
            listOf(
                binding.arrowLeftImage,
                binding.guidanceText,
                binding.guidanceBackground,
                binding.arrowRightImage
            )
        } else {
            emptyList()
        }

        hiddenOnVerticalScreen.forEach {
            showList.remove(it)
        }

        // Seek bar parts are removed only when the holder reports exactly false.
        if (stateHolder.isSeekBarVisible() == false) {
            getSeekBarComponents(binding).forEach {
                showList.remove(it)
            }
        }

        // 화면에 보여줄 요소들을 non-null로 필터링
        val nonNullableViews = showList.filterNotNull()
        // 화면에서 숨길 요소 리스트
        val hideList = mutableListOf<View?>()
        // 화면에서 모든 요소를 가져온 후
        hideList.addAll(allViews(binding))
        // 보여줄 요소들을 화면에서 숨길 요소 리스트에서 제거. 그렇게 되면 hideList에는 화면에서 필터링한 남은 요소들이 추가됨.
        hideList.removeAll(nonNullableViews)
        // 화면에 보여줄 요소의 visibility가 GONE인 경우 화면에 보여주지 않습니다.
        showViews(nonNullableViews, animate)
        // The hide list is allViews minus the shown views, so views outside allViews are never
        // touched; GONE views in it are skipped by hideView.
        hideViews(hideList, animate)
    }

    /**
     * These setters only store values; any recomputation comes from the holder's callback.
     */
    fun onPlaybackStateChanged(state: PlaybackState) {
        stateHolder.playbackState = state
    }

    fun onScreenStateChanged(screenState: PlayerScreenState) {
        stateHolder.screenState = screenState
    }

    fun onSeekBarVisibleStateChanged(isVisible: Boolean) {
        stateHolder.setSeekbarVisibleState(isVisible)
    }

    /**
     * The label is written before the state is stored, so a recompute caused by storing already
     * sees the new text; NoButton keeps the previous text.
     */
    fun onSkippablePositionStateChanged(state: ButtonItem) {
        binding.autoSkip.apply {
            if (state != ButtonItem.NoButton) {
                text = when (state) {
                    is ButtonItem.TextButton -> state.buttonText
                    is ButtonItem.LabelButton -> state.buttonText
                    else -> ""
                }
            }
        }
        stateHolder.skipIntervalState = state
    }

    fun onUiStateChanged(state: ControlVisibility) {
        stateHolder.uiState = state
    }

    /**
     * Always runs without animation; this is what the holder's callback invokes.
     */
    fun recalculateCurrentState() {
        updateVisibility(false)
    }

    /**
     * A null composition changes nothing. Each option group updates its own buttons only when
     * present, and absent groups keep their earlier visibility.
     */
    fun setOptionButtonsComposition(composition: OptionButtonsComposition?) {
        composition ?: return

        // 표시할 버튼은 INVISIBLE로 두고, 실제 등장은 updateVisibility에서 처리한다.
        with(binding) {
            if (composition.trackOptions != null) {
                subtitleButton.visibility =
                    if (composition.trackOptions?.showSubtitle == true) View.INVISIBLE else View.GONE
            }
            if (composition.playbackOptions != null) {
                playSpeedButton.visibility =
                    if (composition.playbackOptions?.showPlaySpeed == true) View.INVISIBLE else View.GONE
            }
            if (composition.episodeListOptions != null) {
                episodeListButton.visibility =
                    if (composition.episodeListOptions?.showEpisodeList == true) View.INVISIBLE else View.GONE
                nextEpisodeButton.visibility =
                    if (composition.episodeListOptions?.showNextEpisode == true) View.INVISIBLE else View.GONE
            }
            if (composition.partyOptions != null) {
                chatFreezeButton.visibility =
                    if (composition.partyOptions?.showChatFreeze == true) View.INVISIBLE else View.GONE
                partyInviteButton.visibility =
                    if (composition.partyOptions?.showPartyInvite == true) View.INVISIBLE else View.GONE
            }
        }

        // 참조된 버튼들의 가시성을 확인
        val isAnyButtonVisible = binding.optionBarrier.referencedIds.any {
            val view = binding.root.findViewById<View>(it)
            // The !! throws if a barrier-referenced id is not found under root. INVISIBLE counts
            // as visible here, so the space appears when any referenced button is available.
            view!!.visibility != View.GONE
        }

        // 하나라도 GONE이 아닌 경우 optionButtonSpace를 VISIBLE로, 그렇지 않으면 GONE으로 설정
        binding.optionButtonSpace.visibility = if (isAnyButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Animates so that newly available buttons fade in under the current state.
        updateVisibility(true)
    }

    /**
     * Only HideVolume is handled. The view is left INVISIBLE rather than GONE, so the next
     * updateVisibility that lists the volume view shows it again.
     */
    fun setUiComponentVisibility(uiComponentVisibility: HiddenControl) {
        when (uiComponentVisibility) {
            HiddenControl.HideVolume -> hideView(binding.volume, true)
        }
    }

    companion object {
        /**
         * Views that are already GONE stay GONE. A hidden view becomes INVISIBLE with alpha 0 (at
         * the end of the fade when animated), so it still keeps its layout space.
         */
        private fun hideView(view: View?, animate: Boolean) {
            // Skipping GONE views keeps them from being turned INVISIBLE, which would let a later
            // showViews bring them back.
            if (view != null && view.visibility != View.GONE) {
                if (animate) {
                    ViewUtil2.hideControlWithDissolve(view)
                } else {
                    view.visibility = View.INVISIBLE
                    view.alpha = 0F
                }
            }
        }

        private fun hideViews(views: Collection<View?>, animate: Boolean) {
            views.forEach { hideView(it, animate) }
        }

        /**
         * Unlike hideViews, this takes non-null views because nulls are filtered out before the
         * call.
         */
        private fun showViews(views: Collection<View>, animate: Boolean) {
            views.forEach { view ->
                if (view.visibility == View.GONE) return@forEach
                if (animate) {
                    ViewUtil2.showWithDissolve(view)
                } else {
                    view.visibility = View.VISIBLE
                    view.alpha = 1F
                }
            }
        }
    }
}
