/*
 * Applied to a channel broadcast context, reports the stored user message as an upserted local
 * message, wrapped in a TRANSLATED MessageChange whose first argument is null.
 */
package api

import app.chat.storage.MessageChange
import app.channel2.ChannelBroadcastContext
import app.message.UserMessage

private class LocalMessageUpsertedBroadcast(private val message: UserMessage) : Function1<ChannelBroadcastContext, Unit> {
    override fun invoke(broadcastContext: ChannelBroadcastContext) =
        broadcastContext.onLocalMessageUpserted(MessageChange(null, message, MessageChange.ChangeType.TRANSLATED))
}
