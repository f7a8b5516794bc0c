/*
 * Runs one of the player fragment's no-argument callbacks, chosen by caseIndex, and returns its
 * result. Some cases build objects, such as an event handler or a five-second countdown bound to
 * the view lifecycle. Others act directly on the fragment: finishing, opening profile selection or
 * the purchase screen, or pausing and resuming playback. Case 4 wires up instances of this class
 * with indices 8 and 9 as the countdown's finish and failure callbacks, so those three cases must
 * stay in step.
 */
package player

import app.navigation3.NavigationRequest
import com.lorsatra.wplay.ui.player.auto_next.CountDownTimerOnLifecycle as CountDownTimer
import app.profileselection.callbacks.ProfileSelectionFragmentArgs
import androidx.lifecycle.lifecycleScope
import billing4.BillingDialogHelper
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// One instance per callback of the fragment; caseIndex selects which one it performs.
class PlayerFragmentLambda(
    private val fragment: PlayerScreenFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Cases 0, 2, 3, 5, 6, 10, 11, 14 and 18 (another version's lambdas of the fragment,
        // which the tree's PlayerScreenFragment runs inline on its private members) stand in
        // PlayerFragmentLambda.2.kt.
        return when (caseIndex) {
            1 -> {
                PlayerEventHandler(fragment.viewModel)
            }
            4 -> {
                // Each tick goes to PlayerResultHandler case 0. On finish, case 8 stops the timer
                // and then plays the next content automatically. On failure, case 9 only stops the
                // timer.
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
                    // The timer is added as an observer of the view lifecycle so it receives that
                    // lifecycle's events, and `also` returns the timer to the caller.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(it)
                }
            }
            7 -> fragment.transformScreen()
            8 -> {
                fragment.stopAutoNextTimer()
                fragment.playContentWithPing(isAuto = true)
            }
            9 -> {
                fragment.stopAutoNextTimer()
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
            15 -> {
                BillingDialogHelper.showPurchaseFragment(
                    fragment.requireContext(),
                    referer = "no_session_action_watch",
                    pendingAction = PendingAction.Watch(
                        fragment.viewModel.currentPlayingContentCode,
                        null,
                        null,
                    ),
                )
            }
            16 -> {
                // Pause and play are skipped while casting, and both cases return Unit explicitly
                // so the when still yields a value.
                if (!fragment.viewModel.isCasting()) {
                    fragment.firePauseEvent(true)
                }
                Unit
            }
            17 -> {
                if (!fragment.viewModel.isCasting()) {
                    fragment.firePlayEvent()
                }
                Unit
            }
            else -> {
                // Any index not matched above lands here. It stops local playback, if a player
                // fragment exists, and then tells the view model a cast has connected.
                fragment.playerFragment?.finishPlaying()
                fragment.viewModel.onCastConnected()
            }
        }
    }
}
