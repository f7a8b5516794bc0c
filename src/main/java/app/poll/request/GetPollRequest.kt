package app.poll.request

import app.channel.member.User2
import endpoint.ApiEndpoint
import request.ApiRequest

/**
 * Internal use only Request on a poll, addressed by its id.
 */
internal class GetPollRequest(
    val pollId: Long,
    override val currentUser: User2?
) : ApiRequest {
    /**
     * The poll id is the only part of this request.
     */
    override val url: String = ApiEndpoint.POLLS_POLLID.publicUrl().format(pollId)
}
