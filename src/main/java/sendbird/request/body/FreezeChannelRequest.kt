/*
 * Sets or clears the frozen flag of a group channel, with the channel in the URL and the flag in
 * the body.
 */
package sendbird.request.body

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

class FreezeChannelRequest(
    channelUrl: String,
    val freeze: Boolean
) : ApiRequest4 {
    override val isCurrentUserRequired: Boolean
        get() = false

    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_FREEZE.publicUrl().format(
        channelUrl.urlEncodeUtf8()
    )

    override val requestBody: RequestBody? get() = JsonObject().apply {
        // Sent as a JSON boolean, true or false, not as a string.
        addProperty("freeze", freeze)
    }.toRequestBody()
}
