package app.poll.request

import app.json.addIfNonNull
import app.json.toRequestBody
import app.message.params.UpdatePollParams
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

/**
 * Internal use only request to update a poll, addressed by its id; the body carries the fields of
 * [params] in CreatePollRequest's names.
 */
internal class UpdatePollRequest(
    pollId: Long,
    private val params: UpdatePollParams,
) : ApiRequest4 {
    override val url: String = ApiEndpoint.POLLS_POLLID.publicUrl().format(pollId)

    /**
     * Only the fields that are set go in the body; a negative closeAt leaves close_at out.
     */
    override val requestBody: RequestBody
        get() = JsonObject()
            .apply {
                val params = this@UpdatePollRequest.params
                addIfNonNull("title", params.title)
                addIfNonNull("data", params.data?.toJson())
                addIfNonNull("allow_user_suggestion", params.allowUserSuggestion)
                addIfNonNull("allow_multiple_votes", params.allowMultipleVotes)
                if (params.closeAt > -1) {
                    addIfNonNull("close_at", params.closeAt)
                }
            }.toRequestBody()

    override val isCurrentUserRequired: Boolean = false
}
