/*
 * Builds a request that adds one option, with the given text, to the poll identified by pollId.
 * The text and the poll's channel type and URL are sent as a JSON body.
 */
package app.poll.request

import app.channel.member.User2
import app.json.toRequestBody
import channel.ChannelType
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

/**
 * Internal use only Request for adding a new vote option to an existing Poll.
 */
internal class AddPollOptionRequest(
    pollId: Long,
    val channelType: ChannelType,
    val channelUrl: String,
    val text: String,
    override val currentUser: User2?
) : ApiRequest3 {
    /**
     * pollId is used only here, to fill the endpoint's URL template once at construction, so it is
     * not kept as a property.
     */
    override val url: String = ApiEndpoint.POLLS_POLLID_OPTIONS.publicUrl().format(pollId)

    override val requestBody: RequestBody
        get() = JsonObject()
            .apply {
                addProperty("text", text)
                addProperty("channel_type", channelType.value)
                addProperty("channel_url", channelUrl)
            }.toRequestBody()
}
