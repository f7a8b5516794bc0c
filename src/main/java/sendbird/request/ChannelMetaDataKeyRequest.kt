/*
 * Builds the request for a single metadata key of an open or group channel. The URL is fixed at
 * construction, and the body only asks for timestamps.
 */
package sendbird.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

open class ChannelMetaDataKeyRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    key: String
) : ApiRequest {
    /**
     * Both the channel URL and the key are UTF-8 URL-encoded, then put into the endpoint template
     * with String.format. The template depends on whether the channel is open or a group channel.
     */
    override val url: String =
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_METADATA_KEY.publicUrl()
            .format(
                channelUrl.urlEncodeUtf8(),
                key.urlEncodeUtf8()
            ) else ApiEndpoint.GROUPCHANNELS_CHANNELURL_METADATA_KEY.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            key.urlEncodeUtf8()
        )

    override val isCurrentUserRequired: Boolean
        get() = false

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The flag is sent as the string "true", not as a JSON boolean.
            addProperty("include_ts", "true")
        }.toRequestBody()
}
