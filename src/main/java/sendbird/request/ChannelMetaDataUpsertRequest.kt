/*
 * Writes a metadata map to an open or group channel, as ChannelMetaDataRequest does, but also
 * sends an upsert flag. Every read of requestBody builds a new JSON body from the map and the
 * flag.
 */
package sendbird.request

import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

class ChannelMetaDataUpsertRequest(
    isOpenChannel: Boolean,
    channelUrl: String?,
    val metaDataMap: Map<String, String>,
    val upsert: Boolean
) : ApiRequest4 {
    /**
     * The channel URL may be null, and is passed as it is to urlEncodeUtf8 before formatting.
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
            add("metadata", metaDataMap.toJsonObject())
            // The caller's upsert choice is copied into the body as a boolean next to the
            // metadata.
            addProperty("upsert", upsert)
            addProperty("include_ts", true)
        }.toRequestBody()
}
