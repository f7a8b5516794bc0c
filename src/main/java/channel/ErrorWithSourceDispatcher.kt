/*
 * Captures a possibly null user message and exception, and hands both unchanged to the feed
 * handler it is invoked with.
 */
package channel

import app.callback2.FeedChannelHandler2
import com.sendbird.android.exception.SendbirdException
import app.message.UserMessage

internal class ErrorWithSourceDispatcher(
    private val source: UserMessage?,
    private val exception: SendbirdException?
) : (FeedChannelHandler2) -> Unit {
    override fun invoke(handler: FeedChannelHandler2) {
        handler.onResult(source, exception)
    }
}
