/*
 * Describes the API call that adds operators to an open or group channel: the channel type picks
 * the endpoint, and the body lists the given user ids.
 */
package chat.operators

import app.channel.member.User2
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

class AddOperatorsByUserRequest(isOpenChannel: Boolean, channelUrl: String, val userIds: Collection<String>?, override val currentUser: User2?) : ApiRequest {
    /**
     * The channel URL is URL-encoded before it is substituted into the endpoint template, so
     * reserved characters in it are escaped.
     */
    override val url: String = (
            if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl()
            else ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl()
    ).format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            // The body is rebuilt on every read; userIds, even when null, goes straight to
            // addIfNotEmpty under operator_ids.
            val jsonObject = JsonObject()
            jsonObject.addIfNotEmpty("operator_ids", userIds)
            return jsonObject.toRequestBody()
        }
}
