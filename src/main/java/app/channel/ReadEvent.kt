/*
 * Parses a READ payload and reads its "ts" field once, during construction, into a non-null Long.
 */
package app.channel

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging.Logger
import request.CommandType

class ReadEvent(payload: String) : ReceiveSBCommand(CommandType.READ, payload) {

    /**
     * Falls back to 0 when "ts" is absent or unreadable, so 0 also stands for a missing timestamp.
     */
    val ts: Long

    init {
        var parsed: Long? = null
        val obj = json
        if (obj != null && obj.has("ts")) {
            try {
                val element = obj.get("ts")
                if (element is JsonPrimitive) {
                    val primitive = obj.get("ts")
                    try {
                        // Gson converts numbers and numeric strings, so {"ts": 1700} gives 1700,
                        // while {"ts": "abc"} throws NumberFormatException, is logged, and leaves
                        // 0.
                        parsed = primitive.asLong
                    } catch (e: Exception) {
                        if (primitive !is JsonNull) {
                            Logger.dev("Json parse expected : Long, actual: $primitive")
                        }
                    }
                } else if (element is JsonObject || element is JsonArray) {
                    // a non-primitive value cannot be read as Long; the failed cast is logged below
                    parsed = obj.get("ts") as Long
                }
            } catch (e: Exception) {
                // Errors are logged and not rethrown, so construction goes on with the fallback.
                Logger.d(e)
            }
        }
        ts = parsed ?: 0L
    }
}
