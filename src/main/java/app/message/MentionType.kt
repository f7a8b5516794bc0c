package app.message

/** Whom a message mentions; [value] is the server's "mention_type". */
enum class MentionType(val value: String) {
    USERS("users"),
    CHANNEL("channel");

    companion object {
        /** Unknown values read as [USERS]. */
        @JvmStatic
        fun from(value: String?): MentionType = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: USERS
    }
}
