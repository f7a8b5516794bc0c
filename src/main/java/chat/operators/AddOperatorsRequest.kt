/*
 * Builds the same add-operators call as an ApiRequest3: the channel type picks the endpoint, and
 * the body carries operator_ids.
 */
package chat.operators

import app.channel.member.User2
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class AddOperatorsRequest(isOpenChannel: Boolean, channelUrl: String, val userIds: Collection<String>?, override val currentUser: User2?) : ApiRequest3 {
    /**
     * The channel URL is URL-encoded before it fills the endpoint template.
     */
    override val url: String = (
            if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl()
            else ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl()
    ).format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            // The getter builds a new body on each access from the current userIds.
            val request = JsonObject()
            request.addIfNotEmpty("operator_ids", userIds)
            return request.toRequestBody()
        }
}
