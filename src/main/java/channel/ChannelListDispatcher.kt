/*
 * Holds one change-log result (messages, timestamps, a has-more flag, a token and an error) and
 * passes all five unchanged to a MessageChangeLogsHandler's onResult when invoked.
 */
package channel

import app.callback2.MessageChangeLogsHandler
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

class ChannelListDispatcher(
    private val items: List<BaseMessage>,
    private val timestamps: List<Long>,
    private val hasMore: Boolean,
    private val token: String?,
    private val error: SendbirdException?
) : (MessageChangeLogsHandler) -> Unit {
    override fun invoke(it: MessageChangeLogsHandler) {
        it.onResult(items, timestamps, hasMore, token, error)
    }
}
