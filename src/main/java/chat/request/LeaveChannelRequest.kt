/*
 * Builds the JSON body that removes the current user from a channel, with an opt-in flag to drop
 * their operator status.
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

class LeaveChannelRequest(
    val channelUrl: String,
    private val shouldRemoveOperatorStatus: Boolean,
    override val currentUser: User2?,
) : ApiRequest4 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_LEAVE
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            val jRoot = JsonObject().also {
                // user_id is always present and is written as JSON null when currentUser is null.
                it.addProperty("user_id", currentUser?.userId)
                // Don't send if shouldRemoveOperatorStatus == false
                if (shouldRemoveOperatorStatus) {
                    // The literal true is sent, so the value never varies; only whether the field
                    // is present carries the choice.
                    it.addIfNonNull("should_remove_operator_status", true)
                }
            }

            return jRoot.toRequestBody()
        }
}
