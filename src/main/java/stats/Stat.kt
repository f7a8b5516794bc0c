/*
 * Root of every stat: a type plus a millisecond timestamp, serialized as the stat_type and ts
 * fields.
 */
package stats

import com.google.gson.JsonObject

internal sealed class Stat(internal val type: StatType, internal val ts: Long = System.currentTimeMillis()) {
    open fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("stat_type", type.value)
            addProperty("ts", ts)
        }
    }
}
