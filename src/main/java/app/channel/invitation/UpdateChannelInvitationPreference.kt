/*
 * Sends the user's auto-accept setting for channel invitations to the same per-user preference URL
 * that the getter request reads, as a JSON body.
 */
package app.channel.invitation

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

internal class UpdateChannelInvitationPreference(
    val autoAccept: Boolean,
    override val currentUser: User2?,
) : ApiRequest4 {
    override val url: String =
        ApiEndpoint.USERS_USERID_CHANNELINVITATIONPREFERENCE
            .publicUrl()
            .format(currentUser?.userId.urlEncodeUtf8())
    /**
     * Because this is a getter, every read builds a fresh JSON object; for example, autoAccept
     * true yields a body with auto_accept set to true.
     */
    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject().apply {
                addProperty("auto_accept", autoAccept)
            }
            return jsonObject.toRequestBody()
        }
}
