/*
 * One loop's direction, resulting chunk, and whether to run again.
 */
package sync

import api.MessageChunk

internal data class MessageSyncResult(
    val direction: MessageSync.Direction,
    val newMessageChunk: MessageChunk?,
    val runLoopAgain: Boolean
)
