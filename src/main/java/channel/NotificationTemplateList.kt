package channel

import com.google.gson.JsonObject as r_2

/** Holds the JSON payload of a notification template list. */
public class NotificationTemplateList internal constructor(
    internal val obj: r_2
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
