package model

/**
 * Which unread counts of a group channel the current user keeps: "count_preference" in the channel's
 * member settings. A count that the preference leaves out stays at 0.
 */
enum class CountPreference(val value: String) {
    ALL("all"),
    UNREAD_MESSAGE_COUNT_ONLY("unread_message_count_only"),
    UNREAD_MENTION_COUNT_ONLY("unread_mention_count_only"),
    OFF("off");

    companion object {
        // A value that matches no preference counts as ALL, like PushTriggerOption.from.
        @JvmStatic
        fun from(value: String?): CountPreference {
            for (preference in values()) {
                if (preference.value.equals(value, ignoreCase = true)) {
                    return preference
                }
            }
            return ALL
        }
    }
}
