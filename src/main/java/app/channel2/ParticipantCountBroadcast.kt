/*
 * Reports a participant count change for one open channel to each open channel handler.
 */
package app.channel2

import app.callback2.OpenChannelHandler2
import channel.OpenChannel

class ParticipantCountBroadcast(
    private val openChannel: OpenChannel
): (OpenChannelHandler2) -> Unit {
    override fun invoke(handler: OpenChannelHandler2) {
        // The callback takes a list, so the single channel is wrapped in a one-element list.
        handler.onChannelParticipantCountChanged(listOf(openChannel))
    }
}
