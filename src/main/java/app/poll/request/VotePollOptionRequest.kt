package app.poll.request

import app.channel.member.User2
import endpoint.ApiEndpoint
import request.ApiRequest

/**
 * Internal use only Request on a single vote option of a Poll.
 */
internal class VotePollOptionRequest(
    pollId: Long,
    pollOptionId: Long,
    override val currentUser: User2?,
) : ApiRequest {
    /**
     * Both ids are formatted into the path in order: poll id first, then option id.
     */
    override val url: String = ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID.publicUrl()
        .format(pollId, pollOptionId)
}
