/*
 * Tracks whether the app is in the foreground or background using activity pause and resume
 * callbacks, and notifies subscribers on each change. The callbacks do no state work themselves.
 * They hand a LifecycleRunnable to taskScheduler. A pause leads to a delayed background step, and
 * a resume cancels pending jobs and moves the state to FOREGROUND. appState is shared by these
 * steps and changed only by compare-and-set, so each real transition is broadcast once. When
 * autoBackgroundDetection is off, the state still changes but nothing is broadcast.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.json.TaskScheduler
import app.main.ForegroundMode
import java.util.concurrent.atomic.AtomicReference
import logging2.Logger2

// Activity 생명주기로 앱의 foreground/background 상태를 추적하고 구독자에게 알린다.
internal class AppStateTracker(internal val broadcaster: Broadcaster<AppStateListener> = Broadcaster(false)) :
    Application.ActivityLifecycleCallbacks, Subscribable<AppStateListener> by broadcaster {

    /**
     * Starts as BACKGROUND, so the first resume counts as a transition and broadcasts
     * onEnterForeground.
     */
    internal val appState = AtomicReference<ForegroundMode>(ForegroundMode.BACKGROUND)
    internal val taskScheduler = TaskScheduler("a-st")
    internal var autoBackgroundDetection: Boolean = true

    /**
     * Always true while autoBackgroundDetection is off, whatever appState holds.
     */
    internal val isActive: Boolean
        get() = !autoBackgroundDetection || (appState.get() == ForegroundMode.FOREGROUND)

    override fun onActivityPaused(activity: Activity) {
        Logger2.dev("onActivityPaused: " + activity.getPackageName() + ":" + activity.localClassName)

        // Type 0 clears pending jobs and schedules the delayed type 2 step.
        taskScheduler.execute(LifecycleRunnable(this, 0))
    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.dev("onActivityResumed: " + activity.getPackageName() + ":" + activity.localClassName)

        // Type 1 runs onActivityResumedInternal.
        taskScheduler.execute(LifecycleRunnable(this, 1))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    internal fun onActivityPausedInternal() {
        Logger2.dev("onActivityPausedInternal. current : " + appState.get()
            .toString() + ", set : " + ForegroundMode.BACKGROUND
        )

        var foregroundDetected = false
        // The swap succeeds only from FOREGROUND. If it fails and the state is already BACKGROUND,
        // the loop exits without notifying. It retries only if the state still reads FOREGROUND.
        while (true) {
            if (appState.compareAndSet(ForegroundMode.FOREGROUND, ForegroundMode.BACKGROUND)) {
                foregroundDetected = true
                break
            } else if (appState.get() != ForegroundMode.FOREGROUND)
                break
        }

        // The state change above is kept even with detection off. Only the broadcast is
        // suppressed.
        if (!autoBackgroundDetection) {
            Logger2.dev("getAutoBackgroundDetection() : $autoBackgroundDetection")
        } else if (foregroundDetected) {
            broadcaster.broadcast({ l -> l.onEnterBackground() })
        }
    }

    fun onActivityResumedInternal() {
        Logger2.dev("onActivityResumedInternal. current : " + appState.get()
            .toString() + ", set : " + ForegroundMode.FOREGROUND
        )

        var backgroundDetected = false
        while (true) {
            if (appState.compareAndSet(ForegroundMode.BACKGROUND, ForegroundMode.FOREGROUND)) {
                backgroundDetected = true
                break
            } else if (appState.get() != ForegroundMode.BACKGROUND)
                break
        }

        // This drops a background step still waiting from an earlier pause. For example, with a
        // pause then a resume 200ms later, the state never left FOREGROUND, the swap above failed,
        // and no callback fires.
        taskScheduler.cancelAllJobs()

        if (!autoBackgroundDetection) {
            Logger2.dev("autoBackgroundDetection : $autoBackgroundDetection")
        } else if (backgroundDetected) {
            broadcaster.broadcast({ l -> l.onEnterForeground() })
        }
    }
}
