/*
 * Controls player speed: step it up or down, set it with a source tag, format it for display and
 * observe it through LiveData.
 */
package player.speed;

import playspeed.PlaySpeedParams;

import androidx.lifecycle.LiveData;

public interface PlaySpeedController {
    float decreasePlaySpeed(String source);

    float getCurrentPlaySpeed();

    String getDisplaySpeed(float speed);

    LiveData<PlaySpeedParams> getPlaySpeed();

    float increasePlaySpeed(String source);

    boolean isPlayerSpeedAdjustable();

    void setPlaySpeed(float speed, String source);
}
