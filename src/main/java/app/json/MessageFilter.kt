package app.json

import app.chat.storage.MessageChange
import app.message.BaseMessage

/** Picks messages out of the cache's upsert results. */
object MessageFilter {
    /**
     * The messages these changes turned into sent ones: pending or failed messages that the server
     * has now accepted, in the order of [changes].
     */
    @JvmStatic
    fun filterMapToSentMessages(changes: List<MessageChange>): List<BaseMessage> =
        changes.filter {
            it.type == MessageChange.ChangeType.PENDING_TO_SUCCEEDED || it.type == MessageChange.ChangeType.FAILED_TO_SUCCEEDED
        }.map { it.upsertedMessage }
}

