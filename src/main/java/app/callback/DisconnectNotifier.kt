/*
 * Stateless singleton that calls onDisconnected on whichever handler it receives.
 */
package app.callback

import app.callback2.DisconnectHandler

object DisconnectNotifier : (DisconnectHandler) -> Unit {
    override fun invoke(it: DisconnectHandler) {
        it.onDisconnected()
    }
}
