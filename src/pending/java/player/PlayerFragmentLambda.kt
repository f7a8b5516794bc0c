package player

import app.navigation3.NavigationRequest
import com.lorsatra.wplay.ui.player.auto_next.CountDownTimerOnLifecycle as CountDownTimer
import app.profileselection.callbacks.ProfileSelectionFragmentArgs
import androidx.lifecycle.lifecycleScope
import billing4.BillingDialogHelper
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import toolbar.ToolbarController

// One instance per callback of the fragment; caseIndex selects which one it performs.
class PlayerFragmentLambda(
    private val fragment: PlayerScreenFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Builds the screen view model factory; the player state lazy is forced here and
                // must already hold a PlayerStateContractor.Player, or the cast throws.
                PlayerScreenViewModel.provideFactory(
                    fragment.viewModelFactory,
                    fragment.playerStateViewModelLazy.value as PlayerStateContractor.Player,
                    fragment,
                    fragment.arguments
                )
            }
            1 -> {
                PlayerEventHandler(fragment.playerViewModel)
            }
            2 -> {
                // The toolbar is supplied lazily through case 6, so the binding is read only when
                // the controller asks for it.
                ToolbarController(PlayerFragmentLambda(fragment, 6))
            }
            3 -> {
                // Reads binding with !!, so this case must run only while the fragment view
                // exists.
                LockController(
                    lockView = fragment.motionManager,
                    viewsToHide = listOf(
                        fragment.binding!!.playerViewFragment,
                        fragment.binding!!.garteFenUiFragment,
                        fragment.binding!!.playerSubtitleFragment,
                        fragment.binding!!.backgroundImage,
                        fragment.binding!!.playerDeliberationFragment,
                    ),
                    transformScreen = PlayerFragmentLambda(fragment, 7)
                )
            }
            4 -> {
                // Auto-next countdown of 5 seconds: case 8 plays the next content and case 9 only
                // cancels the timers.
                val onTick = PlayerResultHandler(fragment, 0)
                val onFinish = PlayerFragmentLambda(fragment, 8)
                val onFailure = PlayerFragmentLambda(fragment, 9)
                CountDownTimer(
                    fragment.viewLifecycleOwner.lifecycleScope,
                    5.toDuration(DurationUnit.SECONDS),
                    { remaining, total -> onTick(remaining, total) },
                    { onFinish() },
                    { onFailure() },
                ).also {
                    // Registered on the view lifecycle so the timer follows the view rather than
                    // the fragment.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(it)
                }
            }
            5 -> {
                // Stats are recorded before leaving, while party state is still present.
                fragment.playerViewModel.statsController.onClickHostClose()
                // Full leave comes before finishing so the party is left even though the screen
                // closes.
                fragment.leaveParty(isFullLeave = true)
                fragment.tryFinish(null)
            }
            6 -> {
                fragment.binding!!.toolbar
            }
            7 -> fragment.transformScreen()
            8 -> {
                fragment.cancelAutoNextTimers()
                fragment.playContentWithPing(showPingPopup = true)
            }
            9 -> {
                fragment.cancelAutoNextTimers()
            }
            10 -> {
                // Null when no player fragment is attached.
                fragment.playerFragment?.currentPosition
            }
            11 -> {
                // The coroutine only constructs SignInOrSignUpLambda; it is never invoked here.
                // Unit is returned rather than the Job.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SignInOrSignUpLambda(fragment, 1)
                }
                Unit
            }
            12 -> {
                NavigationRequest.startGroupMembers(
                    fragment.activity,
                    ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder(
                        ProfileSelectionPageMode.SELECT
                    )
                        .build()
                        .toBundle(),
                    null,
                    true,
                )
            }
            13 -> fragment.tryFinish(null)
            14 -> {
                // Defaults to false when there is no orientation controller.
                fragment.orientationController?.willOrientationBeUnderControl() ?: false
            }
            15 -> {
                BillingDialogHelper.showPurchaseFragment(
                    fragment.requireContext(),
                    useNewTask = false,
                    reason = "no_session_action_watch",
                    action = PendingAction.Watch(
                        fragment.playerViewModel.currentPlayingContentCode,
                        null,
                        null,
                    ),
                    finishActivity = false,
                )
            }
            16 -> {
                // Pause and play events are skipped while casting, so the local player is not
                // driven during a cast.
                if (!fragment.playerViewModel.isCasting) {
                    fragment.firePauseEvent(manually = true)
                }
            }
            17 -> {
                if (!fragment.playerViewModel.isCasting) {
                    fragment.firePlayEvent()
                }
            }
            18 -> {
                fragment.leaveParty(isFullLeave = true)
                fragment.tryFinish(null)
            }
            else -> {
                // Stops local playback before switching the view model to the cast session.
                fragment.castOrLocalPlayerFragment?.finishPlaying()
                fragment.playerViewModel.onCastConnected()
            }
        }
    }
}
