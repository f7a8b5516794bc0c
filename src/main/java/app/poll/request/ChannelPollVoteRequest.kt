package app.poll.request

import app.channel.member.User2
import app.json.putIf
import channel.ChannelType
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * Internal use only request on a single vote option of a Poll, using a channel_url and channel_type.
 */
internal class ChannelPollVoteRequest(
    pollId: Long,
    pollOptionId: Long,
    private val channelType: ChannelType,
    private val channelUrl: String,
    override val currentUser: User2?,
) : ApiRequest2 {
    /**
     * Same endpoint path as the single option vote, but channel type and URL also go along as
     * parameters.
     */
    override val url: String = ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID.publicUrl()
        .format(pollId, pollOptionId)

    /**
     * Rebuilt on each read; both entries are always sent.
     */
    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("channel_type", channelType.value)
            put("channel_url", channelUrl)
        }
}
