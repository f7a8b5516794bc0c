package app.callback2

import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/** Result of one page of message change logs: updated messages, ids of deleted ones and the token of the next page. */
fun interface MessageChangeLogsHandler {
    fun onResult(
        updatedMessages: List<BaseMessage>?,
        deletedMessageIds: List<Long>?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?
    )
}
