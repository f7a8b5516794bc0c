package app.channel2

import app.callback2.GroupChannelHandler
import channel.GroupChannel

/**
 * Notifies the pinned message update and also a channel change for the same channel.
 */
internal class PinnedMessageGroupBroadcast(private val groupChannel: GroupChannel) :
    Function1<GroupChannelHandler, Unit> {
    /**
     * The pinned-message callback fires before the channel change callback for the same channel.
     */
    override fun invoke(handler: GroupChannelHandler) {
        handler.onPinnedMessageUpdated(groupChannel)
        handler.onChannelChanged(groupChannel)
    }
}
