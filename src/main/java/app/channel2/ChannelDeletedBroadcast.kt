/*
 * Captures a channel event; each invocation hands the handler only that event's URL and type
 * through the deleted-channel callback.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.channel2.ChannelEvent

internal class ChannelDeletedBroadcast(
    private val channelRef: ChannelEvent,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelDeleted(channelRef.channelUrl, channelRef.channelType)
    }
}
