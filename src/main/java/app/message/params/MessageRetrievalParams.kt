/*
 * Identifies one message by channel URL, channel type and id, with a payload filter that defaults
 * to a new MessagePayloadFilter.
 */
package app.message.params

import app.message.filter.MessagePayloadFilter
import channel.ChannelType

data class MessageRetrievalParams @JvmOverloads constructor(
        val channelUrl: String,
        val channelType: ChannelType,
        val messageId: Long,
        var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter(),
) {
    /**
     * The data class copy() is shallow, so the clone shares the same MessagePayloadFilter instance
     * until that var is reassigned.
     */
    fun clone(): MessageRetrievalParams {
        return this.copy()
    }
}
