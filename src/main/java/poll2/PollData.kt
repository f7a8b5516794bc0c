package poll2

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Extra data attached to a poll: its "data" object, which carries a free text. */
data class PollData(val text: String) {

    fun toJson(): JsonObject = JsonObject().apply { addProperty("text", text) }

    companion object {
        /** Null for a missing, JSON-null or non-object element, or one without a string "text". */
        @JvmStatic
        fun create(element: JsonElement?): PollData? {
            if (element == null || !element.isJsonObject) return null
            val text = element.asJsonObject.get("text")
                ?.takeIf { it.isJsonPrimitive }
                ?.let { runCatching { it.asString }.getOrNull() }
                ?: return null
            return PollData(text)
        }
    }
}
