/*
 * Sends a device identifier and a batch of statistics objects as one JSON body to the SDK
 * statistics endpoint, and does not require a current user.
 */
package net.milevio

import app.json.toJsonArray
import app.json.toRequestBody
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

class LogStatsRequest(
    private val deviceId: String,
    internal val stats: Collection<JsonObject>
) : ApiRequest {

    /**
     * The body is rebuilt on every read, so it reflects the contents of stats at that moment.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("device_id", deviceId)
            add("log_entries", stats.toJsonArray())
        }.toRequestBody()

    override val url: String
        get() = ApiEndpoint.SDK_STATISTICS.url(true)

    override val isCurrentUserRequired: Boolean
        get() = false

}
