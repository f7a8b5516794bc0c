/*
 * Passes a stored user message and error, either possibly null, to the handler's onResult.
 */
package channel

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultErrorSenderA(
    private val callback: UserMessage?,
    private val error: SendbirdException?
) : (FeedChannelHandler2) -> Unit {
    override fun invoke(callback: FeedChannelHandler2) {
        // this.callback is the stored message; the unqualified name refers to the handler
        // parameter.
        callback.onResult(this.callback, error)
    }
}
