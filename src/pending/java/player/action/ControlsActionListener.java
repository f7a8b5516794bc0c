/*
 * Callback interface for player-control actions: episode list, play and pause, taps, seeking,
 * rewind and fast forward, volume, brightness, scale, vertical scroll and the menu buttons.
 * Seeking arrives as a start call with the prior position, then seeking updates, then an end call.
 */
package player.action;

public interface ControlsActionListener {

    void onEpisodeListClick();

    void onPlayPause();

    void onSingleTap();

    void onSeekbarSeekStart_LRDsOJo(long beforePosition);

    void onSeekbarSeeking_VtjQ1oo(long newPosition, float deltaPercent);

    /**
     * fromUser separates user-driven seek ends from others, so callers must pass it accurately.
     */
    void onSeekbarSeekEnd_VtjQ1oo(long newPosition, boolean fromUser);

    void onReplay();

    void onVolumeAdjusted();

    /**
     * The scale and scroll callbacks each carry a flag marking the final update of the gesture.
     */
    void onScaleChanged(float scale, boolean isMagnificationEnd);

    void onVerticalScroll(float y, boolean isFinalMove);

    void onWindingButtonAnimationEnd(String iconType);

    void onVolumeAdjustStart();

    void onVolumeAdjustEnd();

    /**
     * Rewind and fast forward share one signature: a seconds value, the position before the jump
     * as a long, and an icon type string.
     */
    void onRewind_8Mi8wO0(int seconds, long beforePositionInMills, String iconType);

    void onFastForward_8Mi8wO0(int seconds, long beforePositionInMills, String iconType);

    void onBrightnessAdjustStart();

    void onBrightnessAdjustEnd();

    void onPlaySpeedClick();

    void onSubtitleLanguageClick();

    void onAutoSkipClick();

    void onNextEpisodeClick();

    void onPrevEpisodeClick();

    void onPartyInviteClick();

    void onTransformScreenClick();

    void onCloseClick();
}
