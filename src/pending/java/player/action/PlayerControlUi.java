package player.action;

import com.lorsatra.wplay.player_core.PlaybackState;
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState;

import java.util.Collection;

import player.SkippablePosition;

/**
 * UI side of the player controls. The player pushes playback state and position into it and
 * reports how fast-forward and rewind requests turned out.
 */
public interface PlayerControlUi {

    /**
     * Called after a fast-forward by the given seconds was applied; iconType is passed through
     * from the request.
     */
    void onFastForwardExecuted_8Mi8wO0(int seconds, long duration, String iconType);

    void onRewindExecuted_8Mi8wO0(int seconds, long duration, String iconType);

    /**
     * Called when a rewind request was rejected, so no seek is shown.
     */
    void onRewindRefusedToExecute();

    void onFastForwardRefusedToExecute();

    void onVolumeAdjustFromExternal();

    void initVolumeView();

    void setPlaybackState(PlaybackState playbackState);

    void setCurrentPosition_QTBD994(long position, long duration);

    void setSkippablePositions(Collection<SkippablePosition> skippablePositions);

    /**
     * 오버레이 보이기 모드 설정 (방향 조절 UI)
     *
     * @param hasOrientationUnderControl 방향 조절 UI 표시 여부
     */
    void setOrientationUnderControl(boolean hasOrientationUnderControl);

    /**
     * 플레이어 화면의 상태 설정
     *
     * @param playerScreenState 화면 상태
     */
    void setPlayerScreenState(PlayerScreenState playerScreenState);

    /**
     * seekBar visibility settings
     */
    void setProgressBarVisible(boolean isVisible);

    void setHasPlayerControlPermission(boolean hasPermission);
}
