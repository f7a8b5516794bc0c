/*
 * Captures a channel and, given a BaseChannelHandler, reports that channel to its onChannelChanged
 * callback.
 */
package api

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class ChannelChangedBroadcast(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onChannelChanged(channel)
    }
}
