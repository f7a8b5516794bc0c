package app.browse;

import android.view.View;

import app.passcode.ui.ViewUtil2;
import app.resources7.ViewIds;

/**
 * Runnable whose behaviour is chosen by an int tag; unknown tags do nothing.
 * Tag 4 ends a blink: once the view has faded in, it fades out again after the given delay.
 */
public final class BrowseRowSection implements Runnable {

    public final View view;

    // Delay in milliseconds the view stays shown before it fades out.
    public final int delayMillis;

    // Selects which of the tasks below this instance runs.
    public final int taskType;

    public BrowseRowSection(View view, int delayMillis, int taskType) {
        this.view = view;
        this.delayMillis = delayMillis;
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 4:
                // Kept in the delayed-runnable tag, so a newer fade on the view cancels it.
                Runnable hide = new BrowseRowSection(this.view, 0, 5);
                this.view.setTag(ViewIds.tag_player_view_delayed_runnable, hide);
                this.view.postDelayed(hide, this.delayMillis);
                return;
            case 5:
                ViewUtil2.hideWithDissolve(this.view);
                return;
            default:
                return;
        }
    }
}
