package sync

import channel.BaseChannel

/**
 * The base of the [SyncEvent]s.
 *
 * [channel] - The associated channel of this sync event
 * [trigger] - Indicates what triggered this event
 */
internal sealed class SyncEvent(
    val channel: BaseChannel,
    val trigger: SyncAction
)
