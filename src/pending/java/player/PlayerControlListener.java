/*
 * Callbacks a player control surface uses to report user input to its host. They cover close, next
 * and previous content, play and pause, seeking, scaling, dialog requests, skipping, bottom-area
 * taps and vertical scrolls.
 */
package player;

public interface PlayerControlListener {
    void onClickClose();

    void onClickNextContent();

    void onClickPlayPause();

    void onClickPrevContent();

    void onPlayerViewScaleChanged(float scale, boolean isFinished);

    void onWindingActionEnd(String action);

    void fireSeekTo_LRDsOJo(long position);

    boolean fireDirectionalSeekBy_VtjQ1oo(long offset, String action);

    void firePlayEvent();

    void firePauseEvent(boolean byUser);

    void fireReplay();

    void showEpisodeListModal();

    void showPlaySpeedDialog();

    void showPartyInviteDialog();

    void showSubtitleLanguageDialog();

    void transformScreen();

    void skipCurrentSkippablePosition();

    void onBottomAreaClick();

    void onVerticalScrolled(float distance, boolean isDown);
}
