/*
 * Holds the poll id, channel type and channel URL that together identify one poll.
 */
package app.message.params

import channel.ChannelType

data class GetPollParams(
    var pollId: Long,
    val channelType: ChannelType,
    var channelUrl: String
) {
    override fun toString(): String {
        // Printed under a different label than the class name.
        return "PollRetrievalParams(pollId=$pollId, channelType=$channelType, channelUrl=$channelUrl)"
    }
}
