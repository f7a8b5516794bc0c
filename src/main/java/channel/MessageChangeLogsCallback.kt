package channel

import app.callback2.MessageChangeLogsHandler
import app.json.ThreadUtils
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/**
 * The change-logs handler that BaseChannel gives the message manager: re-delivers each page through
 * ThreadUtils to the caller's [handler] (which may be null), passing all five values unchanged, like
 * ResultForwarder for file messages. Kind 0 is the token form, 1 the timestamp form; both deliver alike.
 */
internal class MessageChangeLogsCallback(
    private val handler: MessageChangeLogsHandler?,
    private val kind: Int
) : MessageChangeLogsHandler {
    override fun onResult(
        updatedMessages: List<BaseMessage>?,
        deletedMessageIds: List<Long>?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?
    ) {
        ThreadUtils.runOnThreadOption(handler) {
            it.onResult(updatedMessages, deletedMessageIds, hasMore, token, e)
        }
    }
}
