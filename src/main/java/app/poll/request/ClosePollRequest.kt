/*
 * Describes closing the poll identified by pollId, an id that travels only in the URL.
 */
package app.poll.request

import app.channel.member.User2
import app.json.toRequestBody
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

/**
 * Internal use only request to close an open Poll.
 */
internal class ClosePollRequest(
    val pollId: Long,
    override val currentUser: User2?
) : ApiRequest4 {
    override val url: String = ApiEndpoint.POLLS_POLLID_CLOSE.publicUrl().format(pollId)

    /**
     * An empty JSON object is still serialized, so the request carries a body of {}.
     */
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()
}
