package app.work2;

import app.playback.progress.ContentProgress;

/**
 * Schedules work per ContentProgress and can run already scheduled workers immediately.
 */
public interface WorkerScheduler {
    void executeScheduledWorkersImmediately();

    void scheduleContent(ContentProgress contentProgress);
}
