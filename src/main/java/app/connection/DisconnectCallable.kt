/*
 * Runs a disconnect against the manager's current socket state, read at call time: subType 0 calls
 * disconnectWebSocket, any other value calls disconnect, both given the DisconnectHandler.
 */
package app.connection

import app.callback2.DisconnectHandler
import java.util.concurrent.Callable

internal class DisconnectCallable(private val baseObject: ConnectionStateManager, private val data: DisconnectHandler, private val subType: Int) : Callable<Unit> {


    override fun call() {
        if (subType == 0) {
            baseObject.socketState.get().disconnectWebSocket(baseObject, data)
        } else {
            baseObject.socketState.get().disconnect(baseObject, data)
        }
    }
}
