/*
 * Holds a mutable copy of the given messages and a separate list of messages to upsert into sent
 * messages.
 */
package app.collection

import app.message.BaseMessage

class MessageChanges(
        _messages: List<BaseMessage> = emptyList(),
        upsertToSentMessages: List<BaseMessage> = emptyList()
) {
    val messages = _messages.toMutableList()

    val upsertToSentMessages = upsertToSentMessages
}
