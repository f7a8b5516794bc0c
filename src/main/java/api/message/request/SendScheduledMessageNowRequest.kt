/*
 * Builds the request that sends an already scheduled group channel message right away, with the
 * encoded channel URL and the scheduled message id filled into the path.
 */
package api.message.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

internal class SendScheduledMessageNowRequest(
    val channelUrl: String,
    val scheduledMessageId: Long
) : ApiRequest {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID_SEND_NOW.publicUrl()
        .format(
            channelUrl.urlEncodeUtf8(),
            scheduledMessageId
        )

    override val requestBody: RequestBody = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false
}
