/*
 * Reports network status changes to a listener while the lifecycle owner is started. onStart
 * registers a lazily created receiver for the connectivity broadcast, and onStop unregisters it.
 * Each broadcast reads the status from NetworkStatusUtil and calls the listener only if it differs
 * from lastNetworkStatus.
 */
package app.ui3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network3.NetworkStatusUtil

class ConnectivityObserver(
    private val context: Context,
    private val callback: ConnectivityListener,
) : DefaultLifecycleObserver {
    /**
     * Null until the first broadcast, so the first status read is always reported. onStop does not
     * clear it, so a status that has not changed is not reported again after a restart.
     */
    private var lastNetworkStatus: String? = null

    interface ConnectivityListener {
        fun onConnectivityChanged(networkStatus: String)
    }

    /**
     * One shared instance, since unregisterReceiver must get the same object that was registered.
     */
    private val connectivityReceiver by lazy {
        ConnectivityReceiver(
            this@ConnectivityObserver
        )
    }

    private class ConnectivityReceiver(
        private val observer: ConnectivityObserver,
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val networkStatus = NetworkStatusUtil.getNetworkStatus(context)
                if (networkStatus != observer.lastNetworkStatus) {
                    observer.callback.onConnectivityChanged(networkStatus)
                    observer.lastNetworkStatus = networkStatus
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        context.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            // Throws IllegalArgumentException when the receiver is not registered, for example
            // onStop without a prior onStart; that case is only printed.
            context.unregisterReceiver(connectivityReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
