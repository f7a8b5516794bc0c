/*
 * Marks channels as read for the current user, whose id goes into the URL path rather than the
 * body.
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

class MarkAllAsReadRequest(
    val channelUrls: List<String>?,
    override val currentUser: User2?,
) : ApiRequest4 {
    override val url: String = ApiEndpoint.USERS_USERID_MARKASREADALL
        .publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().also {
            // The list goes to addIfNonNull as it is, so a null channelUrls is left to that
            // helper.
            it.addIfNonNull("channel_urls", channelUrls)
        }.toRequestBody()
}
