/*
 * Tracks whether the app is in the foreground by asking ActivityManager from a background
 * AsyncTask, and stores the answer in the AppLifeCycleStatus preference. Activity lifecycle calls
 * drive it: onPause and onStop record the current state, and onResume compares against the stored
 * value to detect a return from the background. onStop also notifies each registered
 * ForegroundCallback once the app is no longer in front.
 */
package com.lorsatra.wplay.helpers;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import analytics.SessionTracker;
import com.lorsatra.wplay.WPlayApplication;
import app.network3.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ForegroundDetector {
    public static final Object lock = new Object();
    /**
     * Read once when the class loads; if it is null, isForeground reports false.
     */
    public static final WPlayApplication application = WPlayApplication.getInstance();
    public final Context context;

    /**
     * Raw list that addCallback creates on first use; the constructor registers the first
     * callback.
     */
    public ArrayList callbacks = null;

    public interface ForegroundCallback {
        void onBackground();

        void onForeground();

        void registerWeakReference(Context context, Object obj);
    }

    /**
     * Returns TRUE only when more than one app task exists; a missing ActivityManager or task list
     * gives FALSE.
     */
    @TargetApi(23)
    public static final class AppTasksCheckTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
            ActivityManager activityManager = (ActivityManager) ((Context[]) params)[0].getApplicationContext().getSystemService("activity");
            List<ActivityManager.AppTask> appTasks = activityManager != null ? activityManager.getAppTasks() : null;
            return appTasks != null && appTasks.size() > 1 ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    public static final class ForegroundCheckTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
            Context context = ((Context[]) params)[0].getApplicationContext();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                String packageName = context.getPackageName();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    // Counts only a process that has this package's name and an importance of
                    // exactly 100; any other process or importance value does not count.
                    if (info.importance == 100 && info.processName.equals(packageName)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

    public ForegroundDetector(Context context, ForegroundCallback foregroundCallback) {
        this.context = context;
        addCallback(foregroundCallback);
    }

    public final void saveForegroundState(boolean foreground) {
        // commit writes synchronously, so a read right after this call sees the new value.
        context.getSharedPreferences("AppLifeCycleStatus", Context.MODE_PRIVATE).edit().putBoolean("AppLifeCycleStatus", foreground).commit();
    }

    public void addCallback(ForegroundCallback foregroundCallback) {
        if (callbacks == null) {
            callbacks = new ArrayList();
        }
        callbacks.add(foregroundCallback);
    }

    public boolean isForeground() {
        if (application != null) {
            Context context = this.context;
            // A non-interactive screen returns false without querying the running processes.
            if (context != null && ((context == null ? false : ((PowerManager) context.getSystemService("power")).isInteractive()) )) {
                try {
                    // get blocks the calling thread until the task finishes; an interrupt or a
                    // task failure is logged and read as background.
                    return (Boolean) new ForegroundCheckTask().execute(new Context[]{context}).get();
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    public void onPause() {
        application.startActivityTransitionTimer();
        saveForegroundState(isForeground());
    }

    public void onResume() {
        // A stored false, which is also the default when nothing has been saved, means the last
        // pause or stop found the app out of front, so this resume counts as a return from the
        // background.
        if (callbacks != null && !context.getSharedPreferences("AppLifeCycleStatus", Context.MODE_PRIVATE).getBoolean("AppLifeCycleStatus", false)) {
            Logger2.i("왓플이 백그라운드에서 실행됨.");
            new Handler(Looper.getMainLooper()).post(new androidx.activity.SwitchedRunnable(this, 19));
        }
        // Saved after the check, so the comparison above sees the value from before this resume.
        saveForegroundState(true);
    }

    public void onStop() {
        boolean isForeground = isForeground();
        saveForegroundState(isForeground);
        if (callbacks != null && !isForeground) {
            Logger2.i("왓플이 백그라운드로 진입함.");
            SessionTracker.getInstance().setNowAsEnteringBackground();
            // Callbacks are notified under the shared lock, and null entries are skipped.
            synchronized (lock) {
                Iterator<ForegroundCallback> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    ForegroundCallback callback = iterator.next();
                    if (callback != null) {
                        callback.onBackground();
                    }
                }
            }
        }
    }

    public void removeCallback(ForegroundCallback foregroundCallback) {
        ArrayList arrayList = callbacks;
        if (arrayList != null) {
            arrayList.remove(foregroundCallback);
        }
    }

    public void removePlayerTask(Context context) {
        new AppTasksCheckTask().execute(new Context[]{context});
    }
}
