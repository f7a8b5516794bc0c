package channel

import com.google.gson.JsonObject

/** Holds the JSON payload of the global notification channel setting. */
class GlobalNotificationChannelSetting internal constructor(
    internal val obj: JsonObject
) {
    /**
     * Serialized on every read from the held JSON object, so it reflects later changes to it.
     */
    val jsonPayload: String
        get() = obj.toString()

    override fun toString(): String {
        return "GlobalNotificationChannelSetting(jsonPayload='$jsonPayload')"
    }
}
