/*
 * Describes a gap check on a channel's message list. Single-value parameters come from the list
 * filters and from the cached time windows before and after the gap. List-valued filters are built
 * in a separate map. Both maps are rebuilt from the two parameter objects on each read. URLEncoder
 * produces form encoding, so a space becomes "+" before being turned into %20: "my channel" gives
 * "my%20channel", while a literal "+" was already "%2B".
 */
package api.message.request

import app.message.filter.put
import app.channel.member.User
import party.request.put
import app.json.putIf
import app.message.params.GapCheckParams
import app.message.params.MessageListParams2
import channel.ChannelType
import endpoint.ApiEndpoint
import request.ApiRequest2
import java.net.URLEncoder

internal class MessageGapRequest(
    private val messageListParams: MessageListParams2,
    private val hugeGapParams: GapCheckParams,
    private val checkingContinuousMessages: Boolean,
    override val currentUser: User?
) : ApiRequest2 {
    /**
     * The channel URL is URL-encoded before it is formatted into the path.
     */
    override val url = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl()
        .format(URLEncoder.encode(hugeGapParams.channelUrl, "UTF-8").replace("+", "%20"))

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put(messageListParams.messagePayloadFilter)
            put("include_poll_details", "true")
            put("message_type", messageListParams.messageTypeFilter.value)
            put("reverse", messageListParams.reverse.toString())
            // The subchannel filter is sent only when the gap parameters name an open channel.
            if (hugeGapParams.channelType == ChannelType.OPEN) {
                put("show_subchannel_messages_only", messageListParams.showSubchannelMessagesOnly.toString())
            }
            // The predicate holds only for null or empty custom types, so "*" goes out when no
            // types are set; otherwise the types travel in paramsWithListValue.
            putIf("custom_types", "*") {
                messageListParams.customTypes.isNullOrEmpty()
            }
            put("include_reply_type", messageListParams.replyType.value)
            // Each side's window gives its start and end timestamps and its cached message count.
            put("prev_start_ts", hugeGapParams.prevStartTs.toString())
            put("prev_end_ts", hugeGapParams.prevEndTs.toString())
            put("prev_cache_count", hugeGapParams.prevCount.toString())
            put("next_start_ts", hugeGapParams.nextStartTs.toString())
            put("next_end_ts", hugeGapParams.nextEndTs.toString())
            put("next_cache_count", hugeGapParams.nextCount.toString())
            // The predicate is the flag itself, so this key, when present, always reads "true".
            putIf("checking_continuous_messages", checkingContinuousMessages.toString()) {
                checkingContinuousMessages
            }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // A null list is skipped here, and an empty one by the putIf predicate.
            val senderUserIds = messageListParams.senderUserIds
            if (senderUserIds != null) {
                putIf("sender_user_id", senderUserIds) { senderUserIds.isNotEmpty() }
            }
            val customTypes = messageListParams.customTypes
            if (customTypes != null) {
                putIf("custom_types", customTypes) { customTypes.isNotEmpty() }
            }
        }
}
