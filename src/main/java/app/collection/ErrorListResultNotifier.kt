/*
 * Stored callback that reports the captured exception to a list handler, wrapped in
 * SendbirdException, with a null list.
 */
package app.collection

import app.callback2.ChannelListResultHandler
import com.sendbird.android.exception.SendbirdException

internal class ErrorListResultNotifier(private val error: Exception)
    : (ChannelListResultHandler) -> Unit {

    override fun invoke(callbackHandler: ChannelListResultHandler) {
        callbackHandler.onResult(null, SendbirdException(error))
    }
}
