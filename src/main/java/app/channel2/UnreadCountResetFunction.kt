/*
 * Sets both unread counts of a group channel to zero, so HasUnreadFunction then returns false.
 */
package app.channel2

import channel.GroupChannel

internal object UnreadCountResetFunction : Function1<GroupChannel, Unit> {
    override fun invoke(groupChannel: GroupChannel) {
            groupChannel.unreadMessageCount = 0
            groupChannel.unreadMentionCount = 0
    }

}
