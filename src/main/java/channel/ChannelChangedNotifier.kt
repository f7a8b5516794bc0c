/*
 * Forwards a change of the captured group channel to a channel handler's onChannelChanged.
 */
package channel

import app.callback2.BaseChannelHandler

internal class ChannelChangedNotifier(private val channel: GroupChannel) : Notifier<BaseChannelHandler> {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onChannelChanged(channel = channel)
    }
}
