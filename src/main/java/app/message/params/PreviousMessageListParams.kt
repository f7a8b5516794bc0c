/*
 * Holds mutable filter, ordering and paging settings for a message list, each with a default, plus
 * a channel type and URL set inside the module.
 */
package app.message.params

import app.message.filter.MessagePayloadFilter
import app.message.ReplyType
import channel.ChannelType
import channel.MessageTypeFilter

data class PreviousMessageListParams @JvmOverloads constructor(
    var customTypesFilter: Collection<String>? = null,
    var messageTimestamp: Long = Long.MAX_VALUE,
    var reverse: Boolean = false,
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL,
    var senderUserIdsFilter: List<String>? = null,
    var replyType: ReplyType = ReplyType.NONE,
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter(),
    var showSubchannelMessagesOnly: Boolean = false,
    var limit: Int = 20,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts as GROUP.
     */
    internal var channelType: ChannelType = ChannelType.GROUP

    /**
     * Starts empty and is likewise outside equals and copy.
     */
    internal var channelUrl: String = ""

    /**
     * Leaves out channelType and channelUrl.
     */
    override fun toString(): String {
        return "PreviousMessageListQueryParams(customTypesFilter=$customTypesFilter, messageTimestamp=$messageTimestamp, reverse=$reverse, " +
            "messageTypeFilter=$messageTypeFilter, senderUserIdsFilter=$senderUserIdsFilter, replyType=$replyType, " +
            "messagePayloadFilter=$messagePayloadFilter, showSubchannelMessagesOnly=$showSubchannelMessagesOnly, limit=$limit)"
    }
}
