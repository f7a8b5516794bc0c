package api

import sync.SyncEvent

/**
 * The message sync that the cache manager runs and forwards to: queued sync events per channel,
 * the worker pool's start and stop, and disposal of channels' runners.
 */
internal interface MessageSyncApi {
    fun run(params: SyncEvent)

    fun startMessageSync()

    fun startMessageSync(maxApiCall: Int)

    fun stopMessageSync()

    fun dispose(channelUrls: Collection<String>)

    fun dispose(channelUrl: String)
}
