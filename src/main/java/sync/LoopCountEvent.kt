package sync

import channel.BaseChannel

/**
 * This is a [SyncEvent] that defines the number of loops to run a certain sync.
 *
 * [trigger] - Indicates what triggered this event
 * [startingTs] - The sync timestamp to start from
 * [prevLoopCount] - The number of loops to fetch and get events for between previous and starting
 * timestamp
 * [nextLoopCount] - The number of loops to fetch and get events for between next and starting
 * timestamp
 */
internal class LoopCountEvent(
    channel: BaseChannel,
    trigger: SyncAction,
    val startingTs: Long,
    val prevLoopCount: Int = 1,
    val nextLoopCount: Int = 1,
) : SyncEvent(channel, trigger)
