package app.changelog

import app.message.ReplyType
import app.message.filter.MessagePayloadFilter

/**
 * A query for one channel's message change logs: the payload filter and the reply type that the
 * changed messages are read with (MessageChangeLogsParams.from copies both).
 */
class MessageChangeLogsQuery @JvmOverloads constructor(
    val messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter(),
    val replyType: ReplyType = ReplyType.NONE,
)
