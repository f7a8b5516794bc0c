/*
 * Forwards a frozen notice for the held channel to whichever BaseChannelHandler is passed to
 * invoke.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

class ChannelFrozenBroadcast(
    private val channel: BaseChannel
): (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelFrozen(channel)
    }
}
