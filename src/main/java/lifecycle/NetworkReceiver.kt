package lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.lifecycle.Broadcaster
import app.lifecycle.Subscribable
import app.network3.NetworkStatusUtil

/**
 * Watches the connectivity broadcast once registered with [register] and tells its subscribers
 * when the device goes online or offline; a broadcast that does not change the state tells nobody.
 */
internal class NetworkReceiver(
    private val broadcaster: Broadcaster<NetworkStateListener> = Broadcaster(true),
) : BroadcastReceiver(), Subscribable<NetworkStateListener> by broadcaster {

    @Volatile
    private var connected: Boolean? = null

    @Suppress("DEPRECATION")
    fun register(context: Context) {
        connected = NetworkStatusUtil.isOnline(context)
        context.applicationContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onReceive(context: Context, intent: Intent) {
        val online = NetworkStatusUtil.isOnline(context)
        if (connected == online) return
        connected = online
        if (online) {
            broadcaster.broadcast { it.onNetworkConnected() }
        } else {
            broadcaster.broadcast { it.onNetworkDisconnected() }
        }
    }
}
