/*
 * Turns activity lifecycle callbacks into a debounced started/resumed visibility signal. The
 * callbacks registered in init update counters. A count reaching one emits true at once, while a
 * count falling to zero only posts a check that emits false 700 ms later on the main-thread
 * handler, so switching between activities never reports false. Destroying the last non-rotating
 * activity emits false at once and cancels pending checks.
 */
package com.kakao.ad.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

internal class AppVisibilityTracker private constructor(
        application: Application
) {
    /**
     * dispose is idempotent, and emit after dispose is dropped even if a list snapshot still holds
     * this observer.
     */
    class Observer(
            private val downstream: (Boolean) -> Unit,
            private val onDisposed: (Observer) -> Unit
    ) : Subscription {
        private var disposed = false

        override fun dispose() {
            if (disposed) return

            disposed = true
            onDisposed(this)
        }

        fun emit(value: Boolean) {
            if (disposed) return
            downstream(value)
        }
    }

    private var createdCount = 0
    private var startedCount = 0
    private var resumedCount = 0
    /**
     * Transitions only emit when they flip these flags, so observers never see the same value
     * twice in a row.
     */
    private var startedDispatched = false
    private var resumedDispatched = false

    /**
     * Copy-on-write lets an observer dispose itself inside emit without disturbing the ongoing
     * forEach.
     */
    private val startedObservers = CopyOnWriteArrayList<Observer>()
    private val resumedObservers = CopyOnWriteArrayList<Observer>()

    /**
     * Checks run on the main thread, where the lifecycle callbacks that change the counters also
     * arrive.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val resumedCheck = Runnable {
        if (resumedCount <= 0 && resumedDispatched) {
            resumedDispatched = false
            resumedObservers.forEach { it.emit(false) }
        }
    }
    /**
     * Leaving the started state also ends the resumed state, so resumed false goes out first.
     */
    private val startedCheck = Runnable {
        if (startedCount <= 0) {
            if (resumedDispatched) {
                resumedDispatched = false
                resumedObservers.forEach { it.emit(false) }
            }
            if (startedDispatched) {
                startedDispatched = false
                startedObservers.forEach { it.emit(false) }
            }
        }
    }

    companion object {
        fun create(context: Context): AppVisibilityTracker =
                AppVisibilityTracker(context.applicationContext as Application)
    }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                handleCreated()
            }

            override fun onActivityStarted(activity: Activity) {
                handleStarted()
            }

            override fun onActivityResumed(activity: Activity) {
                handleResumed()
            }

            override fun onActivityPaused(activity: Activity) {
                handlePaused()
            }

            override fun onActivityStopped(activity: Activity) {
                handleStopped()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // A rotation recreates the activity, so only the created count drops, clamped at
                // zero, and no false is sent.
                if (activity.isChangingConfigurations) {
                    createdCount = maxOf(createdCount - 1, 0)
                    return
                }
                handleDestroyed()
            }
        })
    }

    fun subscribe(onNext: (Boolean) -> Unit): Subscription {
        val subscription = Observer(onNext) { startedObservers.remove(it) }
        startedObservers.add(subscription)
        // New subscribers get the current state at once, for example false before any activity
        // starts.
        subscription.emit(startedDispatched)
        return subscription
    }

    // Re-runs the given counter check after a short delay
    private fun postCheck(runnable: Runnable) {
        // Removing first keeps only one pending copy and restarts the 700 ms wait from the latest
        // call.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 700L)
    }

    private fun cancelCheck(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    private fun handleCreated() {
        ++createdCount
    }

    private fun handleDestroyed() {
        --createdCount
        if (createdCount <= 0) {
            createdCount = 0

            if (resumedDispatched) {
                resumedDispatched = false
                resumedObservers.forEach { it.emit(false) }
                cancelCheck(resumedCheck)
            }

            if (startedDispatched) {
                startedDispatched = false
                startedObservers.forEach { it.emit(false) }
                cancelCheck(startedCheck)
            }
        }
    }

    private fun handlePaused() {
        --resumedCount
        if (resumedCount <= 0) {
            resumedCount = 0
            postCheck(resumedCheck)
        }
    }

    private fun handleResumed() {
        ++resumedCount
        // Switching from A to B: A pauses (count 0, check posted) and B resumes (count 1). The
        // flags are already true, so nothing emits, and the later check sees 1 and stays quiet.
        if (resumedCount == 1) {
            if (!startedDispatched) {
                startedDispatched = true
                startedObservers.forEach { it.emit(true) }
                cancelCheck(startedCheck)
            }

            if (!resumedDispatched) {
                resumedDispatched = true
                resumedObservers.forEach { it.emit(true) }
                cancelCheck(resumedCheck)
            }
        }
    }

    private fun handleStarted() {
        ++startedCount
        if (startedCount == 1 && !startedDispatched) {
            startedDispatched = true
            startedObservers.forEach { it.emit(true) }
            cancelCheck(startedCheck)
        }
    }

    private fun handleStopped() {
        --startedCount
        // Backgrounding: the last pause and the last stop each post a check, and 700 ms later each
        // check sends false once.
        if (startedCount <= 0) {
            startedCount = 0
            postCheck(startedCheck)
        }
    }
}
