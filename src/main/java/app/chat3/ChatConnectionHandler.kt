/*
 * Logs connection lifecycle events; only a successful reconnect acts, asking chatManager to
 * refresh its channel data, while disconnects and failed reconnect attempts change nothing.
 */
package app.chat3

import app.callback2.ConnectionHandler
import app.network3.Logger2

class ChatConnectionHandler(private val chatManager: ChatRemoteDataSourceImpl) : ConnectionHandler {

    override fun onConnected(userId: String) {
        Logger2.d("")
    }

    override fun onDisconnected(userId: String) {
        Logger2.d("")
    }

    override fun onReconnectFailed() {
        Logger2.d("")
    }

    override fun onReconnectStarted() {
        Logger2.d("")
    }

    override fun onReconnectSucceeded() {
        Logger2.d("")
        chatManager.refreshChannelData()
    }

}
