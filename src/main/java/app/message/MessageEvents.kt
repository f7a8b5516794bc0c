package app.message

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2

data class MessageEvents(
    val sendPushNotification: Boolean,
    val updateUnreadCount: Boolean,
    val updateLastMessage: Boolean
) {

    /**
     * A missing or unreadable flag defaults to true, so an empty object gives all three events
     * enabled.
     */
    constructor(obj: JsonObject) : this(
        sendPushNotification = obj.parseFlag("send_push_notification") ?: true,
        updateUnreadCount = obj.parseFlag("update_unread_count") ?: true,
        updateLastMessage = obj.parseFlag("update_last_message") ?: true,
    )

    /**
     * Push sending alone does not count as a channel change.
     */
    internal fun hasChangesInChannel(): Boolean {
        return updateLastMessage || updateUnreadCount
    }

    companion object {
        // Reads a boolean value under the key; null when the key is missing or the value can't be read.
        private fun JsonObject.parseFlag(key: String): Boolean? {
            return try {
                if (!has(key)) {
                    return null
                }
                return when (val json = get(key)) {
                    is JsonPrimitive -> {
                        try {
                            json.asBoolean
                        } catch (e: Exception) {
                            // A JsonNull value is also a JsonPrimitive here only if it passes the
                            // type check, so null values skip the log.
                            if (json !is JsonNull) {
                                Logger2.dev("Json parse expected : Boolean, actual: $json")
                            }
                            null
                        }
                    }
                    is JsonObject -> {
                        // A JsonObject is never a Boolean, so this cast throws; the outer catch
                        // logs it and the flag falls back to null.
                        json as Boolean
                    }
                    is JsonArray -> {
                        json as Boolean
                    }
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        }
    }

    /**
     * Writes the same keys the constructor reads, so toJson output parses back to equal values.
     */
    internal fun toJson() = JsonObject().also {
        it.addProperty("send_push_notification", sendPushNotification)
        it.addProperty("update_unread_count", updateUnreadCount)
        it.addProperty("update_last_message", updateLastMessage)
    }

}
