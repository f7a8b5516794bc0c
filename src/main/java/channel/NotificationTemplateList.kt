package channel

import com.google.gson.JsonObject

/** Holds the JSON payload of a notification template list. */
public class NotificationTemplateList internal constructor(
    internal val obj: JsonObject
) {
    /**
     * Each read reserializes the held JSON object into a string.
     */
    val jsonPayload: String
        get() = obj.toString()

    override fun toString(): String {
        return "NotificationTemplateList(jsonPayload='$jsonPayload')"
    }
}
