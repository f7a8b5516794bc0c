/*
 * Delivers the outcome of a collection's API load to its handler. With no stored error, it
 * refreshes the collection, passes the loaded messages to onApiResult, then reports any upserted
 * sent messages as updates. Otherwise it passes only the error.
 */
package app.collection

import app.callback2.MessageCollectionHandler2
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference

internal class ApiResultCallback(
        private val error: AtomicReference<SendbirdException>,
        private val collection: BaseMessageCollection<BaseChannel>,
        private val callback: MessageCollectionHandler2?,
        private val result: AtomicReference<MessageChanges>) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val exception = error.get()
        if (exception == null) {
            collection.notifyDataSetChanged()
            val res = result.get()
            callback?.onApiResult(res.messages, null)
            // Sent-message updates are reported only after onApiResult has run, and are skipped
            // when the list is empty.
            val updated = res.upsertToSentMessages
            if (updated.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updated)
            }
        } else {
            callback?.onApiResult(null, exception)
        }
    }
}
