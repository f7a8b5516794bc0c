/*
 * Player control contract in the cast package that extends PlayerController. Every member except
 * showDeviceName carries @Override and re-declares an inherited operation without adding behavior.
 */
package app.cast;

import app.player.error.ContentLoadEntity;
import app.player.error.PlayerController;

import com.lorsatra.wplay.player_core.AudioOption;

import java.util.List;
import java.util.Map;

import kotlin.time.Duration;

public interface PlayerControl extends PlayerController {
    @Override
    void setVideoQualityLowest();

    @Override
    void setVideoQualityAuto();

    @Override
    void finishPlaying();

    @Override
    boolean isPlaying();

    @Override
    void playPlayer();

    @Override
    void pausePlayer();

    @Override
    void setAspectRatio(Float ratio, Float defaultRatio);

    @Override
    void setScale(float scale, boolean allowAnotherScale);

    @Override
    void setPlaySpeed(float speed);

    void showDeviceName(boolean show);

    @Override
    void loadVideoContent(ContentLoadEntity entity);

    /**
     * Duration is a Kotlin value class, so getCurrentPosition returns it boxed while seekTo and
     * seekBy receive its underlying long.
     */
    @Override
    Duration getCurrentPosition_FghU774();

    @Override
    void seekTo_LRDsOJo(long duration);

    @Override
    boolean seekBy_LRDsOJo(long duration);

    @Override
    List getAudioOptions();

    @Override
    void changeAudioOption(int id);

    @Override
    AudioOption getCurrentAudioOption();

    @Override
    Map getPlayerConfigs();

    @Override
    Map getPlayerStats();
}
