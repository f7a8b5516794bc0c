package app.channel.member

import app.main.AppContext
import channel.MemberRole
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A member of a group channel: a user with its membership state, role, mute and block flags. */
class Member(context: AppContext, obj: JsonObject) : User2(context, obj) {
    var memberState: MemberState = MemberState.from(obj.stringOrNull("state"))
        internal set
    var role: MemberRole = obj.stringOrNull("role").toMemberRole()
        internal set
    var isMuted: Boolean = obj.booleanOrNull("is_muted") ?: false
        internal set
    var blockedByMe: Boolean = obj.booleanOrNull("is_blocked_by_me") ?: false
        internal set
    var blockingMe: Boolean = obj.booleanOrNull("is_blocking_me") ?: false
        internal set

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("state", memberState.value)
        addProperty("role", role.value)
        addProperty("is_muted", isMuted)
        addProperty("is_blocked_by_me", blockedByMe)
        addProperty("is_blocking_me", blockingMe)
    }

    override fun toString(): String =
        "Member(state=$memberState, role=$role, isMuted=$isMuted, blockedByMe=$blockedByMe, blockingMe=$blockingMe) ${super.toString()}"
}

internal fun JsonObject.stringOrNull(key: String): String? =
    (get(key) as? JsonPrimitive)?.let { runCatching { it.asString }.getOrNull() }

internal fun JsonObject.booleanOrNull(key: String): Boolean? =
    (get(key) as? JsonPrimitive)?.let { runCatching { it.asBoolean }.getOrNull() }

internal fun String?.toMemberRole(): MemberRole =
    MemberRole.entries.firstOrNull { it.value.equals(this, ignoreCase = true) } ?: MemberRole.NONE
