/*
 * Schedules the onRetry callback on the main thread. activate() marks a retry as pending and posts
 * checkRunnable, which subscribes to NetworkUtil.observeWifiState and queues onRetry five seconds
 * after the reported state turns true. setActive() clears the pending flag so that the next
 * checkRunnable drops the subscription, and it can also run onRetry at once. The subscription and
 * connected are changed only inside checkRunnable, which runs on the main looper.
 */
package com.kakao.ad.tracking

import android.os.Handler
import android.os.Looper
import com.kakao.ad.util.NetworkUtil
import java.util.concurrent.atomic.AtomicBoolean

class RetryHandler(private val onRetry: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Changed only through compareAndSet, so checkRunnable is posted only on a real false to true
     * or true to false change. checkRunnable reads the flag later, when it runs, not when it is
     * posted.
     */
    private val pending = AtomicBoolean(false)

    private val retryRunnable = Runnable {
        onRetry()
    }

    private var pendingSubscription: Subscription? = null
    /**
     * This is the last state seen from the current subscription. It is reset to false for each new
     * subscription, so that subscription's first true report schedules a retry.
     */
    private var connected = false

    // While pending, retries 5 seconds after the network state turns on.
    private val checkRunnable = Runnable {
        if (!pending.get()) {
            pendingSubscription?.dispose()
            pendingSubscription = null
        } else if (pendingSubscription == null) {
            connected = false
            pendingSubscription = NetworkUtil.observeWifiState { state ->
                if (connected != state) {
                    connected = state
                    if (state) {
                        // Removing the callback first keeps at most one delayed retry queued, even
                        // if the state toggles off and on several times within five seconds.
                        handler.removeCallbacks(retryRunnable)
                        handler.postDelayed(retryRunnable, 5_000L)
                    } else {
                        handler.removeCallbacks(retryRunnable)
                    }
                }
            }
        }
    }

    fun activate() {
        if (pending.compareAndSet(false, true)) {
            handler.post(checkRunnable)
        }
    }

    fun setActive(value: Boolean) {
        if (pending.compareAndSet(true, false)) {
            handler.post(checkRunnable)
        }
        if (value) {
            // This is posted after any checkRunnable above, so on the looper the subscription is
            // dropped before onRetry runs. A false value only clears the pending flag.
            handler.post(retryRunnable)
        }
    }
}
