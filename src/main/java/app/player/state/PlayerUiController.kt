/*
 * Drives the player's control overlay from playback and screen state, and shows the auto next
 * view. At construction it registers a fragment result listener keyed "showControl" on the
 * lifecycle owner and observes that owner's lifecycle. Playback-state updates show the control UI
 * only for a first Playing state. Screen-state changes, dialogs and auto next all hide it. The
 * fragment references are cleared in onDestroy, and the methods that use them dereference them
 * with !!, so these methods must run before destruction.
 */
package app.player.state

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callbacks.CallbackDispatcher
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment
import player.action.PartyChatView
import toolbar.ToolbarController

/**
 * Controller to update player ui.
 * It shows or hides the control ui depending on playback and screen state,
 * and shows the auto next view.
 */
internal class PlayerUiController(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    _playerControlUiFragment: PartyChatView?,
    _playerDeliberationFragment: PlayerDeliberationFragment?,
    _playerAutoNextFragment: PlayerAutoNextFragment?,
    internal val topNavigation: ToolbarController,
) : PlayerControlUi, DefaultLifecycleObserver {

    private var controlUiFragment: PartyChatView? = _playerControlUiFragment
    internal var deliberationFragment: PlayerDeliberationFragment? = _playerDeliberationFragment
    internal var autoNextFragment: PlayerAutoNextFragment? = _playerAutoNextFragment

    init {
        // The listener is bound to lifecycleOwner, so the FragmentManager removes it once that
        // owner is destroyed.
        fragmentManager.setFragmentResultListener("showControl", lifecycleOwner, CallbackDispatcher(this, 3))
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override var playbackState: PlaybackState? = null
        set(value) {
            // Only a Playing state with first set shows the controls; later Playing states and
            // other states are just stored.
            if (value is PlaybackState.Playing && value.first) {
                controlUiFragment!!.showControlUi()
            }
            field = value
        }

    override fun hideControlUi() {
        controlUiFragment!!.hideControlUi()
    }

    /**
     * Every assignment, including null, stores the value and then hides the controls.
     */
    override var screenState: PlayerScreenState? = null
        set(value) {
            field = value
            hideControlUi()
        }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Dropping the references keeps the controller from holding fragments past the owner's
        // lifetime.
        controlUiFragment = null
        deliberationFragment = null
        autoNextFragment = null
    }

    override fun onShowDialog() {
        hideControlUi()
    }

    /**
     * The controls are hidden before the auto next view is shown, so both are never visible at
     * once.
     */
    override fun onAutoNextShown() {
        hideControlUi()
        autoNextFragment!!.showAutoNextView()
    }
}
