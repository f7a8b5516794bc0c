package app.filter

/**
 * The filter for GroupChannel Query.
 */
enum class ChannelFilter(val value: String) {
    /**
     * Returns all group channels a user is a member of.
     */
    ALL("all"),

    /**
     * Return group channels with `unread_message_count` > 0.
     */
    UNREAD_MESSAGE("unread_message");

    internal companion object {

        /**
         * A null or unknown value falls back to ALL rather than failing, so callers always get a
         * filter.
         */
        internal fun from(value: String?): ChannelFilter {
            return values().find { it.value.equals(value, true) } ?: ALL
        }
    }
}
