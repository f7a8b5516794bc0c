/*
 * Turns stored JSON strings back into stat objects. Each function reads the "type" field as a
 * string, maps it through StatType.from, then lets Gson deserialize the whole string into the
 * matching class. Unparseable JSON, a missing or non-string type, an unhandled type, or a Gson
 * failure each yields null.
 */
package stats

import app.json.parseAsJsonObject
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import app.network2.GsonHolder

internal fun String.toDailyRecordStat(): DailyRecordStat? {
    val json = parseAsJsonObject() ?: return null
    // A primitive such as a number or boolean is read in its string form; JSON null and a missing
    // key give null.
    val statTypeString: String? = if (json.has("type")) {
        try {
            when (json["type"]) {
                is JsonPrimitive -> {
                    val typeElement = json["type"]
                    try {
                        typeElement.asString
                    } catch (e: Exception) {
                        if (typeElement !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $typeElement")
                        }
                        null
                    }
                }
                // Objects and arrays are cast directly; a failed cast is logged below
                is JsonObject -> json["type"] as String
                is JsonArray -> json["type"] as String
                else -> null
            }
        } catch (e: Exception) {
            // Reached from the object and array casts, which always throw because a JsonElement is
            // never a String.
            Logger2.d(e)
            null
        }
    } else {
        null
    }

    // When StatType.from gives null, no deserialization is attempted.
    val statType = StatType.from(statTypeString) ?: return null

    // Only FEATURE_LOCAL_CACHE maps to a daily class here; every other type gives null, even one
    // that toDefaultStat handles.
    return when (statType) {
        StatType.FEATURE_LOCAL_CACHE -> {
            try {
                GsonHolder.gson.fromJson(this, LocalCacheStat::class.java)
            } catch (e: Exception) {
                Logger2.d(e)

                null
            }
        }
        else -> null
    }
}

/**
 * Same type extraction as toDailyRecordStat, but dispatches to the stats that extend DefaultStat.
 */
internal fun String.toDefaultStat(): DefaultStat? {
    val json = parseAsJsonObject() ?: return null
    val statTypeString: String? = if (json.has("type")) {
        try {
            when (json["type"]) {
                is JsonPrimitive -> {
                    val typeElement = json["type"]
                    try {
                        typeElement.asString
                    } catch (e: Exception) {
                        if (typeElement !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $typeElement")
                        }
                        null
                    }
                }
                // Objects and arrays are cast directly; a failed cast is logged below
                is JsonObject -> json["type"] as String
                is JsonArray -> json["type"] as String
                else -> null
            }
        } catch (e: Exception) {
            Logger2.d(e)
            null
        }
    } else {
        null
    }

    val statType = StatType.from(statTypeString) ?: return null

    // WS_CONNECT and API_RESULT are the only types handled; a daily type such as
    // FEATURE_LOCAL_CACHE returns null here.
    return when (statType) {
        StatType.WS_CONNECT -> {
            try {
                GsonHolder.gson.fromJson(this, WebSocketConnectionStat::class.java)
            } catch (e: Exception) {
                Logger2.d(e)

                null
            }
        }
        StatType.API_RESULT -> {
            try {
                GsonHolder.gson.fromJson(this, ApiResultStat::class.java)
            } catch (e: Exception) {
                Logger2.d(e)

                null
            }
        }
        else -> null
    }
}
