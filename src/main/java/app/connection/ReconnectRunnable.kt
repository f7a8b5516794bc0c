/*
 * For subType 0 only, treats baseObject as a ConnectionStateManager and asks its current socket
 * state to reconnect with the willReconnect flag; other subtypes do nothing.
 */
package app.connection


class ReconnectRunnable(private val subType: Int, private val willReconnect: Boolean, private val baseObject: Any?) : Runnable {
    override fun run() {
        when (subType) {
            0 -> {
                baseObject as ConnectionStateManager
                baseObject.socketState.get().reconnect(baseObject, willReconnect)
            }
        }
    }
}
