package app.json

import app.chat.storage.MessageChange
import app.chat.storage.MessageChange.ChangeType
import app.message.BaseMessage

/**
 * Only transitions into a succeeded state count as sent.
 */
private val sentTypes = setOf(ChangeType.PENDING_TO_SUCCEEDED, ChangeType.FAILED_TO_SUCCEEDED)

internal fun List<MessageChange>.filterMapToSentMessages()
=
filter {
    sentTypes.contains(it.type)
}.map {
    it.upsertedMessage
}

/**
 * Shows the text of the oldest and newest messages by createdAt; an empty list gives "[null ~
 * null]".
 */
internal fun List<BaseMessage>.simpleMessageRange(): String {
    return buildString {
        append("[")
        append(this@simpleMessageRange.minByOrNull { it.createdAt }?.message)
        append(" ~ ")
        append(this@simpleMessageRange.maxByOrNull { it.createdAt }?.message)
        append("]")
    }
}

/**
 * The form the message collections call the sent-message filter in.
 */
internal object MessageFilter {
    fun filterMapToSentMessages(changes: List<MessageChange>): List<BaseMessage> = changes.filterMapToSentMessages()
}
