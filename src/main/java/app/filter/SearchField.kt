package app.filter

/**
 * The fields that the GroupChannel Query can be searched for.
 */
enum class SearchField(val value: String) {
    /**
     * Searches the nickname of a Member.
     */
    MEMBER_NICKNAME("member_nickname"),

    /**
     * Searches the name of a GroupChannel.
     */
    CHANNEL_NAME("channel_name");

    internal companion object {

        internal fun from(value: String): SearchField? {
            // Matches case-insensitively, so "Channel_Name" resolves to CHANNEL_NAME; an unknown
            // value returns null.
            return SearchField.values().find { it.value.equals(value, true) }
        }
    }
}
