/*
 * Predicate that is true for messages whose parentMessageId equals the captured parent's
 * messageId.
 */
package app.collection

import app.message.BaseMessage

internal class ParentMessageMatcher(
    private val parentMessage: BaseMessage
) : (BaseMessage) -> Boolean {

    override fun invoke(message: BaseMessage): Boolean {
        return message.parentMessageId == this.parentMessage.messageId
    }

}
