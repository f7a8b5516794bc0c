/*
 * Forwards a hidden notice for the held group channel to whichever GroupChannelHandler is passed
 * to invoke.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.GroupChannel

class ChannelHiddenBroadcast(
    private val groupChannel: GroupChannel
): (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelHidden(groupChannel)
    }
}
