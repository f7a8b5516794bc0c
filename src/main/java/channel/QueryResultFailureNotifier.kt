/*
 * Passes a possibly null user message and a possibly null exception unchanged to a feed channel
 * handler's onResult.
 */
package channel

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException

internal class QueryResultFailureNotifier(private val target: UserMessage?, private val error: SendbirdException?) : Notifier<FeedChannelHandler2> {
    override fun invoke(it: FeedChannelHandler2) {
        it.onResult(message = target, e = error)
    }
}
