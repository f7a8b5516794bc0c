/*
 * Builds the JSON body that joins the current user to a channel, optionally with an access code.
 */
package chat.request

import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import app.channel.member.User2
import request.ApiRequest4

class JoinChannelRequest(
    val channelUrl: String,
    val accessCode: String?,
    override val currentUser: User2?,
) : ApiRequest4 {

    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_JOIN
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            val jRoot = JsonObject()
            jRoot.addProperty("user_id", currentUser?.userId)
            // access_code is handed to addIfNonNull, whereas user_id above is written even when it
            // is JSON null.
            jRoot.addIfNonNull("access_code", accessCode)

            return jRoot.toRequestBody()
        }
}
