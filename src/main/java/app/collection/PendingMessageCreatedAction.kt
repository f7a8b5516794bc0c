/*
 * Wraps one pending message in a single-item list and reports it as added, with source
 * LOCAL_MESSAGE_PENDING_CREATED, on the collection given at construction.
 */
package app.collection

import app.message.BaseMessage
import channel.BaseChannel

internal class PendingMessageCreatedAction(val collection: BaseMessageCollection<BaseChannel>, val message: BaseMessage) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(p: BaseMessageCollection<BaseChannel>) {
        val messages = listOf(message)
        collection.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, messages, true)
    }
}
