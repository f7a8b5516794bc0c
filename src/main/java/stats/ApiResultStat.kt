/*
 * Describes the outcome of one API request and serializes it as the shared stat JSON, with the
 * request's own values nested under a "data" object.
 */
package stats

import app.json.addIfNonNull
import com.google.gson.JsonObject

internal data class ApiResultStat(
    val endpoint: String,
    val httpMethod: String,
    val isSucceeded: Boolean,
    val latency: Long,
    val errorCode: Int? = null,
    val errorDescription: String? = null
) : DefaultStat(StatType.API_RESULT) {

    override fun toJson(): JsonObject {
        val dataJson = JsonObject().apply {
            addProperty("endpoint", endpoint)
            addProperty("success", isSucceeded)
            addProperty("latency", latency)
            addProperty("method", httpMethod)

            addIfNonNull("error_code", errorCode)
            addIfNonNull("error_description", errorDescription)
        }

        // The base object from Stat already holds stat_type and ts, and "data" is added beside
        // them.
        return super.toJson().apply {
            add("data", dataJson)
        }
    }
}
