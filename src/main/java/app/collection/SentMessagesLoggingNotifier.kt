/*
 * Delivers the outcome of a collection operation by reading an error and a result from shared
 * atomic references. An error goes only to the callback; otherwise the collection is refreshed,
 * the callback gets the result's messages, and any messages to upsert into sent messages are
 * logged and reported as a sent event.
 */
package app.collection

import app.callback2.MessageCollectionHandler3
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference
import logging2.Logger2

class SentMessagesLoggingNotifier(
    val errorRef: AtomicReference<SendbirdException>,
    val cache: BaseMessageCollection<BaseChannel>,
    val callback: MessageCollectionHandler3?,
    val resultRef: AtomicReference<MessageChanges>
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val error = errorRef.get()

        if (error != null) {
            callback?.onResult(null, error)
        } else {
            cache.notifyDataSetChanged()
            // With no error set, resultRef must already hold a result, or this access throws.
            callback?.onResult(resultRef.get().messages, null)

            val upsertToSentMessages = resultRef.get().upsertToSentMessages
            if (upsertToSentMessages.isNotEmpty()) {
                Logger2.e("notify updated (SENT)")
                cache.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        }
    }

}
