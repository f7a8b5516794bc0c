package app.channel2

import app.channel.member.Member
import app.channel.member.User2
import app.chat.response.getAsOrNull
import app.main.AppContext
import channel.ChannelType
import com.google.gson.JsonObject

/**
 * A channel event (SYEV command body): its category, the channel it concerns, its time and the
 * event data the channel manager applies to that channel.
 */
internal class ChannelEvent(
    private val context: AppContext,
    private val obj: JsonObject,
) {
    /**
     * A missing or unreadable "cat" falls back to category 0.
     */
    val category: ChannelEventCategory = ChannelEventCategory.from(obj.getAsOrNull("cat") { it.asInt } ?: 0)

    val data: JsonObject? = obj.getAsOrNull("data") { it.asJsonObject }

    /** A missing or unreadable ts becomes 0. */
    val ts: Long = obj.getAsOrNull("ts") { it.asLong } ?: 0L

    val channelUrl: String = obj.getAsOrNull("channel_url") { it.asString } ?: ""

    val channelType: ChannelType = ChannelType.from(obj.getAsOrNull("channel_type") { it.asString })

    val isOpenChannel: Boolean
        get() = channelType == ChannelType.OPEN

    /** The channel as the event carries it, when it carries one. */
    val channelObject: JsonObject? = obj.getAsOrNull("channel") { it.asJsonObject }

    val participantCount: Long? = data?.getAsOrNull("participant_count") { it.asLong }

    val isFrozen: Boolean? = data?.getAsOrNull("freeze") { it.asBoolean }

    val hidePreviousMessages: Boolean = data?.getAsOrNull("hide_previous_messages") { it.asBoolean } ?: false

    val allowAutoUnhide: Boolean? = data?.getAsOrNull("allow_auto_unhide") { it.asBoolean }

    val joinedUsers: List<Member> by lazy { members("users") }

    val inviter: User2? by lazy {
        data?.getAsOrNull("inviter") { it.asJsonObject }?.let { User2(context, it) }
    }

    val invitees: List<Member> by lazy { members("invitees") }

    val invitee: Member? by lazy {
        data?.getAsOrNull("invitee") { it.asJsonObject }?.let { Member(context, it) }
    }

    val operators: List<User2> by lazy {
        data?.getAsOrNull("operators") { it.asJsonArray }
            ?.mapNotNull { element -> if (element.isJsonObject) User2(context, element.asJsonObject) else null }
            ?: emptyList()
    }

    val createdMetadata: Map<String, String> by lazy { stringMap("created_metadata") }

    val updatedMetadata: Map<String, String> by lazy { stringMap("updated_metadata") }

    val deletedMetadataKeys: List<String> by lazy { keys("deleted_metadata_keys") }

    val createdGarteRia: Map<String, Int> by lazy { intMap("created_garteria") }

    val updatedGarteRia: Map<String, Int> by lazy { intMap("updated_garteria") }

    val deletedGarteRiaKeys: List<String> by lazy { keys("deleted_garteria_keys") }

    /** The event as it came in. */
    fun toJsonObject(): JsonObject = obj

    /** Entries that are not objects are dropped; a missing list gives an empty list. */
    private fun members(key: String): List<Member> =
        data?.getAsOrNull(key) { it.asJsonArray }
            ?.mapNotNull { element -> if (element.isJsonObject) Member(context, element.asJsonObject) else null }
            ?: emptyList()

    private fun stringMap(key: String): Map<String, String> {
        val map = data?.getAsOrNull(key) { it.asJsonObject } ?: return emptyMap()
        return map.entrySet()
            .filter { it.value.isJsonPrimitive }
            .associate { it.key to it.value.asString }
    }

    private fun intMap(key: String): Map<String, Int> {
        val map = data?.getAsOrNull(key) { it.asJsonObject } ?: return emptyMap()
        return map.entrySet()
            .mapNotNull { entry -> runCatching { entry.key to entry.value.asInt }.getOrNull() }
            .toMap()
    }

    private fun keys(key: String): List<String> =
        data?.getAsOrNull(key) { it.asJsonArray }
            ?.mapNotNull { element -> if (element.isJsonPrimitive) element.asString else null }
            ?: emptyList()

    override fun toString(): String {
        return "ChannelEvent{obj=$obj, category=$category}"
    }
}
