// Stand-in for Scarlet's Android lifecycle module (com.tinder.scarlet:lifecycle-android, not served
// here): the application-foreground lifecycle, over the scarlet LifecycleRegistry and the process
// lifecycle of androidx.lifecycle.
package com.tinder.scarlet.lifecycle.android

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry

object AndroidLifecycle {
    private const val APPLICATION_THROTTLE_TIMEOUT_MILLIS = 1000L

    /**
     * Started while the application is in the foreground, stopped (with a normal-closure reason)
     * while it is in the background; changes closer together than the throttle are merged.
     */
    @JvmStatic
    @JvmOverloads
    fun ofApplicationForeground(
        application: Application,
        throttleTimeoutMillis: Long = APPLICATION_THROTTLE_TIMEOUT_MILLIS,
    ): Lifecycle {
        val registry = LifecycleRegistry(throttleTimeoutMillis)
        // Observers may only be added on the main thread.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    registry.onNext(Lifecycle.State.Started)
                }

                override fun onStop(owner: LifecycleOwner) {
                    registry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason(1000, "App is paused")))
                }
            })
        }
        return registry
    }
}
