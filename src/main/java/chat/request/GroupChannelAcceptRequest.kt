/*
 * Builds the request that accepts a group channel invitation, with the encoded channel URL in the
 * path and user_id plus an optional access_code in a JSON body.
 */
package chat.request

import app.channel.member.User
import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4 as UpdateRequest

class GroupChannelAcceptRequest(
        val channelUrl: String,
        val accessCode: String?,
        override val currentUser: User?
) : UpdateRequest {

    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_ACCEPT.publicUrl().format(
            channelUrl.urlEncodeUtf8()
    )

    override val requestBody: RequestBody
        get() {
            val content = JsonObject()
            // addProperty is called directly, so with no current user Gson writes user_id as JSON
            // null.
            content.addProperty("user_id", currentUser?.userId)
            content.addIfNonNull("access_code", accessCode)
            return content.toRequestBody()
        }
}
