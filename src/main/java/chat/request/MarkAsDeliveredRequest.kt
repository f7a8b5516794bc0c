/*
 * Reports that a message in a channel was delivered. It needs no current user and can carry its
 * own session key in a header.
 */
package chat.request

import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

class MarkAsDeliveredRequest(
    channelUrl: String,
    private val messageId: Long,
    private val tempSessionKey: String?,
) : ApiRequest4 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASDELIVERED
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val customHeader: Map<String, String>
        get() {
            val sessionKey = tempSessionKey
            // Both null and "" give no headers, so an empty key never produces a blank Session-Key
            // header.
            return if (sessionKey.isNullOrEmpty()) {
                emptyMap()
            } else {
                mapOf("Session-Key" to sessionKey)
            }
        }

    override val isCurrentUserRequired: Boolean
        get() = false

    override val requestBody: RequestBody
        get() {
            val jRoot = JsonObject().also {
                // Ids of zero or below are left out, so a messageId of 0 or -1 gives the body {}.
                if (messageId > 0) {
                    it.addIfNonNull("message_id", messageId)
                }
            }

            return jRoot.toRequestBody()
        }

}
