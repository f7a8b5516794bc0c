package analytics;

import android.os.SystemClock;

/**
 * Keeps the moments the app was last launched and last went to the background, on the elapsed
 * realtime clock, for the session analytics.
 */
public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    private volatile long launchedAt;
    private volatile long enteredBackgroundAt;

    private SessionTracker() {
    }

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void setNowAsLaunch() {
        launchedAt = SystemClock.elapsedRealtime();
    }

    public void setNowAsEnteringBackground() {
        enteredBackgroundAt = SystemClock.elapsedRealtime();
    }

    public long getLaunchedAt() {
        return launchedAt;
    }

    public long getEnteredBackgroundAt() {
        return enteredBackgroundAt;
    }
}
