/*
 * Hands the stored messages to notifyMessagesAdded with source MESSAGE_FILL and the flag true,
 * always on the constructor's collection, not the invoked one.
 */
package app.collection

import app.message.BaseMessage
import channel.BaseChannel

internal class MessageFillNotifier(private val collection: BaseMessageCollection<BaseChannel>, private val messages: List<BaseMessage>) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, messages, true)
    }
}
