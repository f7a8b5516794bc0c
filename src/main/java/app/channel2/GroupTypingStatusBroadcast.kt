/*
 * Captures a group channel and, per invocation, tells the given GroupChannelHandler its typing
 * status was updated.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.GroupChannel

internal class GroupTypingStatusBroadcast(private val groupChannel: GroupChannel) :
    Function1<GroupChannelHandler, Unit> {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onTypingStatusUpdated(groupChannel)
    }
}
