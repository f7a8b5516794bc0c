/*
 * Builds the query parameters for listing the polls of one channel, paged by token and limit.
 */
package app.poll.request

import app.channel.member.User2
import app.json.putIf
import channel.ChannelType
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * Internal use only Request to retrieve a list of Polls
 */
internal class PollListRequest(
    val channelType: ChannelType,
    val channelUrl: String,
    val token: String?,
    val limit: Int,
    override val currentUser: User2?
) : ApiRequest2 {
    override val url: String = ApiEndpoint.POLLS.publicUrl()

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("channel_type", channelType.value)
            put("channel_url", channelUrl)
            // A null token adds nothing here, while a non-null one goes through putIf with an
            // isNotEmpty check.
            token?.let {
                putIf("token", it) { it.isNotEmpty() }
            }
            // The limit is always sent, as its decimal text.
            put("limit", "$limit")
        }
}
