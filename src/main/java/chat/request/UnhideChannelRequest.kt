/*
 * Builds the unhide call for a channel. It uses the same hide endpoint path as HideChannelRequest,
 * but the body carries only the user id.
 */
package chat.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import app.channel.member.User2
import request.ApiRequest

class UnhideChannelRequest(val channelUrl: String, override val currentUser: User2?) : ApiRequest {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_HIDE
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            val jRoot = JsonObject()
            // user_id becomes JSON null when there is no current user.
            jRoot.addProperty("user_id", currentUser?.userId)

            return jRoot.toRequestBody()
        }

}
