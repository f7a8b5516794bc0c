package app.channel.member

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The current user's total unread message counts: the total over group channels and the count
 * for each channel custom type. [init] clears both, as at logout.
 */
class UnreadMessageCount {
    var groupChannelCount: Int = 0
        internal set

    var customTypeUnreadCountMap: Map<String, Int> = emptyMap()
        internal set

    /** Clears the counts. */
    fun init() {
        groupChannelCount = 0
        customTypeUnreadCountMap = emptyMap()
    }

    /**
     * Takes the counts a received unread count command carries; a count the payload lacks stays as
     * it was. True when either count changed.
     */
    fun update(json: JsonObject): Boolean {
        val count = (json.get("group_channel_unread_message_count") as? JsonPrimitive)
            ?.let { runCatching { it.asInt }.getOrNull() } ?: groupChannelCount
        val map = (json.get("custom_type_unread_count") as? JsonObject)?.entrySet()
            ?.mapNotNull { entry -> runCatching { entry.key to entry.value.asInt }.getOrNull() }
            ?.toMap() ?: customTypeUnreadCountMap
        val changed = count != groupChannelCount || map != customTypeUnreadCountMap
        groupChannelCount = count
        customTypeUnreadCountMap = map
        return changed
    }
}
