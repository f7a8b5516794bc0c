package endpoint

/**
 * Paths of the chat REST API. Each path holds `%s` placeholders for its url-encoded arguments,
 * filled by the caller with [String.format]: `USERS_USERID_FRIENDS.publicUrl().format(userId)`.
 */
enum class ApiEndpoint(private val path: String) {
    EMOJI("/emojis/%s"),
    EMOJI_CATEGORIES("/emoji_categories"),
    EMOJI_CATEGORY("/emoji_categories/%s"),

    GROUPCHANNELS("/group_channels"),
    GROUPCHANNELS_CHANNELURL("/group_channels/%s"),
    GROUPCHANNELS_CHANNELURL_ACCEPT("/group_channels/%s/accept"),
    GROUPCHANNELS_CHANNELURL_BAN("/group_channels/%s/ban"),
    GROUPCHANNELS_CHANNELURL_BAN_USERID("/group_channels/%s/ban/%s"),
    GROUPCHANNELS_CHANNELURL_DECLINE("/group_channels/%s/decline"),
    GROUPCHANNELS_CHANNELURL_FREEZE("/group_channels/%s/freeze"),
    GROUPCHANNELS_CHANNELURL_GARTERIA("/group_channels/%s/metacounter"),
    GROUPCHANNELS_CHANNELURL_GARTERIA_KEY("/group_channels/%s/metacounter/%s"),
    GROUPCHANNELS_CHANNELURL_HIDE("/group_channels/%s/hide"),
    GROUPCHANNELS_CHANNELURL_INVITE("/group_channels/%s/invite"),
    GROUPCHANNELS_CHANNELURL_JOIN("/group_channels/%s/join"),
    GROUPCHANNELS_CHANNELURL_LEAVE("/group_channels/%s/leave"),
    GROUPCHANNELS_CHANNELURL_MEMBERS("/group_channels/%s/members"),
    GROUPCHANNELS_CHANNELURL_MESSAGES("/group_channels/%s/messages"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("/group_channels/%s/messages/changelogs"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_GAP("/group_channels/%s/messages_gap"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASDELIVERED("/group_channels/%s/messages/mark_as_delivered"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("/group_channels/%s/messages/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN("/group_channels/%s/messages/%s/pin"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS("/group_channels/%s/messages/%s/reactions"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_TRANSLATION("/group_channels/%s/messages/%s/translation"),
    GROUPCHANNELS_CHANNELURL_METADATA("/group_channels/%s/metadata"),
    GROUPCHANNELS_CHANNELURL_METADATA_KEY("/group_channels/%s/metadata/%s"),
    GROUPCHANNELS_CHANNELURL_MUTE("/group_channels/%s/mute"),
    GROUPCHANNELS_CHANNELURL_MUTE_USERID("/group_channels/%s/mute/%s"),
    GROUPCHANNELS_CHANNELURL_OPERATORS("/group_channels/%s/operators"),
    GROUPCHANNELS_CHANNELURL_RESETUSERHISTORY("/group_channels/%s/reset_user_history"),
    GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES("/group_channels/%s/scheduled_messages"),
    GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID("/group_channels/%s/scheduled_messages/%s"),
    GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID_SEND_NOW("/group_channels/%s/scheduled_messages/%s/send_now"),
    GROUPCHANNELS_POLLS_CHANGELOG("/group_channels/%s/polls/changelogs"),

    NOTIFICATIONS_SETTINGS("/notifications/settings"),
    NOTIFICATIONS_TEMPLATES("/notifications/templates"),
    NOTIFICATIONS_TEMPLATES_TEMPLATEID("/notifications/templates/%s"),

    OPENCHANNELS_CHANNELURL("/open_channels/%s"),
    OPENCHANNELS_CHANNELURL_BAN("/open_channels/%s/ban"),
    OPENCHANNELS_CHANNELURL_BAN_USERID("/open_channels/%s/ban/%s"),
    OPENCHANNELS_CHANNELURL_GARTERIA("/open_channels/%s/metacounter"),
    OPENCHANNELS_CHANNELURL_GARTERIA_KEY("/open_channels/%s/metacounter/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES("/open_channels/%s/messages"),
    OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("/open_channels/%s/messages/changelogs"),
    OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("/open_channels/%s/messages/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS("/open_channels/%s/messages/%s/reactions"),
    OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_TRANSLATION("/open_channels/%s/messages/%s/translation"),
    OPENCHANNELS_CHANNELURL_METADATA("/open_channels/%s/metadata"),
    OPENCHANNELS_CHANNELURL_METADATA_KEY("/open_channels/%s/metadata/%s"),
    OPENCHANNELS_CHANNELURL_MUTE("/open_channels/%s/mute"),
    OPENCHANNELS_CHANNELURL_MUTE_USERID("/open_channels/%s/mute/%s"),
    OPENCHANNELS_CHANNELURL_OPERATORS("/open_channels/%s/operators"),
    OPENCHANNELS_CHANNELURL_PARTICIPANTS("/open_channels/%s/participants"),
    OPENCHANNELS_POLLS_CHANGELOG("/open_channels/%s/polls/changelogs"),

    POLLS("/polls"),
    POLLS_POLLID("/polls/%s"),
    POLLS_POLLID_CLOSE("/polls/%s/close"),
    POLLS_POLLID_OPTIONS("/polls/%s/options"),
    POLLS_POLLID_OPTIONS_OPTIONID("/polls/%s/options/%s"),
    POLLS_POLLID_OPTIONS_OPTIONID_VOTERS("/polls/%s/options/%s/voters"),

    REPORT_GROUPCHANNELS_CHANNELURL("/report/group_channels/%s"),
    REPORT_GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("/report/group_channels/%s/messages/%s"),
    REPORT_OPENCHANNELS_CHANNELURL("/report/open_channels/%s"),
    REPORT_OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("/report/open_channels/%s/messages/%s"),
    REPORT_USERS_OFFENDINGUSERID("/report/users/%s"),

    SCHEDULED_MESSAGES("/scheduled_messages"),
    SCHEDULED_MESSAGES_COUNT("/scheduled_messages/count"),
    SDK_STATISTICS("/statistics"),
    SEARCH_MESSAGES("/search/messages"),
    STORAGE_FILE("/storage/file"),

    USERS("/users"),
    USERS_USERID("/users/%s"),
    USERS_USERID_ALLOW_FRIEND_DISCOVERY("/users/%s/allow_friend_discovery"),
    USERS_USERID_BLOCK("/users/%s/block"),
    USERS_USERID_BLOCK_TARGETID("/users/%s/block/%s"),
    USERS_USERID_CHANNELINVITATIONPREFERENCE("/users/%s/channel_invitation_preference"),
    USERS_USERID_FRIENDDISCOVERIES("/users/%s/friend_discoveries"),
    USERS_USERID_FRIENDDISCOVERIES_DISCOVERYKEY("/users/%s/friend_discoveries/%s"),
    USERS_USERID_FRIENDS("/users/%s/friends"),
    USERS_USERID_FRIENDS_CHANGELOGS("/users/%s/friends/changelogs"),
    USERS_USERID_FRIENDS_USERID("/users/%s/friends/%s"),
    USERS_USERID_MARKASREADALL("/users/%s/mark_as_read_all"),
    USERS_USERID_METADATA("/users/%s/metadata"),
    USERS_USERID_METADATA_KEY("/users/%s/metadata/%s"),
    USERS_USERID_MYGROUPCHANNELS("/users/%s/my_group_channels"),
    USERS_USERID_MYGROUPCHANNELS_CHANGELOGS("/users/%s/my_group_channels/changelogs"),
    USERS_USERID_PUSH("/users/%s/push"),
    USERS_USERID_PUSHPREFERENCE("/users/%s/push_preference"),
    USERS_USERID_PUSHPREFERENCE_CHANNELURL("/users/%s/push_preference/%s"),
    USERS_USERID_PUSH_REGISTER("/users/%s/push/%s"),
    USERS_USERID_PUSH_TEMPLATE("/users/%s/push/template"),
    USERS_USERID_PUSH_TOKENTYPE_DEVICETOKENS("/users/%s/push/%s/device_tokens"),
    USERS_USERID_PUSH_UNREGISTER("/users/%s/push/%s/%s"),
    USERS_USERID_SESSIONKEY("/users/%s/session_key");

    /** The path under the public API root. */
    fun publicUrl(): String = PUBLIC_PREFIX + path

    /** The path under the SDK-internal API root when [isInternal], else the public one. */
    fun url(isInternal: Boolean): String = (if (isInternal) INTERNAL_PREFIX else PUBLIC_PREFIX) + path

    private companion object {
        const val PUBLIC_PREFIX = "/v3"
        const val INTERNAL_PREFIX = "/v3/sdk"
    }
}
