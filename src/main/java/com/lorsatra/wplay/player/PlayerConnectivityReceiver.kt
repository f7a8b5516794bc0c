/*
 * Reports network status changes to a listener while the lifecycle owner is started. onStart
 * registers one lazily built receiver and onStop unregisters it, and the receiver drops any status
 * equal to the last one reported.
 */
package com.lorsatra.wplay.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network3.NetworkStatusUtil

class PlayerConnectivityReceiver(private val context: Context, private val callback: ConnectivityListener) :
    DefaultLifecycleObserver {
    /**
     * Starts null, so the first broadcast is always reported. It is kept across stop and start, so
     * after a restart an unchanged status is not reported again.
     */
    private var lastNetworkStatus: String? = null

    /**
     * lazy keeps a single instance, so onStop unregisters the same object that onStart registered.
     */
    private val receiverLazy = lazy { ConnectivityChangeReceiver() }

    private fun getReceiver(): ConnectivityChangeReceiver {
        return receiverLazy.value
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        context.registerReceiver(getReceiver(), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and the catch only logs it.
            context.unregisterReceiver(getReceiver())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private inner class ConnectivityChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                val networkStatus: String = NetworkStatusUtil.getNetworkStatus(context)
                if (networkStatus != lastNetworkStatus) {
                    callback.onConnectivityChanged(networkStatus)
                    lastNetworkStatus = networkStatus
                }
            }
        }
    }

    interface ConnectivityListener {
        fun onConnectivityChanged(status: String)
    }
}
