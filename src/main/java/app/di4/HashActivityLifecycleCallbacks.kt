/*
 * Keeps CurrentActivityHolder set to the hash of the current activity, for activities that
 * implement HashProviderAware; all other activities are ignored. On create, the activity's hash
 * provider gets the saved state first, and only then is its hash published. Save-state calls are
 * passed to the same provider, so it receives both halves of the state round trip.
 */
package app.di4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity2.CurrentActivityHolder
import app.activity2.HashProviderAware

internal class HashActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HashProviderAware) {
            activity.getHashProvider().onCreateActivity(savedInstanceState)
            CurrentActivityHolder.setCurrentActivityHash(activity.getHashProvider().hash)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        //do nothing
    }

    /**
     * Publishing again on resume means that returning to an earlier activity makes its hash
     * current again.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is HashProviderAware) {
            CurrentActivityHolder.setCurrentActivityHash(activity.getHashProvider().hash)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        //do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity is HashProviderAware) {
            activity.getHashProvider().onSaveInstanceState(outState)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        //do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        //do nothing
    }


}
