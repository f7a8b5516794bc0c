package app.channel.member

import app.main.AppContext
import channel.MemberRole
import com.google.gson.JsonObject

/** The user who sent a message, with the sender's role in the channel and whether it is blocked by me. */
class Sender(context: AppContext, obj: JsonObject) : User2(context, obj) {
    var role: MemberRole = obj.stringOrNull("role").toMemberRole()
        internal set
    var isBlockedByMe: Boolean = obj.booleanOrNull("is_blocked_by_me") ?: false
        internal set

    /** Takes the member's user fields and role; returns whether anything changed. */
    fun updateProperties(member: Member): Boolean {
        var changed = super.updateProperties(member)
        if (member.role != role) {
            role = member.role
            changed = true
        }
        if (member.blockedByMe != isBlockedByMe) {
            isBlockedByMe = member.blockedByMe
            changed = true
        }
        return changed
    }

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("role", role.value)
        addProperty("is_blocked_by_me", isBlockedByMe)
    }

    override fun toString(): String = "Sender(role=$role, isBlockedByMe=$isBlockedByMe) ${super.toString()}"

    companion object {
        /** The given user as a sender with [role]; null without a user. */
        @JvmStatic
        fun toSender(user: User2?, role: MemberRole): Sender? =
            user?.let { Sender(it.context, it.toJson().apply { addProperty("role", role.value) }) }
    }
}
