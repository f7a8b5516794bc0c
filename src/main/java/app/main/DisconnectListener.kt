/*
 * On disconnect, swaps the client's connection state manager for a new one for the same user and
 * reconnects it. The reconnect passes a ConnectCallback with code 2, so the result goes through
 * local cache setup and then to the given handler.
 */
package app.main

import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.connection.ConnectionStateManager

internal class DisconnectListener(
    private val chatClient: SendbirdChatMain,
    private val connectionManager: ConnectionStateManager,
    private val userId: String,
    private val appId: String?,
    private val deviceId: String?,
    private val channelUrl: String?,
    private val connectionHandler: ConnectHandler?
) :
    DisconnectHandler {
    override fun onDisconnected() {
        // The old listener and manager are torn down before the replacement is created, installed
        // and connected.
        chatClient.sessionManager.sessionManagerListener = null
        connectionManager.destroy()
        val createdConnectionManager: ConnectionStateManager =
            chatClient.createConnectionStateManager(userId)
        chatClient.connectionStateManager = createdConnectionManager
        createdConnectionManager.connect(
            appId,
            deviceId,
            ConnectCallback(chatClient, channelUrl, connectionHandler, 2)
        )
    }
}
