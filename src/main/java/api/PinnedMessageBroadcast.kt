/*
 * Passes the captured channel, cast to GroupChannel, to a GroupChannelHandler's
 * onPinnedMessageUpdated; any other channel type makes the cast throw.
 */
package api

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel

internal class PinnedMessageBroadcast(private val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        broadcastGroupChannel.onPinnedMessageUpdated(channel as GroupChannel)
    }
}
