package control

import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.player.screen.TitleAndSubtitle
import player.SkippablePosition
import kotlin.time.Duration

/**
 * What the player pushes into the basic control UI, and how it reports the outcome of the
 * rewind and fast-forward requests the controls sent.
 */
interface PlayerControlContract {
    fun onFastForwardExecuted(value: Int, playTime: Duration, from: String)

    fun onFastForwardRefusedToExecute()

    fun onRewindExecuted(value: Int, playTime: Duration, from: String)

    fun onRewindRefusedToExecute()

    fun setCurrentPosition(current: Duration, total: Duration)

    fun setHasPlayerControlPermission(isHost: Boolean)

    fun setPlaybackState(playbackState: PlaybackState)

    fun setPlayerScreenState(state: PlayerScreenState)

    fun setProgressBarVisible(isVisible: Boolean)

    fun setSkippablePositions(hints: Collection<SkippablePosition>)

    fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle)
}
