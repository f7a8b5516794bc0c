package app.channel.member

import app.json.getLong
import app.json.getString
import com.google.gson.JsonObject

/**
 * Why and until when a user is restricted: the description and end_at of a ban or mute (a missing
 * end_at is read as 0, as BannedUserListQuery stores it), with the restriction type.
 */
class RestrictionInfo(
    val description: String?,
    val endTime: Long,
    val restrictionType: RestrictionType,
) {
    /** Writes the fields back under the keys they were read from, plus restriction_type. */
    internal fun applyJson(obj: JsonObject) {
        description?.let { obj.addProperty("description", it) }
        obj.addProperty("end_at", endTime)
        obj.addProperty("restriction_type", restrictionType.value)
    }

    override fun toString(): String =
        "RestrictionInfo(description=$description, endTime=$endTime, restrictionType=$restrictionType)"

    companion object {
        @JvmStatic
        internal fun newInstance(obj: JsonObject, restrictionType: RestrictionType): RestrictionInfo =
            RestrictionInfo(obj.getString("description"), obj.getLong("end_at") ?: 0L, restrictionType)
    }
}
