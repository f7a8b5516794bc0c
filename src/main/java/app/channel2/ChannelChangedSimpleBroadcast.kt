/*
 * Captures a channel so that a dispatcher can call onChannelChanged on every BaseChannelHandler it
 * invokes this with.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class ChannelChangedSimpleBroadcast(private val channel: BaseChannel) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
