/*
 * Describes a request that pins one message in a group channel, with the encoded channel URL and
 * message ID in the path and an empty JSON object as the body.
 */
package api.message.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

internal class PinMessageRequest(
    channelUrl: String,
    messageId: Long
) : ApiRequest3 {
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean = false
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
        .format(channelUrl.urlEncodeUtf8(), messageId)
}
