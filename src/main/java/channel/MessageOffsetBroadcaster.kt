/*
 * Notifies a broadcast context that the stored group channel's message offset timestamp changed,
 * whenever this task is invoked.
 */
package channel

import app.channel2.ChannelBroadcastContext

internal class MessageOffsetBroadcaster(
    private val offset: GroupChannel
) : (ChannelBroadcastContext) -> Unit {
    override fun invoke(broadcastInternal: ChannelBroadcastContext) {
        broadcastInternal.onMessageOffsetTimestampChanged(offset)
    }
}
