package app.callback

/**
 * Specifies the unread count types.
 */
enum class UnreadCountType(val value: String) {
    /**
     * The number of unread messages in all types of group channels.
     */
    GROUP_CHANNEL_UNREAD_MESSAGE_COUNT("group_channel_unread_message_count"),

    /**
     * The number of unread mention messages in all types of group channels.
     */
    GROUP_CHANNEL_UNREAD_MENTION_COUNT("group_channel_unread_mention_count"),

    /**
     * The number of group channel invitations.
     */
    GROUP_CHANNEL_INVITATION_COUNT("group_channel_invitation_count"),

    /**
     * The number of unread messages in non-super group channels.
     */
    NONSUPER_UNREAD_MESSAGE_COUNT("non_super_group_channel_unread_message_count"),

    /**
     * The number of unread messages in super group channels.
     */
    SUPER_UNREAD_MESSAGE_COUNT("super_group_channel_unread_message_count"),

    /**
     * The number of unread mention messages in non-super group channels.
     */
    NONSUPER_UNREAD_MENTION_COUNT("non_super_group_channel_unread_mention_count"),

    /**
     * The number of unread mention messages in super group channels.
     */
    SUPER_UNREAD_MENTION_COUNT("super_group_channel_unread_mention_count"),

    /**
     * The number of group channel invitations in non-super group channels.
     */
    NONSUPER_INVITATION_COUNT("non_super_group_channel_invitation_count"),

    /**
     * The number of group channel invitations in super group channels.
     */
    SUPER_INVITATION_COUNT("super_group_channel_invitation_count");

    internal companion object {
        /**
         * Case-insensitive match on the wire value, so "GROUP_CHANNEL_INVITATION_COUNT" and
         * "group_channel_invitation_count" both resolve. Returns null for an unknown string rather
         * than throwing, so callers must handle a missing type. Matching uses the value field, not
         * the enum constant name, which only coincide by spelling for some entries.
         */
        internal infix fun from(value: String): UnreadCountType? =
            values().find { it.value.equals(value, true) }
    }
}
