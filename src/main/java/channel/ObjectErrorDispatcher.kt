package channel

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Wraps a user-message result and its error and passes both to a FeedChannelHandler2's onResult
 * when invoked; CallbackAdapter builds one for index 6.
 */
class ObjectErrorDispatcher(
    private val response: UserMessage?,
    private val exception: SendbirdException?
) : (FeedChannelHandler2) -> Unit {
    override fun invoke(it: FeedChannelHandler2) {
        it.onResult(this.response, this.exception)
    }
}
