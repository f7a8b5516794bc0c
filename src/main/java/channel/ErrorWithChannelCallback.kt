/*
 * Passes a possibly null message together with a non-null error to a handler's two-argument
 * onResult, so both arrive in one callback.
 */
package channel

import app.callback2.CompletionHandler2
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

internal class ErrorWithChannelCallback(val message: BaseMessage?, val error: SendbirdException) : (CompletionHandler2) -> Unit {
    override fun invoke(handler: CompletionHandler2) {
        handler.onResult(message, error)
    }
}
