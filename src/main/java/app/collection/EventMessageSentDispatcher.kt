/*
 * Passes the stored messages to notifyMessagesUpdated with source EVENT_MESSAGE_SENT on the
 * constructor's collection; the invoked collection is not used.
 */
package app.collection

import app.message.BaseMessage
import channel.BaseChannel

internal class EventMessageSentDispatcher(private val collection: BaseMessageCollection<BaseChannel>, private val messages: List<BaseMessage>) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, messages)
    }
}
