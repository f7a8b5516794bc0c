/*
 * Reports the stored messages as added, with source MESSAGE_FILL and the flag true, on the
 * collection given at construction rather than the argument.
 */
package app.collection

import app.message.BaseMessage
import channel.BaseChannel

internal class MessageFillAction(val collection: BaseMessageCollection<BaseChannel>, val messages: List<BaseMessage>) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(p: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, messages, true)
    }
}
