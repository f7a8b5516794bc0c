/*
 * Keeps a weak reference to the latest registered Activity and a static queue of tasks that need
 * one. runOrRegisterTask runs a task at once when a live activity is held; otherwise it queues the
 * task. registerActivity stores the new activity, runs the queued tasks in insertion order on the
 * calling thread, then empties the queue.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityTracker {
    public static WeakReference<Activity> currentActivity;
    public static final ArrayList<ActivityTask> pendingTasks = new ArrayList<>();

    public interface ActivityTask {
        void run(Activity activity);
    }

    public static Activity peekActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    public static void registerActivity(Activity activity) {
        if (currentActivity != null) currentActivity.clear();
        currentActivity = new WeakReference<>(activity);
        for (ActivityTask task : pendingTasks) {
            task.run(activity);
        }
        pendingTasks.clear();
    }

    public static void runOrRegisterTask(ActivityTask task) {
        Activity activity = currentActivity != null ? currentActivity.get() : null;
        // A finishing activity counts as absent, so the task waits for the next registerActivity
        // call.
        if (activity == null || activity.isFinishing()) {
            pendingTasks.add(task);
        } else {
            task.run(activity);
        }
    }
}
