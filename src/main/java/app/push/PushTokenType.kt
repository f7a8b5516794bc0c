package app.push

/** The push service a device token belongs to; [value] is the server's name for it. */
enum class PushTokenType(val value: String) {
    GCM("gcm"),
    APNS("apns"),
    APNS_VOIP("apns_voip"),
    HMS("huawei");

    companion object {
        /** Null for a missing or unknown name. */
        @JvmStatic
        fun from(value: String?): PushTokenType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
