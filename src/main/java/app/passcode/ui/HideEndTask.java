package app.passcode.ui;

import android.view.View;

/**
 * Runnable whose behaviour is chosen by an int tag; unknown tags do nothing.
 * Tag 2 ends a fade-out: the view is hidden, then the caller's runnable, if any, runs.
 * Tag 3 ends the player controls' fade-out: the view turns INVISIBLE, as their hide without
 * animation leaves it; GONE is what keeps a control from being shown again.
 */
public final class HideEndTask implements Runnable {

    // Selects which of the tasks below this instance runs.
    public final int taskType;

    public final View view;

    public final Runnable runnable;

    public HideEndTask(int taskType, View view, Runnable runnable) {
        this.taskType = taskType;
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 2:
                this.view.setVisibility(View.GONE);
                if (this.runnable != null) {
                    this.runnable.run();
                }
                return;
            case 3:
                this.view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
