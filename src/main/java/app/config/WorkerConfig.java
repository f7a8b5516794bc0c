/*
 * Holds a mutable static flag that says whether the worker should start, plus a final inverse of
 * that flag captured once.
 */
package app.config;

public final class WorkerConfig {
    public static boolean shouldStartWorker = true;
    public static final WorkerConfig INSTANCE = new WorkerConfig();
    public static final boolean shouldNotStartWorker;

    static {
        // Runs once when the class loads, while shouldStartWorker still holds its initial true, so
        // shouldNotStartWorker is false. Later setShouldStartWorker calls leave it unchanged.
        shouldNotStartWorker = shouldStartWorker ? false : true;
    }

    public final boolean getShouldStartWorker() {
        return shouldStartWorker;
    }

    public final void setShouldStartWorker(boolean value) {
        shouldStartWorker = value;
    }

    public final boolean getShouldNotStartWorker() {
        return shouldNotStartWorker;
    }
}
