/*
 * Records one WebSocket connection attempt, with its host, outcome and latency, as a WS_CONNECT
 * stat. toJson nests these fields in a data object added to the base stat JSON and leaves out the
 * error fields when they are null.
 */
package stats

import app.json.addIfNonNull
import com.google.gson.JsonObject

internal data class WebSocketConnectionStat(val hostUrl: String,
                                            val isSucceeded: Boolean,
                                            val latency: Long,
                                            val errorCode: Int? = null,
                                            val errorDescription: String? = null
) : DefaultStat(StatType.WS_CONNECT) {

    override fun toJson(): JsonObject {
        val data = JsonObject()
        data.addProperty("host_url", hostUrl)
        data.addProperty("success", isSucceeded)
        data.addProperty("latency", latency)
        data.addIfNonNull("error_code", errorCode)
        data.addIfNonNull("error_description", errorDescription)

        val json = super.toJson()
        json.add("data", data)
        return json
    }
}
