/*
 * Control surface for a video player: play, pause and finish, seeking, speed, scale and aspect
 * ratio, audio option selection, and quality presets, plus string maps of player stats and
 * configs.
 */
package app.player.error;

import com.lorsatra.wplay.player_core.AudioOption;

import java.util.List;
import java.util.Map;

import kotlin.time.Duration;

public interface PlayerController {

    void changeAudioOption(int index);

    AudioOption getCurrentAudioOption();

    List<AudioOption> getAudioOptions();

    void playPlayer();

    void pausePlayer();

    void finishPlaying();

    void setVideoQualityAuto();

    void loadVideoContent(ContentLoadEntity content);

    Map<String, String> getPlayerStats();

    Map<String, String> getPlayerConfigs();

    /**
     * Width and height are boxed Floats, so the type admits null; how null is treated depends on
     * the implementation.
     */
    void setAspectRatio(Float width, Float height);

    void setScale(float scale, boolean animate);

    void setVideoQualityLowest();

    boolean isPlaying();

    void seekTo_LRDsOJo(long position);

    void setPlaySpeed(float speed);

    Duration getCurrentPosition_FghU774();

    /**
     * Unlike seekTo, this returns a boolean to the caller.
     */
    boolean seekBy_LRDsOJo(long offset);
}
