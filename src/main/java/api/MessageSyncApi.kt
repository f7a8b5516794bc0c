package api

import sync.SyncEvent

/**
 * Message sync of the cached channels: [run] queues a sync for the event's channel, the start and
 * stop calls drive the sync workers (at most [startMessageSync]'s count of API calls at once), and
 * [dispose] stops and drops the syncs of the given channels.
 */
internal interface MessageSyncApi {
    fun run(params: SyncEvent)

    fun startMessageSync()

    fun startMessageSync(maxApiCall: Int)

    fun stopMessageSync()

    fun dispose(channelUrls: Collection<String>)

    fun dispose(channelUrl: String)
}
