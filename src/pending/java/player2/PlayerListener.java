/*
 * Receives a player's events: decoding statistics, errors, whether more content follows, audio
 * choices, metadata, track selections, progress and playback state.
 */
package player2;

import com.lorsatra.wplay.player_core.AudioOption;
import com.lorsatra.wplay.player_core.DecoderCounters;
import com.lorsatra.wplay.player_core.PlaybackState;
import com.lorsatra.wplay.player_core.PlayerError;

import java.util.List;

public interface PlayerListener {

    void onDecoderCounters(com.lorsatra.wplay.player_core.DecoderCounters decoderCounters);

    void onDroppedFrame(int droppedFrames, long elapsedMs);

    void onErrorOccurred(PlayerError playerError);

    void onNextContentEvent(boolean hasNext);

    void onPlaybackModelReady(List<com.lorsatra.wplay.player_core.AudioOption> audioOptions, AudioOption selectedOption);

    void refreshMetadata(String title, String subtitle);

    void setAudioTrackSelection(String id, int index);

    /**
     * Position and duration arrive together in one call.
     */
    void setCurrentPosition_QTBD994(long position, long duration);

    void setPlaybackState(PlaybackState playbackState);

    void setVideoTrackSelection(String id, int index);
}
