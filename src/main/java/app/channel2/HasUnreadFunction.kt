/*
 * Reports true when a group channel has unread messages or unread mentions; counts 0 and 2 give
 * true.
 */
package app.channel2

import channel.GroupChannel

internal object HasUnreadFunction : Function1<GroupChannel, Boolean> {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        return groupChannel.unreadMessageCount > 0 || groupChannel.unreadMentionCount > 0
    }
}
