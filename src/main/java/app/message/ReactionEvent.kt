package app.message

import com.google.gson.JsonObject

/**
 * One reaction change on a message, read from an MRCT command or from the reaction API's answer:
 * user [userId] added ("ADD") or removed the reaction [key] on message [messageId].
 */
class ReactionEvent(obj: JsonObject) {
    val messageId: Long = obj.longOrNull("msg_id") ?: 0L
    val key: String = obj.stringOrNull("reaction") ?: ""
    val userId: String = obj.stringOrNull("user_id") ?: ""
    val operation: String = obj.stringOrNull("operation") ?: ""
    val updatedAt: Long = obj.longOrNull("updated_at") ?: 0L

    val isAdded: Boolean
        get() = operation.equals("ADD", ignoreCase = true)

    override fun toString(): String =
        "ReactionEvent(messageId=$messageId, key='$key', userId='$userId', operation=$operation, updatedAt=$updatedAt)"

    private companion object {
        fun JsonObject.stringOrNull(name: String): String? =
            get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asString }.getOrNull() }

        fun JsonObject.longOrNull(name: String): Long? =
            get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }
    }
}
