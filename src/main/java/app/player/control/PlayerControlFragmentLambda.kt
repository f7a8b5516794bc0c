/*
 * A no-argument callable that returns one of several objects derived from the fragment, selected
 * by the integer fixed at construction.
 */
package app.player.control

import app.binding2.PlayerControlsBinding2
import app.player.control.PlayerControlViews as OnScreenControlViews
import app.player.controls.PlayerControlPresenter
import app.player.controls.PlayerControllerView
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment

class PlayerControlFragmentLambda(
    private val `$arity`: Int,
    private val fragment: PlayerOnScreenControlUiFragment,
) : () -> Any {
    /**
     * Codes 0 and 1 give the fragment's binding and the presenter's binding, 2 and 3 both give the
     * parent fragment, and unknown codes fall back to the binding.
     */
    override operator fun invoke(): Any = when(`$arity`) {
        0 -> fragment.binding!!
        1 -> fragment.presenter.getBinding() as OnScreenControlViews
        2 -> fragment.requireParentFragment()
        3 -> fragment.requireParentFragment()
        // Codes 4 and 5 wrap new instances of this class with codes 0 and 1, so the binding is
        // fetched only when the created object calls its lambda.
        4 -> OnScreenControlViews { PlayerControlFragmentLambda(0, fragment)() as PlayerControlsBinding2 }
        5 -> PlayerControlPresenter { PlayerControlFragmentLambda(1, fragment)() as PlayerControllerView }
        else -> fragment.binding!!
    }
}
