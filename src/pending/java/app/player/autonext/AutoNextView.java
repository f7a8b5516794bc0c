/*
 * Operations to show, hide, time and cancel an auto-next overlay.
 */
package app.player.autonext;

public interface AutoNextView {
    void setAutoNextTimerSec_QTBD994(long remainSec, long mm);
    void cancelAutoNextTimer();
    void showAutoNextView();
    void hideAutoNextView();
}
