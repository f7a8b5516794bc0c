package player

import androidx.lifecycle.lifecycleScope
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import kotlinx.coroutines.launch
import toolbar.ToolbarController

// Branches of player.PlayerFragmentLambda.invoke() `when (caseIndex)`, cases 0, 2, 3, 5, 6, 10, 11,
// 14 and 18, moved here verbatim. They are lambdas of another version of PlayerScreenFragment: they
// read members that the tree's fragment keeps private or does not have (playerStateViewModelLazy,
// playerViewModel, binding's playerViewFragment/garteFenUiFragment/playerSubtitleFragment/
// backgroundImage/playerDeliberationFragment, motionManager, leaveParty(isFullLeave),
// playerFragment, orientationController) and classes that stand nowhere in the tree (LockController,
// SignInOrSignUpLambda). The tree's PlayerScreenFragment builds its view model factory and toolbar
// controller inline and builds cases 1 (its player event handler) and 4 (whose timer runs cases 8
// and 9).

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
            14 -> {
                // Defaults to false when there is no orientation controller.
                fragment.orientationController?.willOrientationBeUnderControl() ?: false
            }
            18 -> {
                fragment.leaveParty(isFullLeave = true)
                fragment.tryFinish(null)
            }
