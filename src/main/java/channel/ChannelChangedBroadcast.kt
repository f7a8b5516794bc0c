/*
 * Function object that passes its stored feed channel to a handler's onChannelChanged callback.
 */
package channel

import app.callback2.BaseChannelHandler

internal class ChannelChangedBroadcast(val channel: FeedChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
