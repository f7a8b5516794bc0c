/*
 * Turns PollCreateParams into a JSON request body for the polls endpoint. The title is always
 * written, while each optional field is added only when the params carry a value.
 */
package app.poll.request

import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.message.params.PollCreateParams
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

/**
 * Internal use only Request to create a poll, receiving state parameter.
 */
internal class CreatePollRequest(private val params: PollCreateParams) : ApiRequest3 {
    override val url: String = ApiEndpoint.POLLS.publicUrl()

    override val requestBody: RequestBody
        get() = JsonObject()
            .apply {
                // Names the outer params explicitly, so the following lines read the request's own
                // params inside the JsonObject receiver.
                val params = this@CreatePollRequest.params
                addProperty("title", params.title)
                addIfNotEmpty("options", params.optionTexts)
                addIfNonNull("data", params.data?.toJson())
                addIfNonNull("allow_user_suggestion", params.allowUserSuggestion)
                addIfNonNull("allow_multiple_votes", params.allowMultipleVotes)
                // A closeAt of -1 or lower means no close time, so close_at is left out. For
                // example, 0 is sent but -1 is not.
                if (params.closeAt > -1) {
                    addIfNonNull("close_at", params.closeAt)
                }
            }.toRequestBody()

    /**
     * This request does not require a current user, and none is passed to its constructor.
     */
    override val isCurrentUserRequired: Boolean = false
}
