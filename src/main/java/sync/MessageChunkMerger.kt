/*
 * Merges a newly synced chunk into a group channel's chunk. Only when updateMessageChunk reports a
 * change does it persist the channel through the cache manager.
 */
package sync

import api.MessageChunk
import channel.GroupChannel
import logging2.LogTag
import logging2.Logger2.devt

internal class MessageChunkMerger(
    private val newMessageChunk: MessageChunk,
    private val chunkSync: MessageSync
) : (GroupChannel) -> Unit {

    override fun invoke(groupChannel: GroupChannel): Unit {
        val currentChunk = groupChannel.messageChunk
        devt(
            LogTag.MESSAGE_SYNC, "currentChunk: ${currentChunk}, newMessageChunk: $newMessageChunk"
        )
        if (!groupChannel.updateMessageChunk(newMessageChunk)) {
            // no need to upsert
            return
        }
        devt(
            LogTag.MESSAGE_SYNC, "mergedChunk: ${groupChannel.messageChunk}"
        )
        // The channel upserted is the sync's own channel, not the invoke argument.
        chunkSync.channelManager.channelCacheManager.upsertChannel(chunkSync.channel)
    }
}
