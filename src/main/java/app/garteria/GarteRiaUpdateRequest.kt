/*
 * Builds a PUT request that changes channel meta counters: the URL is fixed at construction from
 * the channel type and the encoded channel URL, and the body is rebuilt from garteRiaMap, upsert
 * and mode on each read of requestBody.
 */
package app.garteria

import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4 as PutRequest

/**
 * PUT request that applies mode to each counter in garteRiaMap, passing upsert to the server as
 * given.
 */
internal class GarteRiaUpdateRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val garteRiaMap: Map<String, Int>,
    val upsert: Boolean,
    val mode: GarteRiaOperation
) : PutRequest {
    override val url: String
    override val requestBody: RequestBody
        get() {
            val data = JsonObject()
            data.add("garteria", garteRiaMap.toJsonObject())
            data.addProperty("upsert", this.upsert)
            // The mode is sent as its wire string, such as "increase", not as the enum name
            // INCREASE.
            data.addProperty("mode", this.mode.value)
            return data.toRequestBody()
        }
    override val isCurrentUserRequired: Boolean

    init {
        // Only the channel URL fills the template.
        val args = arrayOf(channelUrl.urlEncodeUtf8())
        url = if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        }
        isCurrentUserRequired = false
    }
}
