package app.handler

import api.MessageRepository
import app.collection.BaseMessageCollection
import app.collection.CollectionEventSource
import app.json.Either
import com.sendbird.android.exception.SendbirdException
import sync.MessageChangeLogsResult

/**
 * Change-log result callback; [kind] selects the receiver. 27: the message change logs of a
 * message collection.
 */
internal class ChangeLogsCallback(
    private val target: Any,
    private val kind: Int,
) : MessageRepository.ChangeLogCallback {

    override fun onResult(result: Either<MessageChangeLogsResult, SendbirdException>) {
        // Only kind 27 is built in the tree.
        val collection = target as BaseMessageCollection<*>
        // A failed request changes nothing; the next request starts from the same token.
        if (result !is Either.Left) return
        val changeLogs = result.value
        // The token is kept first, so the next request continues after this page.
        collection.lastSyncedToken = changeLogs.token
        val upsertResults = collection.applyToCache(
            CollectionEventSource.MESSAGE_CHANGELOG,
            changeLogs.updatedMessages
        )
        // Deleted ids are removed from the cache and the removed messages are what the event
        // reports; ids not cached report nothing.
        upsertResults.addDeletedMessages(
            collection.cachedMessages.removeAllByMessageId(changeLogs.deletedMessageIds)
        )
        collection.notifyCacheUpsertResults(upsertResults)
    }
}
