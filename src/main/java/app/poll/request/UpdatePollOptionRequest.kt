package app.poll.request

import app.channel.member.User2
import app.json.toRequestBody
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

/**
 * Internal use only request for update specific vote option of a Poll using vote option id.
 */
internal class UpdatePollOptionRequest(
    val pollId: Long,
    val pollOptionId: Long,
    val text: String,
    override val currentUser: User2?,
) : ApiRequest4 {
    /**
     * Poll id and option id fill the path in that order.
     */
    override val url: String = ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID.publicUrl()
        .format(pollId, pollOptionId)

    /**
     * Only the new text goes in the body; the body is rebuilt on each read.
     */
    override val requestBody: RequestBody
        get() = JsonObject()
            .apply {
                addProperty("text", text)
            }.toRequestBody()
}
