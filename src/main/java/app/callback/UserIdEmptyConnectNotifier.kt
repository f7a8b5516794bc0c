/*
 * Fails a connect attempt for an empty userId: it logs a warning and calls onConnected with no
 * user and a SendbirdInvalidArgumentsException.
 */
package app.callback

import app.callback2.ConnectHandler
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import logging2.Logger2

internal object UserIdEmptyConnectNotifier : (ConnectHandler) -> Unit {
    override fun invoke(handler: ConnectHandler) {
        val error = SendbirdInvalidArgumentsException("userId is empty.")
        Logger2.w(error.message)
        handler.onConnected(null, error)
    }
}
