/*
 * Describes a call that sends delete_all set to true to a channel's operators endpoint, which is
 * chosen by whether the channel is open or a group channel.
 */
package chat.operators

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

class ResetOperatorsRequest(isOpenChannel: Boolean, channelUrl: String, override val currentUser: User2?) : ApiRequest {
    /**
     * The channel URL is URL-encoded before it is substituted into the template.
     */
    override val url: String = (
            if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl()
            else ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl()
    ).format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            // No user list is taken; the body holds only delete_all and is rebuilt on each read.
            val request = JsonObject()
            request.addProperty("delete_all", true)
            return request.toRequestBody()
        }
}
