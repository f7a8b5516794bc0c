package player.action

import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import player.SkippablePosition
import kotlin.time.Duration

/**
 * UI side of the player controls. The player pushes playback state and position into it and
 * reports how fast-forward and rewind requests turned out. The Java form in src/pending/java
 * carries the mangled names of the Duration members.
 */
interface PlayerControlUi {
    /**
     * Called after a fast-forward by the given seconds was applied; from is passed through
     * from the request.
     */
    fun onFastForwardExecuted(actionCount: Int, fastForwardTime: Duration, from: String)

    fun onRewindExecuted(actionCount: Int, rewindingTime: Duration, from: String)

    /**
     * Called when a rewind request was rejected, so no seek is shown.
     */
    fun onRewindRefusedToExecute()

    fun onFastForwardRefusedToExecute()

    fun onVolumeAdjustFromExternal()

    fun initVolumeView()

    fun setPlaybackState(state: PlaybackState)

    fun setCurrentPosition(position: Duration, duration: Duration)

    fun setSkippablePositions(positions: Collection<SkippablePosition>)

    /**
     * 오버레이 보이기 모드 설정 (방향 조절 UI)
     *
     * @param hasOrientationUnderControl 방향 조절 UI 표시 여부
     */
    fun setOrientationUnderControl(hasOrientationUnderControl: Boolean)

    /**
     * 플레이어 화면의 상태 설정
     *
     * @param state 화면 상태
     */
    fun setPlayerScreenState(state: PlayerScreenState)

    /**
     * seekBar visibility settings
     */
    fun setProgressBarVisible(isVisible: Boolean)

    fun setHasPlayerControlPermission(hasPermission: Boolean)
}
