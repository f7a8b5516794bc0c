package channel

import com.google.gson.JsonObject

/** Holds the JSON payload of a notification template. */
class NotificationTemplate internal constructor(
    internal val obj: JsonObject
) {
    /**
     * Built from the JSON object on each access, not cached.
     */
    val jsonPayload: String
        get() = obj.toString()

    override fun toString(): String {
        return "NotificationTemplate(jsonPayload='$jsonPayload')"
    }
}
