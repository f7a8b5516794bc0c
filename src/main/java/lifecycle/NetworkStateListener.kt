package lifecycle

/**
 * Told by [NetworkReceiver] when the device goes online or offline.
 */
interface NetworkStateListener {
    fun onNetworkConnected()
    fun onNetworkDisconnected()
}
