/*
 * Shares one view of Wi-Fi connectivity among many subscribers, and holds a connectivity broadcast
 * receiver only while it is needed. The AppEnvironment activity callback sets enabled, while
 * subscribing and disposing change the observer list. Both paths end in updateRegistration, which
 * registers or unregisters the receiver. Each broadcast and each new registration runs
 * notifyObservers, which emits only when the computed state differs from lastState. Observer wraps
 * one callback and removes itself from the list on its first dispose.
 */
package com.kakao.ad.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.kakao.ad.util.AppEnvironment
import com.kakao.ad.util.NetworkUtil
import java.util.concurrent.CopyOnWriteArrayList

class WifiStateObserver {
    /**
     * A copy-on-write list lets notifyObservers iterate over a snapshot even when an emitted
     * callback subscribes or disposes during the loop.
     */
    private val observers = CopyOnWriteArrayList<Observer>()

    private var enabled = false
    private var registered = false
    /**
     * This is the last emitted state. notifyObservers compares against it to suppress repeated
     * values.
     */
    private var lastState = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            notifyObservers()
        }
    }

    init {
        AppEnvironment.observeActivity { active ->
            if (enabled != active) {
                enabled = active
                updateRegistration()
            }
        }
    }

    fun subscribe(onNext: (Boolean) -> Unit): Subscription {
        return Observer(onNext) {
            observers.remove(it)
            updateRegistration()
        }.apply {
            observers.add(this)
            // A new subscriber gets the last known state at once. It is forced to false while
            // unregistered, because lastState is kept when unregistering while inactive.
            emit(registered && lastState)
            // The emit above happens before registration. If this call registers the receiver and
            // finds Wi-Fi connected, the new observer gets false and then true.
            updateRegistration()
        }
    }

    // The receiver is registered only while enabled and at least one observer is present.
    private fun updateRegistration() {
        if (registered) {
            if (!enabled || observers.isEmpty()) {
                unregisterReceiver()
                // lastState survives when the receiver is unregistered only because enabled turned
                // false. Once the list empties it resets, so the next registration that finds
                // Wi-Fi connected emits true.
                if (observers.isEmpty()) {
                    lastState = false
                }
            }
        } else {
            if (enabled && !observers.isEmpty()) {
                registerReceiver()
                // Now that registered is true, this emits the real Wi-Fi state if it differs. For
                // example, lastState false with Wi-Fi connected emits true to every observer.
                notifyObservers()
            }
        }
    }

    private fun notifyObservers() {
        // The state is forced to false whenever the receiver is unregistered, whatever NetworkUtil
        // reports.
        val state = registered && NetworkUtil.isWifiConnected
        if (lastState != state) {
            lastState = state
            observers.forEach {
                it.emit(state)
            }
        }
    }

    private fun registerReceiver() {
        if (!registered) {
            registered = true
            val context = AppEnvironment.context
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun unregisterReceiver() {
        if (registered) {
            registered = false
            // registered is cleared before the call, so an exception from unregisterReceiver is
            // swallowed and the observer still counts as unregistered.
            try {
                val context = AppEnvironment.context
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    class Observer(
        private val downstream: (Boolean) -> Unit,
        private val onDisposed: (Observer) -> Unit,
    ) : Subscription {
        /**
         * This flag stops emits after dispose and makes dispose idempotent, so onDisposed, and
         * with it the list removal, runs at most once.
         */
        private var disposed = false

        fun emit(state: Boolean) {
            if (!disposed) {
                downstream(state)
            }
        }

        override fun dispose() {
            if (!disposed) {
                disposed = true
                onDisposed(this)
            }
        }
    }
}
