package sync

import channel.BaseChannel

/**
 * This is an event that defines a section of time to get the sync events for.
 *
 * [trigger] - Indicates what triggered this event
 * [prevTargetTs] - The timestamp before which the sync should stop and not get sync events
 * [nextTargetTs] - The timestamp after which the sync should stop and not get sync events
 */
internal class TargetTsEvent(
    channel: BaseChannel,
    trigger: SyncAction,
    val prevTargetTs: Long,
    val nextTargetTs: Long
) : SyncEvent(channel, trigger)
