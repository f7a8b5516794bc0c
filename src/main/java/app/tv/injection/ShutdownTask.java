package app.tv.injection;

import io.sentry.android.core.performance.AppStartMetrics;

/**
 * Runnable whose behaviour is chosen by an int tag; unknown tags do nothing.
 */
public final class ShutdownTask implements Runnable {

    // Selects which of the tasks below this instance runs.
    public final int taskType;

    public ShutdownTask(int i) {
        this.taskType = i;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Runs pending finalizers, then terminates the whole VM with status 0; nothing after
            // this point runs.
            case 0:
                System.runFinalization();
                Runtime.getRuntime().exit(0);
                return;
            // The upload callback of AlarmManagerSchedulerBroadcastReceiver: nothing to do.
            case 1:
                return;
            // Cases 2 and 3 do the same work.
            case 2:
                // Marks the end of the app start measured by Sentry.
                AppStartMetrics.getInstance().getAppStartTimeSpan().stop();
                return;
            case 3:
                // Marks the end of the app start measured by Sentry.
                AppStartMetrics.getInstance().getAppStartTimeSpan().stop();
                return;
            default:
                return;
        }
    }
}
