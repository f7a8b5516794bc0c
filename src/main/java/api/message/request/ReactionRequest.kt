/*
 * Builds a reaction call on one message in an open or group channel, with a JSON body naming the
 * user, message, reaction key and a client timestamp.
 */
package api.message.request

import app.channel.member.User
import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

internal class ReactionRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val messageId: Long,
    val key: String?,
    override val currentUser: User?
) : ApiRequest3 {
    override val url: String = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId
        )
    } else {
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId
        )
    }

    /**
     * The body is rebuilt on each read, so updated_at is the clock at that moment; a null current
     * user gives Gson a null user_id.
     */
    override val requestBody: RequestBody?
        get() = JsonObject().apply {
            addProperty("user_id", currentUser?.userId)
            addProperty("msg_id", messageId)
            addIfNonNull("reaction", key)
            addProperty("updated_at", System.currentTimeMillis())
        }.toRequestBody()
}
