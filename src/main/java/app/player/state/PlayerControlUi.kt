package app.player.state

import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

interface PlayerControlUi {
    var playbackState: PlaybackState?

    var screenState: PlayerScreenState?

    fun hideControlUi()

    fun onAutoNextShown()

    fun onShowDialog()
}
