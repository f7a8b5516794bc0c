/*
 * Builds a poll lookup from GetPollParams. The poll id fills the URL, and the channel type and URL
 * go in as query parameters.
 */
package app.poll.request

import endpoint.ApiEndpoint
import app.message.params.GetPollParams
import request.ApiRequest2

/**
 * Internal use only Request to retrieve a poll
 */
internal class PollRetrievalRequest(
    private val pollRetrievalParams: GetPollParams
) : ApiRequest2 {
    override val url: String = ApiEndpoint.POLLS_POLLID.publicUrl()
        .format(pollRetrievalParams.pollId)

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("channel_type", pollRetrievalParams.channelType.value)
            put("channel_url", pollRetrievalParams.channelUrl)
        }

    /**
     * Marked as not requiring a current user, and the class takes no currentUser argument.
     */
    override val isCurrentUserRequired: Boolean = false
}
