/*
 * Delivers the outcome of a collection operation from shared atomic references holding an error
 * and a result. An error goes only to the callback; otherwise the collection is refreshed, the
 * callback gets the messages, and any to upsert into sent messages are reported as a sent event.
 */
package app.collection

import app.callback2.MessageCollectionHandler3
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference

class SentMessagesNotifier(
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
            callback?.onResult(resultRef.get().messages, null)

            // A second read of resultRef, so a result swapped in after the callback is what gets
            // reported here.
            val upsertToSentMessages = resultRef.get().upsertToSentMessages
            if (upsertToSentMessages.isNotEmpty()) {
                cache.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        }
    }

}
