/*
 * Holds the messages a cache upsert added, updated and deleted, tagged with the event source. Only
 * the deleted list can change afterwards, through addDeletedMessages, and hasChanges reports
 * whether any of the three lists is non-empty.
 */
package app.collection

import app.message.BaseMessage

internal class MessageCacheUpsertResults(
    collectionEventSource: CollectionEventSource,
    addedMessages: List<BaseMessage> = emptyList(),
    updatedMessages: List<BaseMessage> = emptyList(),
    deletedMessages: List<BaseMessage> = emptyList()
) {
    val collectionEventSource = collectionEventSource
    val addedMessages = addedMessages
    val updatedMessages = updatedMessages
    var deletedMessages = deletedMessages

    /**
     * Merges through an insertion-ordered set: existing entries keep their order, new ones follow,
     * and equal entries appear only once. Empty input leaves the list untouched.
     */
    fun addDeletedMessages(deletedMessages: List<BaseMessage>) {
        if (deletedMessages.isEmpty()) return
        val set = this.deletedMessages.toMutableSet()
        set.addAll(deletedMessages)
        this.deletedMessages = set.toList()
    }

    fun hasChanges() = addedMessages.isNotEmpty() || updatedMessages.isNotEmpty() || deletedMessages.isNotEmpty()

    override fun toString(): String {
        return "MessageCacheUpsertResults{" +
                "collectionEventSource=" + collectionEventSource +
                ", addedMessages=" + addedMessages +
                ", updatedMessages=" + updatedMessages +
                ", deletedMessages=" + deletedMessages +
                '}'
    }
}
