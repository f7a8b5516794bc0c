/*
 * Builds the translation request for one message in an open or group channel. Both branches fill
 * their endpoint pattern with the encoded channel URL and the message id, and the body carries
 * only the target languages.
 */
package api.message.request

import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

/**
 * Requests the translation of a message.
 */
internal class TranslateMessageRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long,
    val targetLanguages: List<String>?
) : ApiRequest {
    override val url: String = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_TRANSLATION.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId
        )
    } else {
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_TRANSLATION.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId
        )
    }

    /**
     * The body is rebuilt on every read from targetLanguages, which may be null.
     */
    override val requestBody: RequestBody
        get() = JsonObject().also { json ->
            json.addIfNotEmpty("target_langs", targetLanguages)
        }.toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false
}
