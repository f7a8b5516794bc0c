/*
 * Reports a fixed list of messages as updated with source EVENT_MESSAGE_SENT on the collection
 * given at construction, not on the invoked argument.
 */
package app.collection

import app.message.BaseMessage
import channel.BaseChannel

internal class EventMessageSentAction(val collection: BaseMessageCollection<BaseChannel>, val messages: List<BaseMessage>) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(p: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, messages)
    }
}
