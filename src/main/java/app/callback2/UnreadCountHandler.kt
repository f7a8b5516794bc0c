package app.callback2

import app.channel.member.UnreadMessageCount
import app.channel.member.User2

/**
 * User events, delivered through UserManager's broadcaster: friends discovered, and the total
 * unread message count whenever it changes (in both forms UserManager sends for one change).
 * Each method does nothing unless a handler overrides it.
 */
interface UnreadCountHandler {
    fun onFriendsDiscovered(friends: List<User2>) {}

    fun onTotalUnreadMessageCountChanged(totalCount: UnreadMessageCount) {}

    fun onTotalUnreadMessageCountChanged(unreadGroupChannelCount: Int, customTypeUnreadCountMap: Map<String, Int>) {}
}
