/*
 * Builds the query for listing the voters of one option of a poll. Both ids go into the URL, and
 * the channel, the page size and the paging token go into the parameters.
 */
package app.poll.request

import app.channel.member.User2
import app.json.putIf
import channel.ChannelType
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * Internal use only Request to retrieve all voters for a specific poll option
 */
internal class PollOptionVotersRequest(
    pollId: Long,
    pollOptionId: Long,
    private val channelType: ChannelType,
    private val channelUrl: String,
    private val token: String,
    private val limit: Int,
    override val currentUser: User2?,
) : ApiRequest2 {
    override val url: String = ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID_VOTERS.publicUrl()
        .format(pollId, pollOptionId)

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("channel_type", channelType.value)
            put("channel_url", channelUrl)
            put("limit", "$limit")
            // The token is non-null here, so only putIf's isNotEmpty check decides whether an
            // empty token is left out.
            putIf("token", token) { token.isNotEmpty() }
        }
}
