/*
 * Fixes the endpoint URL once, at construction, from the channel type and the encoded channel URL,
 * and rebuilds the JSON body from garteRiaMap each time requestBody is read.
 */
package app.garteria

import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3 as PostRequest

/**
 * POST request that creates meta counters on an open or group channel, sending every map entry
 * under the "garteria" key.
 */
internal class GarteRiaCreateRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val garteRiaMap: Map<String, Int>
) : PostRequest {

    /**
     * Assigned once in init; the isOpenChannel flag only picks the endpoint template and is not
     * kept as a field.
     */
    override val url: String
    override val requestBody: RequestBody
        get() {
            val data = JsonObject()
            data.add("garteria", garteRiaMap.toJsonObject())
            return data.toRequestBody()
        }
    override val isCurrentUserRequired: Boolean

    init {
        // The channel URL is encoded before String.format places it into the endpoint template.
        val args = arrayOf(channelUrl.urlEncodeUtf8())
        url = if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        }
        isCurrentUserRequired = false
    }
}
