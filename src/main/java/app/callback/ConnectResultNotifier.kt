/*
 * Holds a nullable user and a nullable error and hands both together to ConnectHandler.onConnected
 * when invoked.
 */
package app.callback

import app.callback2.ConnectHandler
import app.channel.member.User2
import com.sendbird.android.exception.SendbirdException

internal class ConnectResultNotifier(
    private val user: User2?,
    private val error: SendbirdException?
) : (ConnectHandler) -> Unit {
    override fun invoke(handler: ConnectHandler) {
        // Neither value is checked here, so either may reach the handler as null.
        handler.onConnected(user, error)
    }
}
