/*
 * Runs the video player screen inside a bottom sheet. Dragging the sheet drives a motion
 * transition between the collapsed Bottom state and the full-screen Landscape and Portrait states.
 * Child fragments supply the local or cast player, the control UI, auto-next, deliberation,
 * position overlay and party chat. onViewCreated wires the view model's LiveData and flows to
 * those children, often through numbered PlayerEventHandler2 kinds. Toolbar, key, media-session,
 * fragment-result and back input goes back through the view model or the player fragment.
 * Screen-state changes go out through viewModel.setScreenState and return on the screenState flow,
 * which is checked against device orientation before onScreenStateChanged applies it to children,
 * orientation, sheet and toolbar.
 */
package player

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.audio.AudioFocusManager
import app.resources7.PlayBroadcaster
import com.lorsatra.domain.error.entity.TargetAction
import app.cast.PlayerFragment as CastPlayerFragment
import app.cast.LifecycleCastConnectionMonitor
import app.cast.CastLoadEntity as PlayableVideoUrl
import app.cast.PlayerConnectionListener
import app.cast.PlayerControl
import cast.CastButtonSetup
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.PartyDialogHelper
import com.lorsatra.wplay.party.PartyDialogType
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.lorsatra.wplay.party.chat.landscape.LandscapeChatFragment
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.party.interact.PlayerStateViewModel
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialogFrom
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment
import com.lorsatra.wplay.ui.player.control_ui.bottom.PlayerBottomControlUiFragment
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment
import com.lorsatra.wplay.ui.player.error.ErrorHandleAction
import com.lorsatra.wplay.ui.player.error.PlayerErrorAction as ErrorHandleType
import com.lorsatra.wplay.ui.player.error.content
import com.lorsatra.wplay.ui.player.error.title
import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.volume.ScreenBrightnessController
import app.volume.VolumeControllerRouter
import player.action.PartyChatView
import player.action.PlayerControlStateSource as TitleAndSubtitleReceiver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPlayerScreenBinding
import app.tellenia.MessageDialog
import app.tellenia.PlayerSpeedBottomSheetDialog
import app.event.EventObserver
import javax.inject.Inject
import app.keyevent.KeyEventMapper
import app.keyevent.KeyEventHandleType as PlayerKeyEvent2
import app.keyevent.ScrollDirection
import app.keyinput.KeyEventListener
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.collectWithLifecycleOwner
import app.resources12.PlayerVideoFragment as LocalPlayerFragment
import app.resources12.VideoLoadEntity as PlayableVideoLocal
import app.resources12.PartyWaitingContentsLoadEntity as PlayableVideoRemotePrepared
import app.resources12.PlayerTrackSource
import debug.PlayerDebugData
import app.network3.Logger2
import media.playback.PlaybackAction
import media.playback.PlaybackSessionObserver
import app.di4.NavigationDirections
import androidx.navigation.Navigation.findNavController
import app.display.OptionButtonsComposition
import app.display.isFullScreen
import app.player.lookup.PartyPlayerController
import pip.PipListener
import app.player.error.ContentLoadEntity
import app.player.error.PlayerController
import player.ping.PlayerStatsProvider
import app.player.state.PlayerUiController
import position.PlayerOverlayUi
import app.purchase2.PurchaseNavigator
import app.ui.textlist.TextListBottomSheetDialog as SelectionDialog
import app.login3.LoginNavigator
import sheet.BottomSheetManager
import app.tracking.Analytics
import com.lorsatra.wplay.ui.player.auto_next.CountDownTimerOnLifecycle
import toolbar.ToolbarController
import app.util.AppUtils
import app.util.PlaybackHelper
import app.ui3.FoldGuidelineController as FoldInsetsManager
import app.ui3.PictureModeStore
import app.ui3.ToolbarInsetsHandler

/**
 * Child fragments and the host call back through the interfaces it implements: keys
 * (KeyEventListener), control clicks (PlayerControlListener), picture-in-picture (PipListener) and
 * party content control (PartyPlayerController).
 */
@AndroidEntryPoint
class PlayerScreenFragment : HiltPlayerScreenFragment(),
    KeyEventListener,
    PlayerControlListener,
    PipListener,
    PartyPlayerController {

    companion object {
        const val TAG = "PlayerScreen"

        // Dismisses every dialog in the fragment hierarchy, depth first.
        private fun dismissAllFragments(manager: FragmentManager) {
            val fragments = manager.fragments
            if (fragments.isEmpty()) return
            for (fragment in fragments) {
                if (fragment is DialogFragment) {
                    // dismissAllowingStateLoss does not throw when the state is already saved,
                    // which can be the case when this runs on a picture-in-picture change.
                    fragment.dismissAllowingStateLoss()
                }
                // Recursion reaches dialogs nested in any child manager, including the children of
                // dialogs that were just dismissed.
                dismissAllFragments(fragment.childFragmentManager)
            }
        }
    }

    /**
     * Party playback state, handed into PlayerScreenViewModel's factory below so both view models
     * share the same instance.
     */
    private val playerStateViewModel: PlayerStateContractor.Player by viewModels<PlayerStateViewModel>()

    @Inject
    internal lateinit var viewModelFactory: PlayerScreenViewModel.Factory
    /**
     * Created lazily on first access from the injected factory, the party state view model, this
     * fragment and the fragment arguments. The arguments are therefore read at that first access.
     */
    internal val viewModel: PlayerScreenViewModel by viewModels {
        PlayerScreenViewModel.provideFactory(viewModelFactory, playerStateViewModel, this, arguments)
    }

    /**
     * Reads the nullable binding on each call, so after onDestroyView the controller gets a null
     * toolbar instead of the exception that binding would throw.
     */
    private val toolbarController by lazy { ToolbarController { _binding?.toolbar } }

    // UI
    private var _binding: FragmentPlayerScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which sets _binding back to null. Outside
     * that window this getter throws.
     */
    internal val binding get() = _binding!!
    /**
     * Built in onViewCreated from the child fragments present at that moment. It also receives
     * each screen state in onScreenStateChanged.
     */
    internal lateinit var uiVisibilityController: PlayerUiController
    /**
     * Recorded by showEpisodeListModal just before it pauses, so the episode list's result can
     * tell whether to resume playback.
     */
    internal var wasPlayingBeforeEpisodeList = false
    /**
     * Assigned in onViewCreated; its sessionToken backs the MediaControllerCompat that routes
     * session events to mediaControllerStateTransition. onDestroy releases it.
     */
    internal lateinit var mediaSessionManager: PlaybackSessionObserver

    @Inject
    lateinit var playStatusBroadcastManager: PlayBroadcaster
    /**
     * Assigned in each onViewCreated and observes the view lifecycle. onDestroy releases the last
     * one assigned.
     */
    internal lateinit var audioFocusManager: AudioFocusManager

    // OrientationController
    internal var orientationController: OrientationLocker? = null

    @Inject
    lateinit var salesNavigator: PurchaseNavigator

    @Inject
    lateinit var sessionNavigator: LoginNavigator
    /**
     * Assigned in onViewCreated before motionManager, which receives it. The sheet state drives
     * onBottomSheetStateChanged through bottomSheetCallback.
     */
    internal lateinit var bottomSheetManager: BottomSheetManager
    private lateinit var motionManager: PlayerTransitionController

    @Inject
    lateinit var volumeController: VolumeControllerRouter
    /**
     * Created only on API N and later, hence nullable. Callers use ?. so older devices skip fold
     * handling.
     */
    private var foldInsetsManager: FoldInsetsManager? = null
    private lateinit var insetsSetter: ToolbarInsetsHandler
    /**
     * invalidateToolbar cancels this job before starting a new one, so only the most recent
     * toolbar rebuild runs.
     */
    private var toolbarJob: Job? = null

    /**
     * Built on first use from PlayerFragmentLambda kind 4 and cast to CountDownTimerOnLifecycle.
     * stopAutoNextTimer stops it.
     */
    internal val timer by lazy { PlayerFragmentLambda(this, 4)() as CountDownTimerOnLifecycle }
    internal val uiHolder by lazy { PlayerFragmentLambda(this, 1)() as PlayerEventHandler }

    /**
     * One listener is shared by the result keys registered in onViewCreated. Keys the when does
     * not list are ignored.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey: String, result: Bundle ->
        when (requestKey) {
            "PlayerAutoNextClickEvent" -> {
                // The count stops; the click then plays the next content now or cancels the auto-next (kind 0).
                stopAutoNextTimer()
                PlayerFragmentResultListener(this, 0).onFragmentResult(requestKey, result)
            }
            "SubtitleSelectDialog" ->
                viewModel.languageController.setSelectSubtitleIndex(result.getInt(SelectionDialog.KEY_RESULT_SELECTED_INDEX))
            "AudioSelectDialog" -> playerFragment?.changeAudioOption(result.getInt(SelectionDialog.KEY_RESULT_SELECTED_INDEX))
            // A submitted score is recorded and marks the rating submitted (PlayerFragmentResultListener kind 0).
            "PlayerRating" -> PlayerFragmentResultListener(this, 0).onFragmentResult(requestKey, result)
            // Player events, control component actions, the speed sheet and the episode list (a chosen
            // episode plays, a cancel resumes what played) go to the same kind 0.
            "player_event_request", "onScreenComponentAction", "miniComponentAction", "PortraitChatAction",
            "PlayerSpeedBottomSheetDialog", "SiblingEpisodeDialog" -> PlayerFragmentResultListener(this, 0).onFragmentResult(requestKey, result)
        }
    }

    private val fragmentResultListenerTwo = FragmentResultListener { _: String, _: Bundle ->
        onClickPlayPause()
    }

    /**
     * Receives custom media-session events whose names are PlaybackAction constants. Play, Pause
     * and Stop always act. Seeking and skipping act only with playback-control permission. A name
     * that is not a constant makes valueOf throw IllegalArgumentException; the catch below prints
     * it, so the event is ignored.
     */
    private inner class MediaControllerStateTransition : MediaControllerCompat.Callback() {
        override fun onSessionEvent(event: String, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            val hasControlPermission =
                viewModel.hasPlaybackControlPermission.value == true
            try {
                when (PlaybackAction.valueOf(event)) {
                    PlaybackAction.Play -> firePlayEvent()
                    PlaybackAction.Pause, PlaybackAction.Stop -> firePauseEvent(true)
                    PlaybackAction.FastForward -> if (hasControlPermission) {
                        val seekFor = 10.seconds
                        val seekForText = "mediaFastForward"
                        // The UI is told about the jump only when the view model reports that the
                        // seek happened. Example: +10 s from the media session passes 2, 10 s and
                        // "mediaFastForward" to onFastForwardExecuted.
                        if (fireDirectionalSeekBy(seekFor, seekForText)) {
                            playerUiFragment?.onFastForwardExecuted(
                                2,
                                seekFor,
                                seekForText
                            )
                        }
                    }

                    PlaybackAction.Rewind -> if (hasControlPermission) {
                        // Same path as fast forward with a negative ten-second offset and the
                        // "mediaRewind" source.
                        val seekFor = (-10).seconds
                        val seekForText = "mediaRewind"
                        if (fireDirectionalSeekBy(seekFor, seekForText)) {
                            playerUiFragment?.onRewindExecuted(
                                2,
                                seekFor,
                                seekForText
                            )
                        }
                    }

                    PlaybackAction.SkipToPrev -> if (hasControlPermission) {
                        onClickPrevContent()
                    }

                    PlaybackAction.SkipToNext -> if (hasControlPermission) {
                        onClickNextContent()
                    }

                    PlaybackAction.SeekTo -> if (hasControlPermission && extras != null) {
                        // Bundle.getLong returns 0 when "positionMs" is missing, so such an event
                        // seeks to the start.
                        val millis = extras.getLong("positionMs")
                        fireSeekTo(millis.milliseconds)
                    }

                    else -> {}
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * One instance is kept so that every register and unregister call in onViewCreated, onStart,
     * onStop, onDestroyView and onDestroy targets the same callback.
     */
    private val mediaControllerStateTransition: MediaControllerStateTransition =
        MediaControllerStateTransition()

    /**
     * Registered through LifecycleCastConnectionMonitor in onViewCreated. On connect,
     * PartyDialogHelper receives finishPlayer as the action to close this screen. On disconnect
     * the view model is told.
     */
    private val castConnectionListener =
        object : PlayerConnectionListener {
            override fun onConnected() {
                PartyDialogHelper.onCastConnected(requireContext()) { finishPlayer() }
            }

            override fun onConnecting() {}

            override fun onDisconnected() {
                viewModel.onCastDisconnected()
            }
        }

    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // Material bottom sheets report offsets below 0 while moving between collapsed and
                // hidden. Clamping keeps the motion and the deliberation UI at their collapsed
                // position in that range; for example, -0.3 becomes 0.
                val progress = slideOffset.coerceAtLeast(0f)

                setMotionProgress(progress)
                setDeliberationSlideOffset(slideOffset.coerceAtLeast(0f))
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                onBottomSheetStateChanged(newState)
            }
        }

    /**
     * Back presses are handled in a fixed order: the current chat fragment gets the first chance,
     * then a locked UI is unlocked, and otherwise the screen state steps down one level. The
     * callback starts enabled; it is disabled when the sheet collapses and on finish, and
     * re-enabled when the sheet expands.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragment: BaseChatFragment? = currentChatFragment
                if (currentFragment != null && currentFragment.onBackKeyDown()) {
                    return
                } else if (viewModel.uiLockedState.value == true) {
                    viewModel.unlockUi()
                } else {
                    viewModel.decreaseScreenState()
                }
            }
        }

    /**
     * These child lookups run on every access and return null whenever the container holds no
     * fragment of the expected type.
     */
    internal val playerUiFragment: PartyChatView?
        get() = childFragmentManager.findFragmentById(R.id.player_control_ui_fragment) as? PartyChatView
    internal val autoNextFragment: PlayerAutoNextFragment?
        get() = childFragmentManager.findFragmentById(R.id.auto_next_control_ui_fragment) as? PlayerAutoNextFragment
    /**
     * Holds both chat fragments that exist, attached or detached, so releasing chat views reaches
     * both orientations.
     */
    private val chatFragments: List<BaseChatFragment>
        get() {
            val landscapeChatFragment =
                childFragmentManager.findFragmentByTag("LandscapeChatFragment") as? LandscapeChatFragment
            val portraitChatFragment =
                childFragmentManager.findFragmentByTag("PortraitChatFragment") as? PortraitChatFragment
            return listOfNotNull(
                landscapeChatFragment,
                portraitChatFragment
            )
        }
    /**
     * Picks the chat fragment for the current state, or for the previous state when the current
     * one is Bottom or Pip. Example: going from Landscape to Bottom still returns the landscape
     * chat.
     */
    internal val currentChatFragment: BaseChatFragment?
        get() {
            val curr = viewModel.screenState.value
            return if (curr.curr is PlayerScreenState.Landscape) {
                childFragmentManager.findFragmentByTag("LandscapeChatFragment") as? LandscapeChatFragment
            } else if (curr.curr is PlayerScreenState.Portrait) {
                childFragmentManager.findFragmentByTag("PortraitChatFragment") as? PortraitChatFragment
            } else if (curr.prev is PlayerScreenState.Landscape) {
                childFragmentManager.findFragmentByTag("LandscapeChatFragment") as? LandscapeChatFragment
            } else if (curr.prev is PlayerScreenState.Portrait) {
                childFragmentManager.findFragmentByTag("PortraitChatFragment") as? PortraitChatFragment
            } else {
                null
            }
        }
    internal val bottomControlFragment: PlayerBottomControlUiFragment?
        get() = childFragmentManager.findFragmentById(R.id.bottom_control_fragment) as? PlayerBottomControlUiFragment
    internal val deliberationFragment: PlayerDeliberationFragment?
        get() = childFragmentManager.findFragmentById(R.id.deliberation_ui_fragment) as? PlayerDeliberationFragment
    internal val positionFragment: PlayerOverlayUi?
        get() = childFragmentManager.findFragmentById(R.id.player_position_fragment) as? PlayerOverlayUi

    // PlayerController
    internal val playerFragment: PlayerController?
        get() {
            // While casting, the cast container's fragment is used; otherwise the local
            // container's. switchChatFragment keeps the two containers consistent with the casting
            // state.
            return if (viewModel.isCasting()) {
                childFragmentManager.findFragmentById(R.id.cast_fragment) as? PlayerControl
            } else {
                getCastOrLocalPlayerFragment()
            }
        }

    /**
     * Looks only at the player_fragment container, so it returns the local player fragment whether
     * or not casting is active.
     */
    internal fun getCastOrLocalPlayerFragment(): PlayerTrackSource? {
        return childFragmentManager.findFragmentById(R.id.player_fragment) as? PlayerTrackSource
    }

    override val isParty: Boolean
        get() = viewModel.partyController.isParty()

    override val currentPartyCode
        get() = viewModel.partyController.partyData.value?.partyCode

    /**
     * True only while the sheet is fully expanded.
     */
    override val isCovered: Boolean
        get() = bottomSheetManager.currentState == BottomSheetBehavior.STATE_EXPANDED

    override val currentPlayingContentCode: String?
        get() = viewModel.currentPlayingContentCode

    override val currentPlayingContentMappingSource: String?
        get() = viewModel.currentPlayingContentMappingSource
    override val hasContentChangePermission: Boolean
        get() = viewModel.hasContentChangePermission
    override val hasInputFocus: Boolean
        get() {
            val chatFragment = currentChatFragment
            // False when no chat fragment matches the screen state.
            return chatFragment != null && chatFragment.hasInputFocus
        }
    override val isCurrentlyPlaying: Boolean
        get() = viewModel.isCurrentlyPlaying

    override fun canEnterPip(): Boolean = viewModel.canEnterPip()

    /**
     * Shows the chat for the current orientation and detaches the other one. Landscape uses
     * chatContainer and Portrait uses portraitChatContainer. Bottom and Pip return without
     * changing anything.
     */
    private fun showPartyChat(partyData: PartyData) {
        val isFirstPartyChat = chatFragments.isEmpty()
        // Runs only after a commit that adds or attaches the chat, handing it the party data.
        val onChatFragmentReady: (Fragment) -> Unit = { fragment ->
            (fragment as? BaseChatFragment)?.onInit(partyData)
        }
        val curr = viewModel.screenState.value.curr
        val (currTag, prevTag, chatContainerId) = when (curr) {
            is PlayerScreenState.Landscape ->
                Triple("LandscapeChatFragment", "PortraitChatFragment", binding.chatContainer.id)

            is PlayerScreenState.Portrait ->
                Triple("PortraitChatFragment", "LandscapeChatFragment", binding.portraitChatContainer.id)

            else -> return
        }

        // commitNow applies the change at once, so a later showPartyChat call finds the fragment
        // by tag.
        childFragmentManager.commitNow {
            val currentChatFragment = childFragmentManager.findFragmentByTag(currTag)
                ?: BaseChatFragment.newInstance(currTag)
            val previousChatFragment = childFragmentManager.findFragmentByTag(prevTag)
            previousChatFragment?.let { detach(it) }
            // The manager is checked instead of currentChatFragment because that value may be a
            // new instance that has not been added yet.
            if (childFragmentManager.findFragmentByTag(currTag) == null) {
                add(chatContainerId, currentChatFragment, currTag)
            } else if (currentChatFragment.isDetached) {
                attach(currentChatFragment)
            } else {
                // Already attached: only the detach of the other chat is committed.
                return@commitNow
            }
            // runOnCommit defers onInit until the fragment is in the manager.
            runOnCommit {
                onChatFragmentReady(currentChatFragment)
            }
        }
    }

    /**
     * Shows the party chat when data is present. With null data it releases every chat view and
     * clears the previous party. It then copies the current screen state with the new party flag,
     * only when the flag differs, so no redundant state is emitted. Example: Landscape(isPartyMode
     * = false) with party data becomes Landscape(isPartyMode = true).
     */
    private fun changeParty(partyData: PartyData?) {
        val isParty = partyData != null
        if (isParty) {
            showPartyChat(partyData!!)
        } else {
            for (chatFragment in chatFragments) {
                chatFragment.releaseChatView()
            }
            playerStateViewModel.clearPrevParty()
        }
        val curr = viewModel.screenState.value.curr
        if (curr.isPartyMode != isParty) {
            setScreenState2(
                when (curr) {
                    is PlayerScreenState.Bottom ->
                        curr.copy(isPartyMode = isParty)

                    is PlayerScreenState.Landscape ->
                        curr.copy(isPartyMode = isParty)

                    is PlayerScreenState.Pip ->
                        curr.copy(isPartyMode = isParty)

                    is PlayerScreenState.Portrait ->
                        curr.copy(isPartyMode = isParty)
                }
            )
        }
    }

    /**
     * A state is rejected only when the orientation is not under control and the transition is the
     * first one or comes from Bottom. In that case, a state that contradicts the device
     * orientation is invalid. Example: device in landscape, no control, Bottom to Portrait returns
     * false. When orientation is under control, any state passes because the orientation will be
     * requested to match.
     */
    private fun checkValidScreenState(transition: ScreenStateTransition): Boolean {
        val controller = orientationController
        if (controller != null && !controller.willOrientationBeUnderControl() &&
            (transition.prev == null || transition.prev is PlayerScreenState.Bottom)
        ) {
            val orientation = resources.configuration.orientation
            val curr = transition.curr
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && curr is PlayerScreenState.Portrait ||
                orientation == Configuration.ORIENTATION_PORTRAIT && curr is PlayerScreenState.Landscape
            ) {
                return false
            }
        }
        return true
    }

    // The state that matches the current device orientation, or null when it already matches.
    private fun getValidScreenState(transition: ScreenStateTransition): PlayerScreenState? {
        val orientation = resources.configuration.orientation
        val curr = transition.curr
        // Only the shape changes; the party and short-form flags carry over. Example:
        // Portrait(party, short) on a landscape device becomes Landscape(party, short).
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE && curr is PlayerScreenState.Portrait) {
            PlayerScreenState.Landscape(curr.isPartyMode, curr.isShortForm)
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT && curr is PlayerScreenState.Landscape) {
            PlayerScreenState.Portrait(curr.isPartyMode, curr.isShortForm)
        } else {
            null
        }
    }

    override fun onClickPlayPause() {
        val playerFragment: PlayerController? = playerFragment
        // A missing player counts as not playing, so the click takes the play path.
        if (playerFragment != null && playerFragment.isPlaying()) {
            viewModel.sendPauseEvent()
            viewModel.statsController.onClickPause()
            firePauseEvent(true)
        } else {
            viewModel.sendPlayEvent()
            viewModel.statsController.onClickPlay()
            firePlayEvent()
        }
    }

    override fun onClickNextContent() {
        viewModel.statsController.onClickNextContent()
        // The stats click is recorded before the warning. If the warning is shown, playback waits
        // for its positive button.
        if (viewModel.shouldShowPartyEpisodeChangeWarning()) {
            showNextContentWarning(true)
        } else {
            // false marks the change as user-initiated, not auto-next.
            playContentWithPing(false)
        }
    }

    override fun onClickPrevContent() {
        viewModel.statsController.onClickPrevContent()
        if (viewModel.shouldShowPartyEpisodeChangeWarning()) {
            showNextContentWarning(false)
        } else {
            playPrevContentWithPing()
        }
    }

    override fun onClickClose() {
        // A commentary host must confirm in a dialog. The close stats event is sent only when the
        // host confirms, or at once for everyone else.
        if (viewModel.isCommentaryHost()) {
            PartyDialogHelper.showDialog(
                requireContext(),
                PartyDialogType.CLOSE,
                {
                    viewModel.statsController.onClickClose()
                    tryFinish(null)
                },
                lifecycle = viewLifecycleOwner,
            )
        } else {
            viewModel.statsController.onClickClose()
            tryFinish(null)
        }
    }

    override fun onBottomAreaClick() {
        openPlayer()
    }

    override fun openPlayer() {
        viewModel.openPlayerScreen()
    }

    override fun dismissPlayer() {
        tryFinish(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view-binding root is the bottom-sheet root used by BottomSheetManager, the motion
        // controller and the insets handlers in onViewCreated.
        _binding = FragmentPlayerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    internal fun invalidateToolbar() {
        toolbarJob?.cancel()
        // launchWhenStarted defers the rebuild until the view is started. A null option-button
        // composition leaves the toolbar untouched.
        toolbarJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val lock = viewModel.uiLockedState.value == true
            val optionButtonComposition = viewModel.optionButtonsComposition.value
                ?: return@launchWhenStarted
            val toolbar = binding.toolbar.apply {
                // While locked, the toolbar shows only the locked menu, with no navigation icon,
                // title or subtitle.
                if (lock) {
                    navigationIcon = null
                    title = null
                    subtitle = null
                    this.menu.clear()
                    inflateMenu(R.menu.player_locked_menu)
                } else {
                    // Portrait shows a chevron to collapse; other unlocked states show a cross.
                    // The same choice is made in onViewCreated.
                    if (viewModel.screenState.value.curr is PlayerScreenState.Portrait) {
                        setNavigationIcon(R.drawable.ic_chevron_down)
                    } else {
                        setNavigationIcon(R.drawable.ic_frografin_cross)
                    }
                    viewModel.playerUiTitleHolder.value.displayTitleAndSubtitle.let {
                        title = it.title
                        subtitle = it.subtitle
                    }
                    setToolbarOptionButtonsComposition(optionButtonComposition)
                }
            }
            toolbar.requestLayout()
        }
    }

    private fun setToolbarOptionButtonsComposition(compo: OptionButtonsComposition) {
        val toolbar = binding.toolbar
        // The menu is rebuilt from scratch each time, so items removed earlier come back when the
        // composition allows them.
        toolbar.menu.clear()

        val menuId = when {
            // In a party, the menu depends on the aspect: Portrait counts as 9:16 and every other
            // state uses the 16:9 menu.
            viewModel.partyController.isParty() -> {
                val isRatio9by16 =
                    viewModel.screenState.value.curr is PlayerScreenState.Portrait
                if (isRatio9by16) R.menu.player_party_9_16_menu
                else R.menu.player_party_16_9_menu
            }

            else -> R.menu.player_menu
        }
        toolbar.inflateMenu(menuId)
        val menu = toolbar.menu

        // A null options group keeps all of its items; only explicit false flags remove one.
        compo.otherOptions?.let {
            if (!it.showChromecast) {
                menu.removeItem(R.id.action_cast)
            }
            if (!it.showDetailPage) {
                menu.removeItem(R.id.action_detail_page)
            }
        }

        compo.trackOptions?.let {
            if (!it.showAudio) {
                menu.removeItem(R.id.action_audio_setting)
            }
            if (!it.showSubtitle) {
                menu.removeItem(R.id.action_subtitle_setting)
            }
        }

        if (!viewModel.hasPartySettingControlPermission) {
            menu.removeItem(R.id.action_party_setting)
        }

        // The debug-log item stays only in a debuggable build or for a user whose
        // isPowerOverwhelming flag is true.
        if (!Logger2.isDebuggable() && UserSession.getUser()?.isPowerOverwhelming != true) {
            menu.removeItem(R.id.action_show_debug_log)
        }

        // The cast button is set up after all removals, on the final menu, tied to the view
        // lifecycle.
        CastButtonSetup.setUpCastButton(requireActivity(), toolbar.menu, viewLifecycleOwner.lifecycle)

        // The chat fragment goes last so its changes for the party state apply over the finished
        // menu.
        currentChatFragment?.modifyMenuDependOnState(toolbar.menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys the mapper does not recognise return false, so the host handles them.
        val keyEvent = KeyEventMapper.mapToPlayerKeyEvent(event) ?: return false
        return viewModel.handleKeyDown(keyEvent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val uiFragment = playerUiFragment
        // The control UI gets first refusal on key-up. Only keys it leaves unhandled reach the
        // view model.
        if (uiFragment != null && uiFragment.onKeyPressed(event)) {
            return true
        }
        val keyEvent = KeyEventMapper.mapToPlayerKeyEvent(event) ?: return false
        return viewModel.handleKeyUp(keyEvent)
    }

    private fun setMotionProgress(progress: Float) {
        motionManager.setProgress(progress)
    }

    private fun setDeliberationSlideOffset(slideOffset: Float) {
        deliberationFragment?.onSlideOffset(slideOffset)
    }

    override fun changePartyContent(contentCode: String, mappingSource: String?) {
        viewModel.changePartyContent(contentCode, mappingSource)
    }

    override fun onVerticalScrolled(distance: Float, finish: Boolean) {
        // Any vertical scroll hides the controls; distance and finish are not used.
        uiVisibilityController.hideControlUi()
    }

    override fun onPlayerViewScaleChanged(scaleFactor: Float, inScale: Boolean) {
        playerFragment?.setScale(scaleFactor, inScale)
    }

    /**
     * Keeps the short-form flag of the current state in step with the view model, copying the same
     * state type. A state whose flag already matches is left unchanged.
     */
    private fun decideScreenStateShortForm(isShortForm: Boolean) {
        val curr = viewModel.screenState.value.curr
        if (curr.isShortForm != isShortForm) {
            val new = when (curr) {
                is PlayerScreenState.Bottom -> curr.copy(isShortForm = isShortForm)
                is PlayerScreenState.Landscape -> curr.copy(isShortForm = isShortForm)
                is PlayerScreenState.Pip -> curr.copy(isShortForm = isShortForm)
                is PlayerScreenState.Portrait -> curr.copy(isShortForm = isShortForm)
            }
            setScreenState2(new)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Skipped while in picture-in-picture on API N and later. Below N there is no
        // picture-in-picture, so it always runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
            activity?.isInPictureInPictureMode != true
        ) {
            val prevScreenState = viewModel.screenState.value.curr
            // Only a rotation that contradicts a full-screen state changes it. Example: Landscape
            // plus a portrait configuration becomes Portrait with the current party and short-form
            // flags. Bottom and Pip are never changed here.
            if (prevScreenState is PlayerScreenState.Landscape) {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setScreenState2(
                        PlayerScreenState.Portrait(viewModel.partyController.isParty(), viewModel.isShortForm.value)
                    )
                }
            } else if (prevScreenState is PlayerScreenState.Portrait &&
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                setScreenState2(
                    PlayerScreenState.Landscape(viewModel.partyController.isParty(), viewModel.isShortForm.value)
                )
            }
        }

        // The fold and insets handlers are told about every configuration change, whatever the
        // screen state.
        foldInsetsManager?.onConfigurationChange()
        insetsSetter.onConfigurationChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiVisibilityController = PlayerUiController(
            childFragmentManager,
            viewLifecycleOwner,
            playerUiFragment,
            deliberationFragment,
            autoNextFragment,
            toolbarController,
        )
        // Each call asks the player fragment current at that time, so a swap between local and
        // cast players is picked up. onDestroyView clears it.
        viewModel.playerStatsProvider = (object :
            PlayerStatsProvider {
            override fun getPlayerConfigs(): Map<String, String>? =
                playerFragment?.getPlayerConfigs()

            override fun getPlayerStats(): Map<String, String>? =
                playerFragment?.getPlayerStats()
        })
        // The provider returns null while no position is known.
        positionFragment?.setPositionProvider { viewModel.currentPosition.value?.position }

        insetsSetter = ToolbarInsetsHandler(
            listOf(binding.toolbarContainer),
            binding.root,
            binding.leftInsetGuide,
            binding.topInsetGuide,
            binding.rightInsetGuide,
            binding.bottomInsetGuide,
            listOf(
                R.id.toolbar_container,
                R.id.btn_skip_next
            ),
        )
        // The insets handler follows the view lifecycle. toolbar_container and btn_skip_next are
        // the ids it receives.
        viewLifecycleOwner.lifecycle.addObserver(insetsSetter)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val foldInsetsManager =
                FoldInsetsManager(
                    requireActivity(),
                    binding.bottomGuideForFold,
                    binding.topGuideForFold,
                    binding.root,
                    R.id.toolbar_container
                )
                    .apply { viewLifecycleOwner.lifecycle.addObserver(this) }
            this.foldInsetsManager = foldInsetsManager
        }

        binding.toolbar.apply {
            if (viewModel.screenState.value.curr is PlayerScreenState.Portrait) {
                setNavigationIcon(R.drawable.ic_chevron_down)
            } else {
                setNavigationIcon(R.drawable.ic_frografin_cross)
            }
            // The navigation icon steps the screen state down, the same as the last branch of the
            // back callback.
            setNavigationOnClickListener { viewModel.decreaseScreenState() }

            overflowIcon = ContextCompat.getDrawable(context, R.drawable.ic_more_vertical)

            setTitleTextAppearance(requireContext(), R.style.Text_Bold_Subheadline)
            setSubtitleTextAppearance(requireContext(), R.style.Text_Subheadline)

            setOnMenuItemClickListener(::handleMenuItemClick)
        }

        // Must be created before motionManager and before any observer that expands or collapses
        // the sheet.
        bottomSheetManager = BottomSheetManager(
            viewLifecycleOwner.lifecycle,
            binding.root,
            bottomSheetCallback
        )

        // The two lambdas are evaluated when called, so the motion controller sees the current
        // orientation-control and multi-window status.
        motionManager = PlayerTransitionController(
            binding.root,
            bottomSheetManager,
            { orientationController?.willOrientationBeUnderControl() == true },
            ::isInMultiWindowMode
        )

        // Losing audio focus pauses and sends a ping. Regaining it resumes through firePlayEvent,
        // which waits until the view is started.
        val audioFocusManager = AudioFocusManager(
            requireContext(),
            { firePauseEvent(true) },
            { firePlayEvent() }
        )
        viewLifecycleOwner.lifecycle.addObserver(audioFocusManager)
        this.audioFocusManager = audioFocusManager

        viewModel.apply {
            isCastingEvent.observe(viewLifecycleOwner) {
                PlayerEventHandler2(this@PlayerScreenFragment, 0)(it)
                // The toolbar is rebuilt because the menu's cast and option items depend on the
                // casting state.
                invalidateToolbar()
            }
            fetchedPlayableItem.observe(viewLifecycleOwner, EventObserver(::dispatchContentLoadEntity))
            // Only DialogConfig error types open a dialog here; other types are ignored by this
            // observer.
            errorHandleType.observe(viewLifecycleOwner, EventObserver { type ->
                if (type is ErrorHandleType.DialogConfig) {
                    showPlayerErrorDialog(type)
                }
            })
            currentPosition.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 21)(it) }
            skippablePositionsController.skippablePositions.observe(viewLifecycleOwner) { positions ->
                binding.skippableButton.setupSkippablePositions(positions)
                PlayerEventHandler2(this@PlayerScreenFragment, 22)(positions)
            }
            seekToPosition.observe(viewLifecycleOwner, EventObserver { PlayerEventHandler2(this@PlayerScreenFragment, 23)(it) })
            languageController.showingSubtitle.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 24)(it) }
            toastController.toast.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 25)(it) }
            nextContentController.apply {
                autoNextState.observe(viewLifecycleOwner) { PlayerEventCallback(this@PlayerScreenFragment, this@PlayerScreenFragment.viewModel, 1)(it) }
                countDownState.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 26)(it) }
                nextPlayContent.observe(viewLifecycleOwner) {
                    // The next-episode controls are enabled exactly when a next content exists.
                    val nextButtonEnabled = it != null
                    bottomControlFragment?.setViewCondition(nextButtonEnabled)
                    playerUiFragment?.setNextEpisodeEnabled(nextButtonEnabled)
                }
                prevPlayContent.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 1)(it) }
            }
            playbackState.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 2)(it) }
            playerUiTitleHolder.collectLatestWithLifecycleOwner(viewLifecycleOwner) { holder ->
                setTitleAndSubtitle(holder.displayTitleAndSubtitle)
                setSimpleTitleToUi(holder.simpleTitle)
            }
            playerUiImageHolder.collectLatestWithLifecycleOwner(viewLifecycleOwner) { holder ->
                // A null holder leaves the thumbnails as they are, as ImageHolderUpdateAction does.
                holder?.thumbnailImageUris?.let { setThumbnailUris(it) }
            }
            optionButtonsComposition.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 3)(it) }
            speedController.playSpeed.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 4)(it) }
            deliberationController.deliberationCode.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 5)(it) }
            ratingController.showRatingState.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 6)(it) }
            partyDataChangedFlow.collectWithLifecycleOwner(viewLifecycleOwner) { changeParty(it) }
            hasPlaybackControlPermission.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 7)(it) }
            playerType.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 8)(it) }
            isLive.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 9)(it) }
            keepScreenOnController.keepScreenOnFlag.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 10)(it) }
            // Collected in the view's lifecycleScope, so key events are handled until the view is
            // destroyed, including while it is stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                keyEventHandleType.collect { handleKeyEvent(it) }
            }
            networkStatus.observe(viewLifecycleOwner) {
                binding.connectionView.onNetworkStatusChanged(it)
                PlayerEventHandler2(this@PlayerScreenFragment, 12)(it)
            }
            networkLostTimerResult.observe(viewLifecycleOwner) {
                binding.connectionView.onTimerResultChanged(it)
                PlayerEventHandler2(this@PlayerScreenFragment, 13)(it)
            }
            // A valid transition is applied. An invalid one is replaced by the state that matches
            // the device, which comes back through this collector and then passes the check.
            // Example: Bottom to Portrait on an uncontrolled landscape device becomes Landscape
            // with the same flags. When getValidScreenState returns null, nothing happens.
            screenState.collectLatestWithLifecycleOwner(viewLifecycleOwner) { transition ->
                if (checkValidScreenState(transition)) {
                    onScreenStateChanged(transition)
                } else {
                    getValidScreenState(transition)?.let { setScreenState2(it) }
                }
            }
            contentChangeDirection.observe(viewLifecycleOwner, EventObserver { PlayerEventHandler2(this@PlayerScreenFragment, 14)(it) })
            receivedPlayEvent.observe(viewLifecycleOwner, EventObserver { PlayerEventHandler2(this@PlayerScreenFragment, 15)(it) })
            receivedPauseEvent.observe(viewLifecycleOwner, EventObserver { PlayerEventHandler2(this@PlayerScreenFragment, 16)(it) })
            playerModelChanged.observe(viewLifecycleOwner, EventObserver { PlayerEventHandler2(this@PlayerScreenFragment, 17)(it) })
            // The current network status is passed as the stream name. applyVideoQuality limits
            // quality only when that name is "cellular".
            selectedVideoQuality.observe(viewLifecycleOwner) { quality ->
                applyVideoQuality(networkStatus.value, quality)
            }
            loadedContentInfo.observe(viewLifecycleOwner) { PlayerEventHandler2(this@PlayerScreenFragment, 18)(it) }
            // Locking also locks orientation and the control UI. Unlocking frees orientation here,
            // while onScreenStateChanged keeps it locked in Bottom.
            uiLockedState.observe(viewLifecycleOwner) { isLocked ->
                if (isLocked == true) {
                    orientationController?.lockOrientationChange()
                } else {
                    orientationController?.unlockOrientationChange()
                }
                invalidateToolbar()
                if (isLocked == true) playerUiFragment?.lockUi() else playerUiFragment?.unlockUi()
            }
            isShortForm.collectLatestWithLifecycleOwner(viewLifecycleOwner) { decideScreenStateShortForm(it) }
            // Debug figures to the player UI as PlayerEventHandler2 kind 20 gives them: a video track
            // change refreshes the track info only when the player has one.
            playerDebugData.observe(viewLifecycleOwner) { debugData ->
                when (debugData) {
                    is PlayerDebugData.Decoder -> playerUiFragment?.setDecoderCounter(debugData.decoderCounters)
                    is PlayerDebugData.DroppedFrame -> playerUiFragment?.setDroppedFrame(debugData.count, debugData.elapsedMs)
                    PlayerDebugData.VideoTrackChanged -> getCastOrLocalPlayerFragment()?.getVideoTrackInfo()?.let {
                        playerUiFragment?.setVideoTrackInfo(it)
                    }
                }
            }
        }
        // Buy-now requests from the party state view model open the purchase dialog;
        // showBuyNowDialog prevents duplicates.
        playerStateViewModel.buyNowContentEvent.collectWithLifecycleOwner(viewLifecycleOwner) {
            showBuyNowDialog(it)
        }

        childFragmentManager.apply {
            // These keys come from child fragments and dialogs, so they are registered on
            // childFragmentManager and cleared with the view lifecycle.
            setFragmentResultListener("PlayerAutoNextClickEvent", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("SubtitleSelectDialog", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("AudioSelectDialog", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("PlayerSpeedBottomSheetDialog", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("SiblingEpisodeDialog", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("PlayerRating", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("player_event_request", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("onScreenComponentAction", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("miniComponentAction", viewLifecycleOwner, fragmentResultListener)
            setFragmentResultListener("PortraitChatAction", viewLifecycleOwner, fragmentResultListener)

            setFragmentResultListener("ChatFragment", viewLifecycleOwner) { _, result ->
                when (result.getSerializable(BaseChatFragment.KEY_RESULT) as? BaseChatFragment.FragmentResult) {
                    BaseChatFragment.FragmentResult.DO_LEAVE_PARTY ->
                        removePartyView()
                    BaseChatFragment.FragmentResult.DO_DISMISS_PLAYER ->
                        finishPlayer()
                    // Leaves the party, then toggles the screen with transformScreen: to Portrait
                    // or Landscape when orientation is under control, otherwise to Bottom.
                    BaseChatFragment.FragmentResult.DO_CHANGE_SCREEN_TO_BOTTOM -> {
                        removePartyView()
                        transformScreen()
                    }
                    null -> {}
                }
            }
            setFragmentResultListener("PartyErrorConfirmDialog", viewLifecycleOwner) { _, _ ->
                removePartyView()
                transformScreen()
            }
            // A closed buy-now dialog reloads the content, so a completed purchase takes effect.
            setFragmentResultListener("BuyNowDialogFragment", viewLifecycleOwner) { _, _ ->
                viewModel.reload()
            }
        }
        // The Fragment extension registers on parentFragmentManager, so these two keys are results
        // sent by sibling screens, not by children.
        setFragmentResultListener("error_detail_dialog") { _, _ ->
            tryFinish(null)
        }
        setFragmentResultListener("ManageDeviceFragment") { _, _ ->
            viewModel.reload()
        }

        // Bound to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )

        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleCastConnectionMonitor(
                requireContext(),
                castConnectionListener
            )
        )
        // On the first view the controller is null, which differs from the activity, so one is
        // created. After an activity recreation, the old controller is detached from the lifecycle
        // and disabled before a new one takes over.
        if (orientationController?.activity !== requireActivity()) {
            orientationController?.let {
                viewLifecycleOwner.lifecycle.removeObserver(it)
                it.disable()
            }
            orientationController = OrientationLocker(requireActivity())
                .also { viewLifecycleOwner.lifecycle.addObserver(it) }
        }

        mediaSessionManager = PlaybackSessionObserver(
            requireContext(),
            viewLifecycleOwner.lifecycle
        )
        // The controller connects to this fragment's own session and becomes the activity's media
        // controller, so session events arrive at mediaControllerStateTransition.
        val mediaController = MediaControllerCompat(
            requireContext(),
            mediaSessionManager.sessionToken
        )
        activity?.let { MediaControllerCompat.setMediaController(requireActivity(), mediaController) }
        mediaController.registerCallback(mediaControllerStateTransition)

        // The control UI is told whether rotation will follow requested orientations, using the
        // controller just made.
        playerUiFragment?.setOrientationUnderControl(
            orientationController?.willOrientationBeUnderControl() == true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity.RESULT_CANCELED is 0, so a cancelled flow with request code 2000 reloads.
        // Result code 2101 with data carries a BuyNowContent under "result". A party host switches
        // party content to it, a party guest reconnects the chat with the current party data, and
        // playback outside a party reloads.
        if (requestCode == 2000) {
            if (resultCode == 0) {
                viewModel.reload()
            } else if (resultCode == 2101 && data != null) {
                val buyNowContent = data.getParcelableExtra<BuyNowContent>("result")
                buyNowContent?.let {
                    if (isParty && viewModel.isPartyHost()) {
                        changePartyContent(it.id, it.mappingSource)
                    } else if (isParty) {
                        viewModel.partyController.partyData.value?.let { partyData ->
                            currentChatFragment?.reconnect(partyData)
                        }
                    } else {
                        viewModel.reload()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val mediaController =
            MediaControllerCompat.getMediaController(requireActivity())
        // Unregistering first keeps a second registration from doubling the callback after a stop
        // and start.
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaControllerStateTransition)
            mediaController.registerCallback(mediaControllerStateTransition)
        }
    }

    override fun onStop() {
        super.onStop()
        // Local playback is paused and marked Paused when the screen stops. While casting, nothing
        // is paused here.
        if (!viewModel.isCasting()) {
            viewModel.onPauseEvent(true)
            viewModel.setPlaybackState(PlaybackState.Paused)
        }

        val mediaController =
            MediaControllerCompat.getMediaController(requireActivity())
        // Session events are not handled while stopped; onStart registers the callback again.
        mediaController?.unregisterCallback(mediaControllerStateTransition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the session controller from the activity only while attached to one, then drops
        // references that belong to the view.
        if (activity != null) {
            MediaControllerCompat.getMediaController(requireActivity())
                ?.unregisterCallback(mediaControllerStateTransition)
            MediaControllerCompat.setMediaController(requireActivity(), null)
        }
        viewModel.playerStatsProvider = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last audio focus and session managers assigned in onViewCreated, and the
        // PiP receiver, when the fragment itself is destroyed.
        audioFocusManager.release()
        mediaSessionManager.release()
        if (activity != null) {
            MediaControllerCompat.getMediaController(requireActivity())?.unregisterCallback(
                mediaControllerStateTransition
            )
            MediaControllerCompat.setMediaController(requireActivity(), null)
        }
        PictureModeStore.unregisterPipReceiver(requireActivity())
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // The PiP receiver is registered only while in picture-in-picture and unregistered when
        // leaving it.
        PictureModeStore.updatePictureInPictureState(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            PictureModeStore.registerPipReceiver(requireActivity())
        } else {
            PictureModeStore.unregisterPipReceiver(requireActivity())
        }
        viewModel.onPipStateChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // Entering picture-in-picture dismisses every dialog under the parent manager. That
            // covers this fragment's own children, reached through the recursion.
            dismissAllFragments(parentFragmentManager)
        }
    }

    internal fun dispatchContentLoadEntity(playerVideo: ContentLoadEntity) {
        val currentCasting = viewModel.isCasting()
        // Cast items load only while casting, local items only while not casting.
        val shouldLoad = if (playerVideo is PlayableVideoUrl) {
            currentCasting
        } else {
            (playerVideo is PlayableVideoLocal || playerVideo is PlayableVideoRemotePrepared) && !currentCasting
        }
        if (shouldLoad) {
            // After the swap, the playerFragment getter resolves the fragment just committed,
            // because the swap uses commitNow. Entity types that do not match the casting state
            // are dropped without loading.
            switchChatFragment(currentCasting)
            playerFragment?.loadVideoContent(playerVideo)
            // A prepared party-waiting entity shows no progress bar; every other loaded entity
            // shows one.
            val isLoading = playerVideo !is PlayableVideoRemotePrepared
            playerUiFragment?.setProgressBarVisible(isLoading)
            bottomControlFragment?.setProgressBarVisible(isLoading)
        }
    }

    // Swaps the local player fragment and the cast player fragment.
    internal fun switchChatFragment(isCasting: Boolean) {
        val localFragment = childFragmentManager.findFragmentById(R.id.player_fragment)
        val castFragment = childFragmentManager.findFragmentById(R.id.cast_fragment)
        // An existing fragment of the wanted kind is kept, not recreated. Only the other kind is
        // removed.
        if (isCasting) {
            childFragmentManager.commitNow {
                if (localFragment != null) {
                    remove(localFragment)
                }
                if (castFragment == null) {
                    add(R.id.cast_fragment, CastPlayerFragment())
                }
            }
        } else {
            childFragmentManager.commitNow {
                if (castFragment != null) {
                    remove(castFragment)
                }
                if (localFragment == null) {
                    add(R.id.player_fragment, LocalPlayerFragment())
                }
            }
        }
    }

    override fun removePartyView() {
        leaveParty(false)
    }

    /**
     * Applies a validated transition in order: children, visibility and motion controllers, then
     * window, party chat, fold insets and orientation. Rating and episode dialogs close outside
     * full screen, then orientation locking is set, and finally the toolbar is rebuilt, popups
     * dismissed and the keyboard closed.
     */
    private fun onScreenStateChanged(transition: ScreenStateTransition) {
        val curr = transition.curr
        playerUiFragment?.setPlayerScreenState(curr)
        autoNextFragment?.setScreenState(curr)
        uiVisibilityController.screenState = curr
        motionManager.setScreenState(transition)

        WindowScreenStateHandler.onSetScreenState(requireActivity(), curr)

        // showPartyChat returns early for Bottom and Pip, so only full-screen states switch chats.
        viewModel.partyController.partyData.value?.let {
            showPartyChat(it)
        }

        foldInsetsManager?.screenState = curr

        applyScreenOrientation(transition)

        if (!curr.isFullScreen()) {
            (childFragmentManager.findFragmentByTag("PlayerRating") as? DialogFragment)
                ?.dismiss()
            (childFragmentManager.findFragmentByTag("SiblingEpisodeDialog") as? SiblingEpisodeDialog)
                ?.dismiss()
        }

        // Bottom always locks rotation. Other states unlock it unless the UI lock holds it.
        if (curr is PlayerScreenState.Bottom) {
            orientationController?.lockOrientationChange()
        } else if (viewModel.uiLockedState.value != true) {
            orientationController?.unlockOrientationChange()
        }

        invalidateToolbar()
        binding.toolbar.dismissPopupMenus()
        AppUtils.closeKeyboard(requireView())
    }

    internal fun applyVideoQuality(streamName: String?, quality: VideoQualityType) {
        // Only cellular limits quality: HIGH uses automatic quality and NORMAL the lowest. Any
        // other network name, including null, always uses automatic quality.
        if (streamName == "cellular") {
            when (quality) {
                VideoQualityType.HIGH -> playerFragment?.setVideoQualityAuto()
                VideoQualityType.NORMAL -> playerFragment?.setVideoQualityLowest()
            }
        } else {
            playerFragment?.setVideoQualityAuto()
        }
    }

    private fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle) {
        // The bottom control is skipped when absent. The toolbar is updated through a new
        // ToolbarTitleUpdater each call.
        listOfNotNull<TitleAndSubtitleReceiver>(
            bottomControlFragment,
            ToolbarTitleUpdater(this),
        ).forEach {
            it.setTitleAndSubtitle(titleAndSubtitle)
        }
    }

    private fun setThumbnailUris(uris: List<String>) {
        playerUiFragment?.setThumbnailUris(uris)
    }

    private fun setSimpleTitleToUi(title: String?) {
        playerUiFragment?.setSimpleTitle(title)
    }

    /**
     * Every screen-state change goes through the view model, so it returns through the screenState
     * collector to be validated and applied.
     */
    private fun setScreenState2(viewState: PlayerScreenState) {
        viewModel.setScreenState(viewState)
    }

    private fun applyScreenOrientation(transition: ScreenStateTransition) {
        val curr = transition.curr
        // Both callbacks sync the sheet to the state: Bottom collapses it and every other state
        // expands it, unless it is already there. Collapsing waits until the view is started. When
        // the sheet state is still unknown (null), nothing happens.
        val screenOrientationCallback = object : OrientationLocker.OrientationCallback() {
            override fun onRequestedButDecidedNotToChange() {
                super.onRequestedButDecidedNotToChange()
                val currentSheetState = bottomSheetManager.currentState ?: return
                val isBottom = curr is PlayerScreenState.Bottom
                if (isBottom && currentSheetState != BottomSheetBehavior.STATE_COLLAPSED) {
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        bottomSheetManager.collapse()
                    }
                } else if (!isBottom && currentSheetState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetManager.expand()
                }
            }

            override fun onRightBeforeChange() {
                super.onRightBeforeChange()
                val currentSheetState = bottomSheetManager.currentState ?: return
                val isBottom = curr is PlayerScreenState.Bottom
                if (isBottom && currentSheetState != BottomSheetBehavior.STATE_COLLAPSED) {
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        bottomSheetManager.collapse()
                    }
                } else if (!isBottom && currentSheetState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetManager.expand()
                }
            }
        }

        // The first transition never requests an orientation. Landscape requests the landscape
        // sensor unless the sheet is collapsed, in which case only the sheet is synced. Portrait
        // and Bottom request portrait. Pip only syncs the sheet.
        if (transition.isNotFirstTransition()) {
            if (curr is PlayerScreenState.Landscape) {
                val currentState = bottomSheetManager.currentState
                if (currentState == null || currentState != BottomSheetBehavior.STATE_COLLAPSED) {
                    orientationController?.requestOrientation(
                        OrientationLocker.ScreenOrientation.LANDSCAPE_SENSOR,
                        screenOrientationCallback
                    )
                } else {
                    screenOrientationCallback.onRequestedButDecidedNotToChange()
                }
            } else if (curr !is PlayerScreenState.Pip) {
                orientationController?.requestOrientation(
                    OrientationLocker.ScreenOrientation.PORTRAIT,
                    screenOrientationCallback
                )
            } else {
                screenOrientationCallback.onRequestedButDecidedNotToChange()
            }
        } else {
            screenOrientationCallback.onRequestedButDecidedNotToChange()
        }
    }

    private fun onBottomSheetStateChanged(bottomSheetState: Int) {
        when (bottomSheetState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val transition = viewModel.screenState.value
                // On the first expansion in the initial state, a controllable Landscape start
                // requests the landscape sensor. A later expansion while still Bottom, as from a
                // drag up, opens the player screen.
                if (transition.curr == viewModel.initialScreenState && transition.isFirstTransition()) {
                    val controller = orientationController
                    if (controller != null &&
                        controller.willOrientationBeUnderControl() &&
                        viewModel.screenState.value.curr is PlayerScreenState.Landscape
                    ) {
                        orientationController?.requestOrientation(
                            OrientationLocker.ScreenOrientation.LANDSCAPE_SENSOR
                        )
                    }
                } else if (viewModel.screenState.value.curr is PlayerScreenState.Bottom) {
                    viewModel.openPlayerScreen()
                }
                // After either branch, the motion settles at the top, back is enabled and
                // orientation is reapplied from the view model's current transition.
                motionManager.onSettled()
                motionManager.flattenProgressToTop()
                onBackPressedCallback.isEnabled = true
                applyScreenOrientation(viewModel.screenState.value)
                invalidateToolbar()
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Back is disabled in Bottom, so the press goes to the host. The state becomes
                // Bottom with the current party and short-form flags.
                onBackPressedCallback.isEnabled = false
                setScreenState2(
                    PlayerScreenState.Bottom(viewModel.partyController.isParty(), viewModel.isShortForm.value)
                )
                motionManager.onSettled()
                motionManager.flattenProgressToBottom()
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                // For a commentary host, the sheet is collapsed back so the player stays while the
                // close dialog asks; confirming finishes. Everyone else finishes at once.
                if (viewModel.isCommentaryHost()) {
                    bottomSheetManager.collapse()
                    PartyDialogHelper.showDialog(
                        requireContext(),
                        PartyDialogType.CLOSE,
                        { finishPlayer() },
                        lifecycle = viewLifecycleOwner,
                    )
                } else {
                    finishPlayer()
                }
            }
        }
    }

    override fun fireReplay() {
        // Seeks to zero before sending the play event and playing, then clears the rating flags.
        fireSeekTo(0.seconds)
        viewModel.sendPlayEvent()
        firePlayEvent()
        viewModel.ratingController.clearRatingFlags()
    }

    override fun fireDirectionalSeekBy(by: Duration, from: String): Boolean {
        // Returns whether the view model performed the seek. Media-session callers update the UI
        // only on true.
        return viewModel.fireDirectionalSeekBy(by, from)
    }

    override fun onWindingActionEnd(from: String) {
        viewModel.windingSeekEnd(from)
        viewModel.sendSeekEvent()
    }

    override fun fireSeekTo(position: Duration) {
        // The seek event with its target is sent before the view model moves the player.
        viewModel.sendSeekEvent(position)
        viewModel.fireSeekTo(position)
    }

    override fun skipCurrentSkippablePosition() {
        viewModel.skippablePositionsController.skipCurrentSkippablePosition()
    }

    override fun firePauseEvent(sendPing: Boolean) {
        // Pause acts at once. Play in firePlayEvent waits until the view is started, so resuming
        // from the background, for example after audio-focus gain, happens at the next onStart.
        playerFragment?.pausePlayer()
        viewModel.onPauseEvent(sendPing)
    }

    override fun firePlayEvent() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            playerFragment?.playPlayer()
        }
    }

    fun terminate() {
        finishPlayer()
    }

    private fun showDialogUiState() {
        uiVisibilityController.onShowDialog()
    }

    internal fun leaveParty(isError: Boolean) {
        // The current chat is told whether this follows an error before party data is reset. Every
        // chat view is then released and the previous party cleared.
        currentChatFragment?.leaveParty(isError)

        viewModel.partyController.resetPartyData()
        for (chatFragment in chatFragments) {
            chatFragment.releaseChatView()
        }
        playerStateViewModel.clearPrevParty()
    }

    internal fun tryFinish(onFinishCallback: (() -> Unit)?) {
        // viewLifecycleOwner throws when there is no view, which runCatching turns into a silent
        // return.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        owner.lifecycleScope.launch {
            // When the orientation must be restored, the hide waits 800 ms. Hiding the sheet leads
            // to STATE_HIDDEN and from there to finishPlayer; the callback runs right after the
            // hide request.
            if (orientationController?.recoverOrientationOnFinish() == true) {
                delay(800)
            }
            bottomSheetManager.hide()
            onFinishCallback?.invoke()
        }
    }

    /**
     * Shuts down in order: back is disabled, the party is left, the start position is saved,
     * sheet, window and view model are finished, and the parent gets an "exit" result with the
     * current banner. The fragment is then removed, and playback finishes last; the commit is
     * asynchronous, so the player child can still be found.
     */
    fun finishPlayer() {
        onBackPressedCallback.isEnabled = false
        leaveParty(false)
        viewModel.updateDownloadContentStartPosition()
        bottomSheetManager.onFinish()
        WindowScreenStateHandler.onFinish(requireActivity())
        viewModel.onFinish()

        setFragmentResult(
            "PlayerScreen",
            bundleOf("action" to "exit", "banner" to viewModel.banner.value)
        )

        parentFragmentManager.commit {
            remove(this@PlayerScreenFragment)
        }
        playerFragment?.finishPlaying()
    }

    fun playNewContent(ingredients: VideoLoadIngredients) {
        // Ignored when there is no view. Otherwise the content loads and the player opens once the
        // view is started.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        owner.lifecycleScope.launchWhenStarted {
            viewModel.playNewContent(ingredients)
            openPlayer()
        }
    }

    internal fun handleMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_lock_screen -> {
                viewModel.lockUi()
            }
            R.id.action_unlock_screen -> {
                viewModel.unlockUi()
            }
            R.id.action_subtitle_setting -> {
                showSubtitleLanguageDialog()
            }
            R.id.action_audio_setting -> {
                // Without a player the item counts as handled and nothing opens. The preselected
                // row is the current option's index, or -1 when indexOf finds none.
                val playerFragment = playerFragment ?: return true
                val audioOptions = playerFragment.getAudioOptions()
                val selectedAudioIndex = audioOptions.indexOf(playerFragment.getCurrentAudioOption())
                SelectionDialog.createInstance(
                    getString(R.string.dialog_title_of_audio_select),
                    "AudioSelectDialog",
                    audioOptions.mapNotNull { it.name },
                    selectedAudioIndex
                ).show(childFragmentManager, null)
                showDialogUiState()
            }
            R.id.action_party_setting -> {
                if (viewModel.partyController.isParty()) {
                    currentChatFragment?.showPartySettingDialog()
                }
            }
            R.id.action_show_debug_log -> {
                playerUiFragment?.toggleDebugLogViewVisible()
            }
            R.id.action_detail_page -> {
                viewModel.statsController.onClickContentDetail()
                val currentPlayingSeasonOrContentCode =
                    viewModel.currentPlayingSeasonOrContentCode
                val action = NavigationDirections.showContentDetail(
                    currentPlayingSeasonOrContentCode,
                    null,
                    null
                )
                activity?.let {
                    findNavController(it, R.id.player_activity_instance)?.apply {
                        val lastPlayingCode =
                            currentBackStackEntry?.savedStateHandle?.get<String>("contentCode")
                        // Navigates to the detail page only when the top back-stack entry does not
                        // already hold this code, so a repeat tap adds no second copy. The player
                        // then collapses to Bottom either way.
                        if (lastPlayingCode != currentPlayingSeasonOrContentCode) {
                            navigate(action)
                        }
                    }
                }
                setScreenState2(
                    PlayerScreenState.Bottom(
                        viewModel.partyController.isParty(),
                        viewModel.isShortForm.value
                    )
                )
            }
            else -> {
                // Unknown items go to the chat fragment first, then to the default handler.
                val chatFragment = currentChatFragment
                if (chatFragment != null && chatFragment.onMenuItemSelected(binding.toolbar.menu, item.itemId)) {
                    return true
                }
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    internal fun handleKeyEvent(event: PlayerKeyEvent2) {
        when (event) {
            is PlayerKeyEvent2.AdjustBrightness -> {
                ScreenBrightnessController.adjustBrightness(requireActivity(), event.direction)
                playerUiFragment?.onBrightnessAdjust()
            }

            is PlayerKeyEvent2.AdjustSpeed -> {
                val playSpeedController = viewModel.speedController
                if (playSpeedController.isPlayerSpeedAdjustable) {
                    // Shortcut speed steps run only when speed is adjustable. The hotkey toast
                    // shows the display speed followed by "x".
                    val newSpeed = when (event.direction) {
                        ScrollDirection.Up -> playSpeedController.increasePlaySpeed("shortcut")
                        ScrollDirection.Down -> playSpeedController.decreasePlaySpeed("shortcut")
                    }
                    binding.hotkeyToast.setIcon(R.drawable.ic_light_streamline_launch_speedometer)
                    binding.hotkeyToast.setText(playSpeedController.getDisplaySpeed(newSpeed) + "x")
                    binding.hotkeyToast.show()
                }
            }

            is PlayerKeyEvent2.AdjustVolume -> {
                // The player UI is the target in Bottom, and in full screen when the vertical
                // progress cannot be used; in Pip it is not.
                val targetViewIsPlayerUI = when (viewModel.screenState.value.curr) {
                    is PlayerScreenState.Landscape, is PlayerScreenState.Portrait ->
                        !PlaybackHelper.canUseVerticalProgress(binding.playerControlUiFragment)

                    is PlayerScreenState.Bottom -> true
                    else -> false
                }
                when (event.direction) {
                    ScrollDirection.Up ->
                        volumeController.adjustVolumeUp(requireContext(), targetViewIsPlayerUI)
                    ScrollDirection.Down ->
                        volumeController.adjustVolumeDown(requireContext(), targetViewIsPlayerUI)
                }
                playerUiFragment?.onVolumeAdjustFromExternal()
            }

            PlayerKeyEvent2.ToggleMute -> {
                val targetViewIsPlayerUI =
                    !PlaybackHelper.canUseVerticalProgress(binding.playerControlUiFragment)
                volumeController.toggleMute(requireContext(), targetViewIsPlayerUI)
                playerUiFragment?.onVolumeAdjustFromExternal()
            }

            PlayerKeyEvent2.Next -> onClickNextContent()
            PlayerKeyEvent2.Pause -> firePauseEvent(true)
            PlayerKeyEvent2.Play -> firePlayEvent()
            PlayerKeyEvent2.Previous -> onClickPrevContent()
            is PlayerKeyEvent2.FastForward -> {
                // The step count is the key repeat count plus 2. The first press (repeat 0) gives
                // 2, the value the media-session path passes.
                playerUiFragment?.onRequestFastForward(
                    event.repeatCount + 2,
                    event.seekJumpSeconds,
                    "keyFastForward"
                )
            }
            is PlayerKeyEvent2.Rewind -> {
                playerUiFragment?.onRequestRewind(
                    event.repeatCount + 2,
                    event.seekJumpSeconds,
                    "keyRewind"
                )
            }
            // Stop is deliberately ignored here, unlike the media-session Stop, which pauses.
            PlayerKeyEvent2.Stop -> {}
            PlayerKeyEvent2.PlayPause -> onClickPlayPause()
            PlayerKeyEvent2.Subtitle -> {
                val none = getString(R.string.title_for_no_select)
                val languages = viewModel.languageController
                    .makeSelectableLanguageTitles()
                    .toMutableList()
                languages.add(0, none)
                // Move to the next entry; index 0 is "none" in the list.
                val index = viewModel.languageController.getSelectedSubtitleLanguagesIndex() + 2
                // Past the end it wraps to "none". Example: three languages give a list of four; a
                // selected index of 2 (the last) gives 4, which wraps to 0.
                val newIndex = if (index < languages.size) {
                    index
                } else 0
                viewModel.languageController.setSelectSubtitleIndex(newIndex)
                viewModel.toastController.showToast(
                    languages[newIndex],
                    300.milliseconds
                )
            }
            PlayerKeyEvent2.Select -> skipCurrentSkippablePosition()
            PlayerKeyEvent2.Exit -> {
                viewModel.decreaseScreenState()
            }
            PlayerKeyEvent2.ToggleFullScreen -> {
                viewModel.toggleBottomFullScreen()
            }
        }
    }

    override fun showSubtitleLanguageDialog() {
        val none = getString(R.string.title_for_no_select)
        val languages =
            viewModel.languageController.makeSelectableLanguageTitles().toMutableList()
        languages.add(0, none)
        // A selected index of k preselects row k + 1, since "none" occupies row 0.
        val index = viewModel.languageController.getSelectedSubtitleLanguagesIndex() + 1
        SelectionDialog.createInstance(
            getString(R.string.dialog_title_of_subtitle_select),
            "SubtitleSelectDialog",
            languages,
            index
        ).show(childFragmentManager, null)
        showDialogUiState()
    }

    override fun showEpisodeListModal() {
        // Without modal data nothing opens. A missing season code is passed as an empty string.
        val episodeListModalData = viewModel.episodeListModalData ?: return
        SiblingEpisodeDialog.newInstance(
            episodeListModalData.contentCode,
            episodeListModalData.tvSeasonCode ?: "",
            viewModel.mappingSource,
            SiblingEpisodeDialogFrom.Player(viewModel.isPartyHost())
        ).show(childFragmentManager, "SiblingEpisodeDialog")
        showDialogUiState()
        // Recorded before the pause below, so the value reflects the playback state at the moment
        // the list opened.
        wasPlayingBeforeEpisodeList = playerFragment?.isPlaying() == true
        // In a party, playback is not paused for the list.
        if (!viewModel.partyController.isParty()) {
            firePauseEvent(true)
        }
    }

    override fun showPartyInviteDialog() {
        currentChatFragment?.showPartyInviteDialog()
    }

    override fun showPlaySpeedDialog() {
        // Opens at the current speed; the chosen speed returns as the
        // "PlayerSpeedBottomSheetDialog" result.
        PlayerSpeedBottomSheetDialog.newInstance(viewModel.speedController.currentPlaySpeed)
            .show(childFragmentManager, null)
        showDialogUiState()
    }

    override fun transformScreen() {
        val transitionIn = viewModel.screenState.value.curr
        val isOrientationUnderControl =
            orientationController?.willOrientationBeUnderControl() == true
        val isParty = viewModel.partyController.isParty()
        val isShortForm = viewModel.isShortForm.value
        val targetScreenState =
            if (transitionIn is PlayerScreenState.Landscape) {
                if (isOrientationUnderControl) {
                    PlayerScreenState.Portrait(isParty, isShortForm)
                } else {
                    PlayerScreenState.Bottom(isParty, isShortForm)
                }
            } else if (transitionIn is PlayerScreenState.Portrait) {
                if (isOrientationUnderControl) {
                    PlayerScreenState.Landscape(isParty, isShortForm)
                } else {
                    PlayerScreenState.Bottom(isParty, isShortForm)
                }
            } else {
                return
            }
        setScreenState2(targetScreenState)
    }

    internal fun showBuyNowDialog(buyNowContent: BuyNowContent) {
        // Pausing happens before the duplicate check, so a repeated request still pauses while
        // only one dialog, found by tag, is shown.
        firePauseEvent(false)
        if (childFragmentManager.findFragmentByTag("BuyNowDialogFragment") != null) return
        val referrer = BuyNowReferrer.Player(
            buyNowContent.episodeNumber,
            viewModel.partyController.partyData.value?.partyId?.value,
        )
        BuyNowDialogFragment.newInstance(buyNowContent, referrer)
            .show(childFragmentManager, "BuyNowDialogFragment")
    }

    fun showPlayerErrorDialog(dialogConfig: ErrorHandleType.DialogConfig) {
        firePauseEvent(false)
        MessageDialog.Builder(requireContext())
            .title(dialogConfig.title(requireContext()))
            .content(dialogConfig.content(requireContext()))
            .positiveText(dialogConfig.positiveText)
            .onPositive { _, _ -> handleErrorAction(dialogConfig.positiveAction) }
            .apply {
                // A text id of 0 means that button is not added. A button whose action is null
                // only closes the dialog.
                if (dialogConfig.negativeText != 0) {
                    negativeText(dialogConfig.negativeText)
                        .onNegative { _, _ -> dialogConfig.negativeAction?.let { handleErrorAction(it) } }
                }
                if (dialogConfig.neutralText != 0) {
                    neutralText(dialogConfig.neutralText)
                        .onNeutral { _, _ -> dialogConfig.neutralAction?.let { handleErrorAction(it) } }
                }
            }
            .onCancelListener { dialogConfig.cancelAction?.let { handleErrorAction(it) } }
            .show(viewLifecycleOwner.lifecycle)
    }

    internal fun showNextContentWarning(isNext: Boolean) {
        // Without a next or previous content, nothing happens.
        val content = if (isNext) {
            viewModel.nextContentController.nextPlayContent.value
        } else {
            viewModel.nextContentController.prevPlayContent.value
        } ?: return
        // Content with both TVOD and SVOD gets one message and TVOD-only content another. Content
        // that is not TVOD shows no dialog and plays nothing.
        val message = if (content.isTvodService && content.isSvodService) {
            getString(2132018843)
        } else {
            if (!content.isTvodService) return
            getString(2132018844)
        }
        MessageDialog.Builder(requireContext())
            .title(getString(2132018845))
            .content(message)
            .positiveText(getString(2132018842))
            // The warned content is the next (or previous) play content, which these play.
            .onPositive { _, _ -> if (isNext) playContentWithPing(false) else playPrevContentWithPing() }
            .negativeText(getString(2132017904))
            .onNegative { dialog, _ -> dialog.dismiss() }
            .withTranslucentNavBar(true)
            .cancelable(true)
            .onCancelListener { }
            .show()
    }

    /**
     * An error's target action (an upgrade) is carried out by the content detail page: the
     * broadcast asks it to open the order for this content with that action.
     */
    internal fun handleTargetAction(targetAction: TargetAction?, contentCode: String) {
        playStatusBroadcastManager.sendOpenOrderWithDetailBroadcast(requireContext(), contentCode, targetAction)
    }

    internal fun handleErrorAction(action: ErrorHandleAction) {
        val statsEvent = action.statsEvent
        // Stats go out first for any action with a non-empty event name, using empty parameters
        // when none are set.
        if (!statsEvent.isNullOrEmpty()) {
            Analytics.sendEvent(statsEvent, action.statsParams ?: emptyMap())
        }
        when (action) {
            is ErrorHandleAction.IngredientAction -> {
                // A null ingredient does nothing.
                action.ingredient?.let { viewModel.keepPlayingRemoteIgnoringDownload(it) }
            }
            is ErrorHandleAction.ContentLoadAction -> viewModel.keepPlayingAfterCheckingPlayable(
                action.contentLoadEntity,
                action.playableVideo,
                action.ingredients
            )
            // The purchase page of the content type (ErrorActionRunner's purchase kind).
            is ErrorHandleAction.ContentTypeAction -> tryFinish { ErrorActionRunner(this, action, 3)() }
            is ErrorHandleAction.MappingSourceAction -> {
                viewModel.statsController.onShowAdultVerification()
                // Adult verification with a pending watch of the content (ErrorActionRunner kind 1).
                tryFinish { ErrorActionRunner(this, action, 1)() }
            }
            // The video quality setting with a pending watch of the content (ErrorActionRunner kind 2).
            is ErrorHandleAction.ContentCodeAction -> tryFinish { ErrorActionRunner(this, action, 2)() }
            is ErrorHandleAction.ShowBuyNowContent -> showBuyNowDialog(action.buyNowContent)
            // Order change with a pending watch of the current content (ErrorActionRunner kind 0).
            is ErrorHandleAction.OrderAction -> tryFinish { ErrorActionRunner(this, action, 0)() }
            // Their stats, if any, were sent above; nothing else runs.
            is ErrorHandleAction.NoOpAction, is ErrorHandleAction.NoOpStatsAction, is ErrorHandleAction.StatsOnlyAction -> {}
        }
    }

    internal fun stopAutoNextTimer() {
        // Stops the shared countdown, then cancels the countdown shown in both the auto-next and
        // bottom controls.
        timer.stopTimer()
        autoNextFragment?.cancelAutoNextTimer()
        bottomControlFragment?.cancelAutoNextTimer()
    }

    internal fun playContentWithPing(isAuto: Boolean) {
        // The ping and start position are stored while the position still belongs to the current
        // content. The pause therefore sends no extra ping, and only then does the next content
        // load.
        viewModel.storeDownloadPing()
        viewModel.updateDownloadContentStartPosition()
        firePauseEvent(false)
        viewModel.playNextContent(isAuto)
    }

    private fun playPrevContentWithPing() {
        viewModel.storeDownloadPing()
        viewModel.updateDownloadContentStartPosition()
        firePauseEvent(false)
        viewModel.playPrevContent()
    }

    /**
     * Multi-window mode only exists on API N and later, so earlier versions always return false.
     */
    internal fun isInMultiWindowMode(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInMultiWindowMode == true
}
