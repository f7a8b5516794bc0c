/*
 * Party-screen control UI contract that extends PlayerControlUi with track info, play speed,
 * decoder counters, a debug log toggle, thumbnails, UI locking, episode navigation, key handling,
 * live state and a chat freeze button. Several members re-declare PlayerControlUi methods with the
 * same erased signatures.
 */
package player.action;

import app.player.state.SeekJump;

import android.view.KeyEvent;

import com.lorsatra.wplay.party.view.ChatFreezeButton;
import com.lorsatra.wplay.player_core.DecoderCounters;
import com.lorsatra.wplay.player_core.PlaybackState;
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState;

import java.util.Collection;
import java.util.List;

import app.resources12.VideoTrackInfo;

public interface PartyChatView extends PlayerControlUi {
    void setVideoTrackInfo(VideoTrackInfo videoTrackInfo);

    void onSetPlaySpeed(float playSpeedMultiply);

    void setDecoderCounter(DecoderCounters counters);

    void toggleDebugLogViewVisible();

    void setSimpleTitle(String title);

    void setThumbnailUris(List<String> urls);

    /**
     * lockUi and unlockUi are a pair that implementations toggle between.
     */
    void lockUi();

    void unlockUi();

    void setDroppedFrame(int num, long time);

    @Override
    void setPlaybackState(PlaybackState playbackState);

    @Override
    void initVolumeView();

    /**
     * Next and previous episode availability are set separately.
     */
    void setNextEpisodeEnabled(boolean enabled);

    void setPrevEpisodeEnabled(boolean enabled);

    @Override
    void setCurrentPosition_QTBD994(long position, long duration);

    void showControlUi();

    void hideControlUi();

    /**
     * Returns the button view itself, so callers act on the view directly.
     */
    ChatFreezeButton getChatFreezeButton();

    void onBrightnessAdjust();

    @Override
    void setProgressBarVisible(boolean isVisible);

    @Override
    void setHasPlayerControlPermission(boolean hasPlayerControlPermission);

    @Override
    void onRewindRefusedToExecute();

    @Override
    void onVolumeAdjustFromExternal();

    @Override
    void onRewindExecuted_8Mi8wO0(int seekMills, long timeTakenMills, String direction);

    @Override
    void onFastForwardRefusedToExecute();

    @Override
    void onFastForwardExecuted_8Mi8wO0(int seekMills, long timeTakenMills, String direction);

    /**
     * Request calls take a SeekJump, while the executed and refused callbacks report outcomes
     * afterwards.
     */
    void onRequestRewind(int seekMills, SeekJump jump, String direction);

    void onRequestFastForward(int seekMills, SeekJump jump, String direction);

    boolean onKeyPressed(KeyEvent event);

    /**
     * Declared with a raw Collection, which has the same erasure as the parent's
     * Collection<SkippablePosition>, so it still overrides.
     */
    @Override
    void setSkippablePositions(Collection skippablePositions);

    @Override
    void setPlayerScreenState(PlayerScreenState playerScreenState);

    @Override
    void setOrientationUnderControl(boolean needsOrientationControl);

    void setIsLive(boolean isLive);
}
