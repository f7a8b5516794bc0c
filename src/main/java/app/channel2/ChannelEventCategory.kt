package app.channel2

/**
 * The kinds of channel events (SYEV commands) the channel manager applies to a channel.
 */
internal enum class ChannelEventCategory {
    USER_CHANNEL_JOINED,
    USER_CHANNEL_INVITED,
    CHANNEL_INVITATION_DECLINED,
    USER_CHANNEL_LEFT,
    TYPING_START,
    TYPING_STOP,
    CHANNEL_FREEZE,
    CHANNEL_UNFREEZE,
    CHANNEL_ENTER,
    CHANNEL_EXIT,
    USER_CHANNEL_MUTE,
    USER_CHANNEL_UNMUTE,
    USER_CHANNEL_BAN,
    USER_CHANNEL_UNBAN,
    CHANNEL_HIDE,
    CHANNEL_UNHIDE,
    OPERATOR_CHANGED,
    CHANNEL_CHANGED,
    PIN_MESSAGE_UPDATED,
    METADATA,
    META_COUNTER,
    CHANNEL_DELETED,
    UNKNOWN;

    /**
     * Whether an event of this kind is applied to the channel as the server now holds it, so a
     * cached channel is fetched again first: a channel change carries no properties of its own.
     */
    fun useWithoutCache(): Boolean = this == CHANNEL_CHANGED

    companion object {
        /**
         * The category of an event's numeric "cat" code. The tree holds no code table for channel
         * event categories, so every code gives [UNKNOWN].
         */
        @JvmStatic
        fun from(code: Int): ChannelEventCategory = UNKNOWN
    }
}
