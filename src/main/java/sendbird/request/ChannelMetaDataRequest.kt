/*
 * Describes a request that writes a metadata map to an open or group channel. The body holds the
 * map as a JSON object and asks for timestamps.
 */
package sendbird.request

import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class ChannelMetaDataRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val metaDataMap: Map<String, String>
) : ApiRequest3 {
    /**
     * The endpoint template is chosen by channel type, and the UTF-8-encoded channel URL is filled
     * into it.
     */
    override val url: String =
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_METADATA.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        ) else ApiEndpoint.GROUPCHANNELS_CHANNELURL_METADATA.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        )

    override val isCurrentUserRequired: Boolean
        get() = false

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The whole map becomes a nested "metadata" object, so an empty map sends an empty
            // object.
            add("metadata", metaDataMap.toJsonObject())
            // Sent as a JSON boolean here, not as the string form used by the key request.
            addProperty("include_ts", true)
        }.toRequestBody()
}
