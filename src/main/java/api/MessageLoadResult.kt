/*
 * Holds loaded messages, whether they came from cache, and any upsert changes.
 */
package api

import app.chat.storage.MessageChange
import app.message.BaseMessage

internal class MessageLoadResult @JvmOverloads constructor(
    val fromCache: Boolean,
    val messages: List<BaseMessage>,
    val upsertResults: List<MessageChange> = emptyList()
)
