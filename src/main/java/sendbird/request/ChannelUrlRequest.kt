/*
 * Targets a channel's metadata endpoint with no key in the path. The body only requests
 * timestamps.
 */
package sendbird.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

open class ChannelUrlRequest(
    isOpenChannel: Boolean,
    channelUrl: String
) : ApiRequest {
    /**
     * Uses the same metadata endpoint and encoding as the map-based requests, switched on channel
     * type.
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
            // The body holds nothing but the timestamp flag, as a string.
            addProperty("include_ts", "true")
        }.toRequestBody()
}
