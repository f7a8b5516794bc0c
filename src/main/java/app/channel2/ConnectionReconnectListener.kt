/*
 * Restarts channel sync through the manager whenever reconnection succeeds; every other connection
 * event is ignored.
 */
package app.channel2

import app.callback2.ConnectionHandler

internal class ConnectionReconnectListener constructor(private val manager: ChannelSyncManager) : ConnectionHandler {
    override fun onConnected(userId: String) {
    }

    override fun onDisconnected(userId: String) {
    }

    override fun onReconnectStarted() {
    }

    override fun onReconnectSucceeded() {
        manager.startChannelSync()
    }

    override fun onReconnectFailed() {
    }
}
