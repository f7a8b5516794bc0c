/*
 * Extends the cast connection monitor into a lifecycle observer, so adding it to a lifecycle makes
 * destroy() run when that lifecycle's owner is destroyed.
 */
package com.lorsatra.wplay.cast_sender

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di4.CastConnectionListener
import app.cast.CastConnectionMonitor as CastConnectionManager

public class CastConnectionManagerByLifecycle(context: Context, listener: CastConnectionListener) : CastConnectionManager(context, listener), DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }
}
