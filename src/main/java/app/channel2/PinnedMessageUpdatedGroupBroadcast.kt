/*
 * Reports a pinned message update to a GroupChannelHandler; the captured channel must be a
 * GroupChannel, or the cast throws ClassCastException.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel

internal class PinnedMessageUpdatedGroupBroadcast(private val channel: BaseChannel) :
    Function1<GroupChannelHandler, Unit> {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onPinnedMessageUpdated(channel as GroupChannel)
    }
}
