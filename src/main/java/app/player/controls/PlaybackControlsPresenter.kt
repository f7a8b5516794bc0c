package app.player.controls

import android.view.View
import app.binding2.PlayerControlsBinding
import com.lorsatra.wplay.player_core.PlaybackState
import player.action.PlayerAction

/**
 * Presents the compact (bottom) player controls over their binding (the compact control layout is
 * PlayerControlsBinding): [stateHolder] keeps the state that picks which view group is shown, and
 * the view update (LambdaDispatcher kind 13) shows that group and hides the rest. Actions of the
 * controls go out through [sendAction].
 */
class PlaybackControlsPresenter(val sendAction: (PlayerAction) -> Unit) {

    lateinit var binding: PlayerControlsBinding

    val stateHolder = StateHolder()

    /**
     * The compact controls' state; the view update reads it whole each time.
     */
    class StateHolder {
        var playbackState: PlaybackState = PlaybackState.Idle
        var hasControlPermission: Boolean = true
        var autoNextCountState: Boolean = false
        var hasNextContentState: Boolean = false
        var nextContentState: Boolean = false

        /**
         * Null until known; only an explicit false leaves the progress bar out.
         */
        var isProgressBarVisible: Boolean? = null
    }

    companion object {
        fun showViews(views: List<View>) {
            views.forEach { it.visibility = View.VISIBLE }
        }

        fun hideViews(views: List<View>) {
            views.forEach { it.visibility = View.GONE }
        }
    }
}
