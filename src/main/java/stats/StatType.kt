/*
 * Lists the stat types, each with the string Gson writes for it; from matches that string
 * case-insensitively and returns null when none matches.
 */
package stats

import com.google.gson.annotations.SerializedName

internal enum class StatType(val value: String) {
    @SerializedName("api:result") API_RESULT("api:result"),
    @SerializedName("ws:connect") WS_CONNECT("ws:connect"),
    @SerializedName("feature:local_cache") FEATURE_LOCAL_CACHE("feature:local_cache");

    companion object {
        internal fun from(value: String?): StatType? =
            values().find { it.value.equals(value, ignoreCase = true) }
    }
}
