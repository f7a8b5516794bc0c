/*
 * Adds the messages' sending status to the event source kept by BaseMessageContext, and prints
 * both in toString.
 */
package app.collection

import app.message.SendingStatus

class MessageContext(collectionEventSource: CollectionEventSource, messagesSendingStatus: SendingStatus) : BaseMessageContext(collectionEventSource) {
    val messagesSendingStatus: SendingStatus = messagesSendingStatus

    override fun toString(): String {
        return "MessageContext(messagesSendingStatus=$messagesSendingStatus) ${super.toString()}"
    }
}
