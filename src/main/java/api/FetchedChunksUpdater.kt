package api

import channel.GroupChannel
import sync.FetchedChunksEvent
import sync.SyncEvent

/**
 * Merges fetched chunks into a group channel and writes the channel to the cache only when the
 * chunk changed.
 */
internal class FetchedChunksUpdater(
    private val params: SyncEvent,
    private val runner: MessageSyncRunner,
) : (GroupChannel) -> Unit {
    override fun invoke(baseChannel: GroupChannel) {
        // Callers must pass a FetchedChunksEvent; any other event fails this cast.
        val fetchedChunks = (params as FetchedChunksEvent).fetchedChunks
        // Each fetched chunk is merged in turn; the channel counts as updated when any of them changed it.
        var updated = false
        for (chunk in fetchedChunks) {
            if (baseChannel.updateMessageChunk(chunk)) updated = true
        }
        if (updated) {
            runner.channelManager.channelCacheManager.upsertChannel(runner.channel)
        }
    }
}
