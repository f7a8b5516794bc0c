/*
 * Builds the JSON body that hides a channel for the current user, carrying both hide options.
 */
package chat.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import app.channel.member.User2
import request.ApiRequest4

class HideChannelRequest(
    channelUrl: String,
    private val hidePreviousMessages: Boolean,
    private val allowAutoUnhide: Boolean,
    override val currentUser: User2?,
) : ApiRequest4 {
    override val url: String =
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_HIDE.publicUrl().format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            val jRoot = JsonObject()
            // With no current user, Gson stores user_id as JSON null instead of leaving it out.
            jRoot.addProperty("user_id", currentUser?.userId)
            // Both flags are always written, false as well as true, unlike the optional fields of
            // the other requests here.
            jRoot.addProperty("hide_previous_messages", hidePreviousMessages)
            jRoot.addProperty("allow_auto_unhide", allowAutoUnhide)

            return jRoot.toRequestBody()
        }
}
