package channel

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Passes the stored user message and error to a FeedChannelHandler2 in a single onResult call.
 */
@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class FeedResultErrorDelivery(
    val result: UserMessage?,
    val error: SendbirdException?
) : (FeedChannelHandler2) -> Unit by({ callback: FeedChannelHandler2 ->
    callback.onResult(result, error)
})
