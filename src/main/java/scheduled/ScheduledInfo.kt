/*
 * Holds a scheduled message's id, send time, creation params and status, and converts them to and
 * from a Gson JsonObject. addToJson writes four keys, and newInstance reads the same keys back.
 * hasScheduledInfo lets a caller check for the id key before parsing. The caller-supplied type
 * picks which params class the stored params are rebuilt as. Status is a mutable field that is set
 * only after the object is built.
 */
package scheduled

import app.json.addIfNonNull
import com.sendbird.android.params.ScheduledBaseMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import app.network2.GsonHolder

data class ScheduledInfo(
    val scheduledMessageId: Long,
    val scheduledAt: Long,
    val scheduledMessageParams: ScheduledBaseMessageCreateParams? = null
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it. A copy starts back at PENDING, and newInstance sets this field only after
     * construction.
     */
    internal var scheduledStatus: ScheduledStatus = ScheduledStatus.PENDING

    internal fun addToJson(obj: JsonObject) {
        obj.addProperty("scheduled_message_id", scheduledMessageId)
        obj.addProperty("scheduled_at", scheduledAt)
        obj.addIfNonNull("scheduled_status", scheduledStatus.value)
        // Gson turns null params into a JSON null, so this key is written even when there are no
        // params. Its field layout is what newInstance later rebuilds according to the message
        // type.
        obj.add("scheduled_params", GsonHolder.gson.toJsonTree(scheduledMessageParams))
    }

    companion object {
        internal fun hasScheduledInfo(obj: JsonObject): Boolean {
            // Only the id key is checked, so an object with scheduled_at but no id reports false.
            return obj.has("scheduled_message_id")
        }

        // Values of an unexpected JSON kind are logged and fall back to the defaults.
        internal fun newInstance(obj: JsonObject, type: String?): ScheduledInfo {
            // A JSON number or a numeric string gives a Long, e.g. "42" becomes 42L. A non-numeric
            // primitive such as "abc" is logged and gives null. An absent key or an explicit JSON
            // null gives null without logging.
            val messageId: Long? = if (obj.has("scheduled_message_id")) {
                try {
                    when (obj.get("scheduled_message_id")) {
                        is JsonPrimitive -> {
                            val element: JsonElement = obj.get("scheduled_message_id")
                            try {
                                element.asLong
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : Long, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> obj.get("scheduled_message_id") as Long
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else null
            // Read the same way as the id. A missing or unreadable time becomes 0L when the
            // instance is built below.
            val scheduledAt: Long? = if (obj.has("scheduled_at")) {
                try {
                    when (obj.get("scheduled_at")) {
                        is JsonPrimitive -> {
                            val element: JsonElement = obj.get("scheduled_at")
                            try {
                                element.asLong
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : Long, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> obj.get("scheduled_at") as Long
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else null
            // Only a JSON object is kept. A primitive cannot be read as an object, so it is logged
            // and dropped.
            val scheduledParamsObj: JsonObject? = if (obj.has("scheduled_params")) {
                try {
                    when (obj.get("scheduled_params")) {
                        is JsonPrimitive -> {
                            val element: JsonElement = obj.get("scheduled_params")
                            try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger2.dev(
                                        "Json parse expected : " + JsonObject::class.java.simpleName + ", actual: " + element
                                    )
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> obj.get("scheduled_params") as JsonObject
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else null
            // The caller's type selects the concrete params class. With any other type, including
            // null, the params are discarded even when present.
            val scheduledMessageParams: ScheduledBaseMessageCreateParams? = when {
                scheduledParamsObj == null -> null
                type == "MESG" -> GsonHolder.gson.fromJson(
                    scheduledParamsObj,
                    ScheduledUserMessageCreateParams::class.java
                )
                type == "FILE" -> GsonHolder.gson.fromJson(
                    scheduledParamsObj,
                    ScheduledFileMessageCreateParams::class.java
                )
                else -> null
            }
            // A missing id or time defaults to 0, so a caller cannot tell an absent value from a
            // real 0.
            val scheduledInfo = ScheduledInfo(messageId ?: 0L, scheduledAt ?: 0L, scheduledMessageParams)
            // Status is parsed after construction because it is not a constructor parameter.
            val scheduledStatus: String? = if (obj.has("scheduled_status")) {
                try {
                    when (obj.get("scheduled_status")) {
                        is JsonPrimitive -> {
                            val element: JsonElement = obj.get("scheduled_status")
                            try {
                                element.asString
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : String, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> obj.get("scheduled_status") as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else null
            // A missing or unreadable status is passed to ScheduledStatus.from as an empty string.
            scheduledInfo.scheduledStatus = ScheduledStatus.from(scheduledStatus ?: "")
            return scheduledInfo
        }
    }
}
