/*
 * Lists the sources that can trigger collection events and flags each one by whether it comes from
 * a live event (true) or from changelog sync, gap fill or a local message state change (false).
 */
package app.collection

/**
 * Defines a set of sources that can activate Collection's events
 */
enum class CollectionEventSource(private val isFromEvent: Boolean) {
    // Message
    MESSAGE_CHANGELOG(false),
    MESSAGE_FILL(false),

    /**
     * Source tag that ChannelListResultListener attaches to the channels it forwards as added.
     */
    CHANNEL_CHANGELOG(false),
    POLL_CHANGELOG(false),

    // Message (Event)
    EVENT_MESSAGE_SENT(true),
    EVENT_MESSAGE_RECEIVED(true),
    EVENT_MESSAGE_UPDATED(true),
    EVENT_MESSAGE_DELETED(true),


    // Message (Local)
    LOCAL_MESSAGE_PENDING_CREATED(false),
    /**
     * Local message states are flagged false even though they change what a collection shows.
     */
    LOCAL_MESSAGE_FAILED(false),
    LOCAL_MESSAGE_CANCELED(false),
    LOCAL_MESSAGE_RESEND_STARTED(false),


    // Message (Base)
    EVENT_REACTION_UPDATED(true),
    EVENT_THREAD_INFO_UPDATED(true),
    EVENT_POLL_UPDATED(true),
    EVENT_POLL_VOTED(true),
    EVENT_MENTION(true),

    // Channel (Event)
    EVENT_CHANNEL_CHANGED(true),
    EVENT_CHANNEL_MEMBER_COUNT_CHANGED(true),
    EVENT_CHANNEL_FROZEN(true),
    EVENT_CHANNEL_UNFROZEN(true),
    EVENT_CHANNEL_HIDDEN(true),
    EVENT_CHANNEL_DELETED(true),

    // Channel (Metadata)
    EVENT_CHANNEL_METADATA_CREATED(true),
    EVENT_CHANNEL_METADATA_UPDATED(true),
    EVENT_CHANNEL_METADATA_DELETED(true),

    // Channel (GarteRia)
    EVENT_CHANNEL_GARTERIA_CREATED(true),
    EVENT_CHANNEL_GARTERIA_UPDATED(true),
    EVENT_CHANNEL_GARTERIA_DELETED(true),

    // Events
    EVENT_OPERATOR_UPDATED(true),
    EVENT_TYPING_STATUS_UPDATED(true),
    EVENT_DELIVERY_STATUS_UPDATED(true),
    EVENT_READ_STATUS_UPDATED(true),
    EVENT_USER_RECEIVED_INVITATION(true),
    EVENT_USER_DECLINED_INVITATION(true),
    EVENT_USER_JOINED(true),
    EVENT_USER_MUTED(true),
    EVENT_USER_UNMUTED(true),
    EVENT_USER_LEFT(true),
    EVENT_USER_BANNED(true),
    EVENT_USER_UNBANNED(true),
    EVENT_PINNED_MESSAGE_UPDATED(true),
    ;

    /**
     * The flag is private in the constructor and exposed only through this function, which
     * BaseMessageContext.isFromEvent reads.
     */
    fun isFromEvent(): Boolean = isFromEvent
}
