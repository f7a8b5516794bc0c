/*
 * Reports whether any network offers internet access, pushing each change to a listener and
 * answering on demand. Construction registers a callback for internet-capable networks; its
 * available and lost events both rescan every network and pass one combined verdict to the
 * listener. The on-demand check scans the same way but trusts capabilities alone. Calling shutdown
 * unregisters the callback.
 */
package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Default [NetworkStateObserver] backed by [ConnectivityManager.NetworkCallback].
 *
 * The callback is registered on construction and reports every connectivity transition through
 * [NetworkStateObserver.ConnectivityListener.onConnectivityChange].
 *
 * Call [shutdown] to unregister the callback.
 */
@SuppressLint("MissingPermission")
class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkStateObserver.ConnectivityListener
) : NetworkStateObserver {

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onConnectivityChange(network, true)
        }
        override fun onLost(network: Network) {
            onConnectivityChange(network, false)
        }
    }

    // The changed network counts by its new state; every other network by its capabilities.
    private fun onConnectivityChange(network: Network, isAvailable: Boolean) {
        // Example: Wi-Fi is lost while cellular keeps internet capability, so Wi-Fi counts false,
        // cellular counts true, and the listener still hears true.
        val isAnyOnline = connectivityManager.allNetworks.any { other ->
            if (other == network) {
                isAvailable
            } else {
                connectivityManager.getNetworkCapabilities(other)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        }
        listener.onConnectivityChange(isAnyOnline)
    }

    override fun isOnline(): Boolean =
        connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Runs after callback is initialised, because Kotlin runs property initialisers and init
     * blocks in declaration order; placed above it, this block would pass null.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
    }
}
