/*
 * Describes a fetch of messages around an anchor in an open or group channel. The anchor is a
 * message id or a timestamp. The list parameters set how many messages to take on each side, their
 * order, and which types, senders and reply forms to include. Single and list values are built in
 * separate maps on each read.
 */
package api.message.request

import app.message.filter.put
import app.json.Either
import party.request.put
import app.json.putIf
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import app.message.ReplyType
import app.message.params.MessageListParams
import app.message.params.MessageListParams2
import app.message.params.OtherMessageListParams
import channel.MessageTypeFilter
import endpoint.ApiEndpoint
import request.ApiRequest2
import transport.HttpClientType

internal class MessageListRequest @JvmOverloads constructor(
    private val isOpenChannel: Boolean,
    channelUrl: String,
    private val parentMessageId: Long,
    private val idOrTimestamp: Either<Long, Long>,
    private val messageListParams: MessageListParams,
    private val refreshExpiredSession: Boolean = true,
    private val checkingContinuousMessages: Boolean = false,
    override val okHttpType: HttpClientType = HttpClientType.DEFAULT
) : ApiRequest2 {
    override val autoRefreshSession: Boolean get() = refreshExpiredSession
    /**
     * Logging is off only for the BACK_SYNC client type.
     */
    override val logEnabled: Boolean = okHttpType != HttpClientType.BACK_SYNC
    override val url = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl()
            .format(channelUrl.urlEncodeUtf8())
    } else {
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl()
            .format(channelUrl.urlEncodeUtf8())
    }

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("is_sdk", "true")
            // A zero or negative id leaves out the parent filter.
            if (parentMessageId > 0) {
                put("parent_message_id", parentMessageId.toString())
            }
            // Left holds a message id and Right a timestamp, both Long, so only the side chooses
            // which key is sent.
            if (idOrTimestamp is Either.Left) {
                put("message_id", idOrTimestamp.value.toString())
            } else if (idOrTimestamp is Either.Right) {
                put("message_ts", idOrTimestamp.value.toString())
            }
            put("prev_limit", messageListParams.previousResultSize.toString())
            put("next_limit", messageListParams.nextResultSize.toString())
            put("reverse", messageListParams.reverse.toString())
            // && binds before ||, so include is true when inclusive is set or both limits are
            // positive; inclusive false with limits 10 and 10 gives "true", and with 10 and 0
            // gives "false".
            put(
                "include",
                (messageListParams.inclusive
                        || messageListParams.previousResultSize > 0 && messageListParams.nextResultSize > 0)
                    .toString()
            )
            // ALL sends no message_type key.
            if (messageListParams.messageTypeFilter != MessageTypeFilter.ALL) {
                putIfNonNull("message_type", messageListParams.messageTypeFilter.value)
            }

            val customTypes = messageListParams.refinedCustomTypes
            // With no refined custom types the wildcard "*" is sent; otherwise the types go in
            // paramsWithListValue.
            if (customTypes.isNullOrEmpty()) {
                put("custom_types", "*")
            }
            put(messageListParams.messagePayloadFilter)

            put("include_poll_details", "true")
            // OtherMessageListParams always asks for all reply types; params of any other subtype
            // send no include_reply_type.
            when (messageListParams) {
                is MessageListParams2 -> {
                    put("include_reply_type", messageListParams.replyType.value)
                    if (messageListParams.showSubchannelMessagesOnly && isOpenChannel) {
                        put("show_subchannel_messages_only", "true")
                    }
                }
                is OtherMessageListParams -> {
                    put("include_reply_type", ReplyType.ALL.value)
                }
            }

            putIf("checking_continuous_messages", checkingContinuousMessages.toString()) {
                checkingContinuousMessages
            }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            val customTypes = messageListParams.refinedCustomTypes
            // distinct drops repeated sender ids, so ["a","a","b"] becomes ["a","b"]; an empty
            // result leaves sender_ids out.
            val senderUserIds = messageListParams.senderUserIds?.distinct()
            if (!customTypes.isNullOrEmpty()) {
                put("custom_types", customTypes)
            }
            if (!senderUserIds.isNullOrEmpty()) {
                put("sender_ids", senderUserIds)
            }
        }
}
