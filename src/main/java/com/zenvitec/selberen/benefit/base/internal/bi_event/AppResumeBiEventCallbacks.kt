/*
 * Sends an app-open analytics event each time the app comes back to the foreground. It does this
 * by counting activities between their start and stop callbacks. Only onActivityStarted and
 * onActivityStopped do any work; the other callbacks are empty.
 */
package com.zenvitec.selberen.benefit.base.internal.bi_event

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class AppResumeBiEventCallbacks : Application.ActivityLifecycleCallbacks {
    // Number of started activities; a start from zero, unless caused by a configuration change,
    // means the app came to the foreground.
    private var startedActivityCount = 0
    /**
     * Holds the flag from the activity that last stopped. A stop caused by rotation or another
     * configuration change keeps the next start from counting as an app open.
     */
    private var isChangingConfigurations = false

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: the only activity stops and the count goes from 1 to 0. If the next start then
        // sees the flag false, the event fires and the count returns to 1.
        if (startedActivityCount == 0 && !isChangingConfigurations) {
            GeneralEventTracker.trackEventTypeAppResumeNameAppOpen()
        }
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Overwritten on every stop, so only the most recent stop decides whether the next start
        // counts.
        isChangingConfigurations = activity.isChangingConfigurations
        startedActivityCount--
    }
}
