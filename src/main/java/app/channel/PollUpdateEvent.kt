/*
 * Parses a PEDI payload and pulls out its "poll" object once, during construction, into a nullable
 * property. The raw JSON comes from the inherited json value.
 */
package app.channel

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging.Logger
import request.CommandType

class PollUpdateEvent(payload: String) : ReceiveSBCommand(CommandType.PEDI, payload) {

    /**
     * Null when the payload has no "poll" key or its value cannot be read as a JSON object.
     */
    val pollUpdateEventObj: JsonObject?

    init {
        var parsed: JsonObject? = null
        val obj = json
        if (obj.has("poll")) {
            try {
                val element = obj.get("poll")
                if (element is JsonPrimitive) {
                    val primitive = obj.get("poll")
                    try {
                        parsed = primitive.asJsonObject
                    } catch (e: Exception) {
                        if (primitive !is JsonNull) {
                            Logger.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $primitive")
                        }
                    }
                } else if (element is JsonObject || element is JsonArray) {
                    // an array fails this cast and is logged below
                    parsed = obj.get("poll") as JsonObject
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed here, so a bad poll value leaves the property
                // null instead of failing construction.
                Logger.d(e)
            }
        }
        pollUpdateEventObj = parsed
    }
}
