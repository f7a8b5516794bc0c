/*
 * When invoked, hands the stored user message and exception to a FeedChannelHandler2; a null
 * callback makes it do nothing.
 */
package api

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException

private class ErrorResultRunnable(
    private val callback: FeedChannelHandler2?,
    private val message: UserMessage,
    private val error: SendbirdException
) : Function0<Unit> {
    override fun invoke() {
        callback?.onResult(message, error)
    }
}
