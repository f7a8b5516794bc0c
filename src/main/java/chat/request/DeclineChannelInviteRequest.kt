/*
 * Builds the request that declines a group channel invitation. The channel URL is URL-encoded into
 * the endpoint path, and the JSON body names the declining user by user_id.
 */
package chat.request

import app.channel.member.User
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4 as UpdateRequest

class DeclineChannelInviteRequest(
        val channelUrl: String,
        override val currentUser: User?
) : UpdateRequest {

    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_DECLINE.publicUrl().format(
            channelUrl.urlEncodeUtf8()
    )

    override val requestBody: RequestBody
        get() {
            val content = JsonObject()
            content.addProperty("user_id", currentUser?.userId)
            return content.toRequestBody()
        }
}
