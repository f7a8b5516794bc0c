/*
 * Holds the ids of a poll and one of its options, their channel, and a limit.
 */
package app.message.params

import channel.ChannelType

data class VoterListParams @JvmOverloads constructor(
    var pollId: Long,
    var pollOptionId: Long,
    var channelType: ChannelType,
    var channelUrl: String,
    var limit: Int = 20
) {
    override fun toString(): String {
        return "PollVoterListQueryParams(pollId=$pollId, pollOptionId=$pollOptionId, channelType=$channelType, " +
            "channelUrl=$channelUrl, limit=$limit)"
    }
}
