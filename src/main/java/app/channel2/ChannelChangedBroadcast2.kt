/*
 * Captures one channel and, when invoked with a handler, reports that channel through its
 * channel-changed callback.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class ChannelChangedBroadcast2(
    private val channel: BaseChannel,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
