package app.chat.response

/**
 * The kinds of user events (USEV commands) the user and channel managers act on.
 */
enum class UserEventCategory {
    USER_BLOCK,
    USER_UNBLOCK,
    FRIEND_DISCOVERED,
    UNKNOWN;

    companion object {
        /**
         * The category of an event's numeric "cat" code. The tree holds no code table for user
         * event categories, so every code gives [UNKNOWN].
         */
        @JvmStatic
        fun from(code: Int): UserEventCategory = UNKNOWN
    }
}
