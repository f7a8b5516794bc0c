package app.channel.member

/**
 * The current user's total unread message counts: the total over group channels and the count
 * for each channel custom type. [init] clears both, as at logout.
 */
class UnreadMessageCount {
    var groupChannelCount: Int = 0
        internal set

    var customTypeUnreadCountMap: Map<String, Int> = emptyMap()
        internal set

    /** Clears the counts. */
    fun init() {
        groupChannelCount = 0
        customTypeUnreadCountMap = emptyMap()
    }
}
