/*
 * Turns ConnectivityManager callbacks for networks with internet capability into two cold flows.
 * One flow emits whether the device is online, as judged by NetworkStatusUtil. The other emits
 * whether the network in the latest event is Wi-Fi. Each collection registers its own callback and
 * unregisters it when collection stops. Values come only from callback events.
 */
package app.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network3.NetworkStatusUtil
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class NetworkStatusTracker(context: Context) {

    internal val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each event re-checks overall status instead of using the network passed in, so losing one of
     * two networks can still emit true.
     */
    private val onlineFlow = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatusUtil.isOnline(context))
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatusUtil.isOnline(context))
            }

            override fun onUnavailable() {
                trySend(NetworkStatusUtil.isOnline(context))
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)

        val unregister = {
            connectivityManager.unregisterNetworkCallback(callback)
        }

        // awaitClose keeps the callback registered until the collector cancels, then runs
        // unregister.
        awaitClose(unregister)
    }

    private val wifiFlow = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Null capabilities count as not Wi-Fi.
                val isWifi = connectivityManager.getNetworkCapabilities(network)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } == true
                trySend(isWifi)
            }

            // The latest event wins, so losing any network emits false even if a Wi-Fi network
            // remains.
            override fun onLost(network: Network) {
                trySend(false)
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)

        val unregister = {
            connectivityManager.unregisterNetworkCallback(callback)
        }

        awaitClose(unregister)
    }

    /**
     * Each call returns the same cold flow, and every collector registers a separate callback.
     */
    fun isOnline() = onlineFlow

    fun isWifi() = wifiFlow

}
