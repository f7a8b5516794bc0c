package sync

import api.MessageChunk
import channel.BaseChannel

/**
 * A [SyncEvent] carrying the chunks fetched for a channel.
 */
internal class FetchedChunksEvent(
    channel: BaseChannel,
    trigger: SyncAction,
    val fetchedChunks: List<MessageChunk>,
) : SyncEvent(channel, trigger)
