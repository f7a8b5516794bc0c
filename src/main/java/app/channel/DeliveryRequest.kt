/*
 * Turns the "updated" object of an incoming DLVR payload into a key-to-Long map. The map is
 * rebuilt from the JSON on every read of updated. Anything that cannot be read as an object or a
 * Long is dropped, and a log line is written for it.
 */
package app.channel

import app.json.putIfNonNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import request.CommandType

internal class DeliveryRequest(payload: String) : ReceiveSBCommand(CommandType.DLVR, payload) {

    internal val updated: Map<String, Long>
        get() {
            val json = this.json
            var obj = JsonObject()
            if (json != null) {
                // An exception thrown in any branch below goes to the outer catch, which logs it
                // and treats "updated" as missing.
                val updatedObj: JsonObject? = if (json.has("updated")) {
                    try {
                        when (json["updated"]) {
                            is JsonPrimitive -> {
                                val element: JsonElement = json["updated"]
                                // A primitive is not an object, so asJsonObject throws here, and
                                // this branch logs the value and yields null.
                                try {
                                    element.asJsonObject
                                } catch (e: Exception) {
                                    if (element !is JsonNull) {
                                        Logger2.dev(
                                            "Json parse expected : " + JsonObject::class.java.simpleName +
                                                ", actual: " + element
                                        )
                                    }
                                    null
                                }
                            }
                            is JsonObject -> {
                                json["updated"] as JsonObject
                            }
                            is JsonArray -> {
                                json["updated"] as JsonObject
                            }
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else null
                // If there is no usable object, obj stays as the empty JsonObject, so the result
                // is an empty map rather than null.
                if (updatedObj != null) {
                    obj = updatedObj
                }
            }
            // Entries whose value is not readable as a Long are skipped.
            val result = LinkedHashMap<String, Long>()
            for ((key, value) in obj.entrySet()) {
                val timestamp: Long? = try {
                    // Numbers and numeric strings both convert. For example, {"a": 5, "b": "7",
                    // "c": "x"} gives {a=5, b=7}, because "x" throws and that entry is logged and
                    // left out.
                    value.asLong
                } catch (e: Exception) {
                    if (value !is JsonNull) {
                        Logger2.dev("Json parse expected : Long, actual: $value")
                    }
                    null
                }
                result.putIfNonNull(key, timestamp)
            }
            return result
        }
}
