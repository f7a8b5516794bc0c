/*
 * Applied to a channel broadcast context, reports the stored message to it as a cancelled local
 * message.
 */
package api

import app.channel2.ChannelBroadcastContext
import app.message.BaseMessage

private class LocalMessageCancelledBroadcast(private val message: BaseMessage) :
    Function1<ChannelBroadcastContext, Unit> {
    override fun invoke(broadcastContext: ChannelBroadcastContext) =
        broadcastContext.onLocalMessageCancelled(message)
}
