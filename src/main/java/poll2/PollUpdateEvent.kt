package poll2

import com.google.gson.JsonObject

/**
 * A change of a poll's fields (the "poll" object of a PEDI command). [json] holds the poll as
 * the server sent it; a poll applies it with its own JSON reader.
 */
class PollUpdateEvent private constructor(val json: JsonObject) {

    val pollId: Long = json.longOrNull("id") ?: -1L
    val messageId: Long = json.longOrNull("message_id") ?: -1L

    override fun toString(): String = "PollUpdateEvent(pollId=$pollId, messageId=$messageId, json=$json)"

    companion object {
        /** A missing poll object gives an event with no fields, which matches no poll. */
        @JvmStatic
        fun create(json: JsonObject?): PollUpdateEvent = PollUpdateEvent(json ?: JsonObject())

        private fun JsonObject.longOrNull(name: String): Long? =
            get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }
    }
}
