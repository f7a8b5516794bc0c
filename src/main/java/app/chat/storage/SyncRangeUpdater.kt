package app.chat.storage

import api.MessageChunk
import channel.GroupChannel

/**
 * Restores the synced message range stored next to a channel row onto the rebuilt group channel.
 */
internal class SyncRangeUpdater(
    private val oldest: Long,
    private val latest: Long,
    private val prevSyncDone: Boolean,
) : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean =
        groupChannel.updateMessageChunk(MessageChunk(oldest, latest, prevSyncDone))
}
