/*
 * When invoked, hands the message inside a Success response to the feed handler, if one is set;
 * any other response makes the cast throw.
 */
package api

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import app.json.Response2

internal class SendResultNotifier(private val feedHandler: FeedChannelHandler2?, private val response: Response2<UserMessage>) : () -> Unit {
    override fun invoke() {
        feedHandler?.onResult((response as Response2.Success<UserMessage>).value, null)
    }
}
