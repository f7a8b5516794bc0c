/*
 * Holds the player screen's state pieces and calls onStateChanged after each real change, but only
 * once playback, UI and screen state have all been set. Every setter works the same way: skip an
 * equal value, record whether the three required pieces were already present, write the new value,
 * then notify. Seek bar visibility and the skip interval button also trigger notifications, but
 * they are not needed for readiness. For example, setting playback and then UI state stays silent.
 * Setting screen state next calls onStateChanged(false), and any later change calls
 * onStateChanged(true).
 */
package app.player.controls

import app.display.ButtonItem
import app.display.ControlVisibility
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

class PlayerStateHolder(
    private val onStateChanged: (isInitialized: Boolean) -> Unit
) {
    private var playbackStateOrNull: PlaybackState? = null
    private var uiStateOrNull: ControlVisibility? = null
    private var screenStateOrNull: PlayerScreenState? = null
    private var seekbarVisible: Boolean? = null

    /**
     * Reading this before a value has been assigned throws, because the getter force-unwraps the
     * backing field; the same holds for uiState and screenState.
     */
    var playbackState: PlaybackState
        get() = playbackStateOrNull!!
        set(value) {
            if (value == playbackStateOrNull) return
            // This is captured before the write, so the callback can tell the change that
            // completed the three required pieces (false) from later changes (true).
            val isInitializedBefore = !isStateMissing()
            playbackStateOrNull = value
            notifyIfReady(isInitializedBefore)
        }

    var uiState: ControlVisibility
        get() = uiStateOrNull!!
        set(value) {
            if (value == uiStateOrNull) return
            val isInitializedBefore = !isStateMissing()
            uiStateOrNull = value
            notifyIfReady(isInitializedBefore)
        }

    var screenState: PlayerScreenState
        get() = screenStateOrNull!!
        set(value) {
            if (value == screenStateOrNull) return
            val isInitializedBefore = !isStateMissing()
            screenStateOrNull = value
            notifyIfReady(isInitializedBefore)
        }

    /**
     * This returns null until setSeekbarVisibleState has been called at least once.
     */
    fun isSeekBarVisible(): Boolean? = seekbarVisible

    fun setSeekbarVisibleState(isVisible: Boolean) {
        if (seekbarVisible == isVisible) return
        val isInitializedBefore = !isStateMissing()
        seekbarVisible = isVisible
        notifyIfReady(isInitializedBefore)
    }

    var skipIntervalState: ButtonItem = ButtonItem.NoButton
        set(value) {
            if (value == field) return
            val isInitializedBefore = !isStateMissing()
            field = value
            notifyIfReady(isInitializedBefore)
        }

    /**
     * Only the three required pieces count here; seekbarVisible and skipIntervalState never hold
     * back notifications.
     */
    private fun isStateMissing(): Boolean {
        return playbackStateOrNull == null ||
                uiStateOrNull == null ||
                screenStateOrNull == null
    }

    // Listeners hear nothing until playback, UI and screen state are all set.
    private fun notifyIfReady(isInitializedBefore: Boolean) {
        if (playbackStateOrNull != null && uiStateOrNull != null && screenStateOrNull != null) {
            onStateChanged(isInitializedBefore)
        }
    }
}
