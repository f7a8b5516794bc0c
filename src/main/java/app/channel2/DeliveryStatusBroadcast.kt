/*
 * Captures one channel and reports its delivery status update to each group handler it is invoked
 * with.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel

internal class DeliveryStatusBroadcast(
    private val channel: BaseChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        // Precondition: the channel must be a GroupChannel, or this cast throws.
        handler.onDeliveryStatusUpdated(channel as GroupChannel)
    }
}
