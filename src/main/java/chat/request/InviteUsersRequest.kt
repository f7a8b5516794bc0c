/*
 * Sends the ids of the users to invite into a channel as a JSON array under user_ids, and needs no
 * current user.
 */
package chat.request

import app.json.toJsonArray
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class InviteUsersRequest(
    val channelUrl: String,
    val userIds: List<String>,
) : ApiRequest3 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_INVITE
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            val jRoot = JsonObject()
            // An empty list is not filtered here and goes to toJsonArray as it is.
            jRoot.add("user_ids", userIds.toJsonArray())

            return jRoot.toRequestBody()
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
