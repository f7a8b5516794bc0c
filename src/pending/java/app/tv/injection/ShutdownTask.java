package app.tv.injection;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.core.SentryPerformanceProvider;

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
            case 1:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            // Cases 2 and 3 do the same work.
            case 2:
                io.sentry.b1_2 sentryPerformanceProvider = SentryPerformanceProvider.g;
                io.sentry.android.core.s_2.getInstance().a();
                return;
            case 3:
                io.sentry.b1_2 sentryPerformanceProvider2 = SentryPerformanceProvider.g;
                io.sentry.android.core.s_2.getInstance().a();
                return;
            default:
                return;
        }
    }
}
