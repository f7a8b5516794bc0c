/*
 * Pages group channels for one query, either straight from the API or from the local cache while a
 * background ChannelSync fills it. When local cache is on, construction starts that sync on a
 * private single-thread executor. load then reads the cached channels for the query in sorted
 * order by offset, polling every 500 ms while the sync is still incomplete. requestChangeLogs
 * replaces changeLogSync and queues a ChangeLogTask on closeExecutor, and dispose tears down both
 * syncs and both executors.
 */
package app.channel2

import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import executor.ExecutorFactory
import app.filter.ChannelSyncQuery
import app.collection.ChannelComparator
import java.util.concurrent.ExecutorService
import logging2.Logger2
import app.main.AppContext
import app.message.params.ChangeLogParams
import sync.ChannelChangeLogsResult
import sync.ChannelChangeLogsSync
import sync.ChannelSync
import app.token.TokenDataSource
import app.json.ChangeLogTask
import app.json.Either

class ChannelRepository internal constructor(
    private val context: AppContext,
    private val channelManager: ChannelManager,
    internal val query: ChannelSyncQuery
) {
    /**
     * Set only by startChannelSync2; its isDone and isReady flags decide whether a restart is
     * skipped and whether loadFromCache treats the sync as complete.
     */
    private var channelSync: ChannelSync? = null
    private var syncExecutor: ExecutorService? = null
    /**
     * Replaced, with the old instance disposed, on each requestChangeLogs call, and cleared by
     * dispose.
     */
    internal var changeLogSync: ChannelChangeLogsSync? = null
    /**
     * A single thread, so queued change-log tasks run one at a time in submit order.
     */
    private val closeExecutor = ExecutorFactory.newSingleThreadExecutor("cr-clse")

    /**
     * Starting here means a first load call on a cached repository already finds a sync in
     * progress.
     */
    init {
        Logger2.d("useCache: ${context.useLocalCache}, " +
                "syncCompleted: ${channelManager.channelCacheManager.isChannelSyncCompleted()}")
        if (context.useLocalCache) {
            startChannelSync2()
        }
    }

    fun startChannelSync2() {
        Logger2.d("startChannelSync. channelSync: $channelSync, disabled: $disabled")
        // The companion flag is shared by every instance, so setting it stops all repositories
        // from starting a sync.
        if (disabled) {
            return
        }
        if (!channelManager.channelCacheManager.isChannelSyncCompleted()) {
            channelManager.channelCacheManager.createChannelSync(query)
        }
        channelManager.channelCacheManager.startChannelSync()

        // A sync that is done or ready is kept; in any other state it is disposed and replaced
        // below.
        channelSync?.let {
            if (it.isDone || it.isReady) {
                return
            }
        }

        // shutdownNow interrupts the previous run so two syncs for this repository don't overlap.
        syncExecutor?.shutdownNow()
        // Works on a copy of the query with limit 40, so the query's own limit and paging stay
        // untouched.
        val channelSync = ChannelSync(context, channelManager,
            query.copy(params = query.params.copy(limit = 40)),
            "repo_" + query.order)
        this.channelSync?.dispose()
        this.channelSync = channelSync
        syncExecutor = ExecutorFactory.newSingleThreadExecutor("cr-cse").apply {
            submit {
                // Reads the field when the task runs rather than the local value, so if dispose
                // has nulled it first, nothing runs.
                this@ChannelRepository.channelSync?.run(null)
            }
        }
    }

    fun dispose() {
        Logger2.d(">> ChannelRepository::dispose()")
        channelSync?.dispose()
        channelSync?.dispose()
        channelSync = null
        syncExecutor?.shutdownNow()
        changeLogSync?.dispose()
        changeLogSync?.dispose()
        changeLogSync = null
        closeExecutor.shutdownNow()
    }

    @Throws(Exception::class)
    fun load(offset: Int): Pair<Boolean, List<GroupChannel>> {
        // The network path ignores offset and pages through the query's own cursor instead.
        return (if (!context.useLocalCache) {
            loadFromNetwork()
        } else {
            loadFromCache(offset)
        })
    }

    private fun loadFromNetwork(): Pair<Boolean, List<GroupChannel>> {
        Logger2.d(">> ChannelRepository::load() from API")
        val channels = query.nextBlocking()
        // Network results are written to the cache too, so later cached reads can include them.
        channelManager.channelCacheManager.upsertChannels(channels, false)
        // hasNext is read after nextBlocking, so it reflects the page just fetched.
        return query.hasNext to channels
    }

    private fun loadFromCache(initialOffset: Int): Pair<Boolean, List<GroupChannel>> {
        var hasMore: Boolean
        var results: List<GroupChannel>
        var isNextAvailable: Boolean
        var shouldLoadNext: Boolean
        var counter = 1
        Logger2.d(">> ChannelRepository::load() from cache")
        do {
            // A finished repository sync counts as complete even before the cache manager records
            // completion.
            val channelSyncRunning = channelSync?.isDone == true
            val isSyncCompleted = channelManager.channelCacheManager.isChannelSyncCompleted() || channelSyncRunning

            Logger2.d(">> ChannelRepository::loadFromCache() " +
                        "initialOffset: ${initialOffset}, " +
                        "syncCompleted: $isSyncCompleted")

            // 1) Retrieve cached channels
            //    Find syncedChannelUrls from parameters -> retrieve from memory cache
            // OR, find all groupChannels from memory -> convert to (GroupChannel) list
            val cachedChannels = (if (isSyncCompleted) {
                channelManager.channelCacheManager.getCachedGroupChannels()
            } else {
                // Before completion only URLs synced for this order are used, and URLs missing
                // from the cache or not GroupChannels are dropped.
                channelManager.channelCacheManager.getSyncedChannelUrls(query.order).mapNotNull {
                    channelManager.channelCacheManager.getChannelFromCache(it) as? GroupChannel
                }
            })

            // 2) Get all channels belonging accurately
            val belongingGroupChannels = cachedChannels.filter {
                query.belongsTo(it)
            }.sortedWith(ChannelComparator(query.order, 0))
            Logger2.d("++ syncedChannels size: ${belongingGroupChannels.size}")
            // An offset past the end gives an empty page with hasMore true, e.g. offset 25 against
            // 20 channels.
            val result = (if (initialOffset <= belongingGroupChannels.size) {
                // 3) Retrieve channels from offset to limit.
                val limit = query.limit
                val filtered = ArrayList<GroupChannel>()
                var fetchedChannelsCount = 0
                var currentOffset = initialOffset
                Logger2.d("++ current offset=$currentOffset, limit=$limit")
                // Example: offset 20, limit 10, 35 channels → indices 20 to 29, 10 results,
                // hasMore true; with 25 channels and sync complete → 5 results, hasMore false.
                for (index in currentOffset until belongingGroupChannels.size) {
                    val groupChannel = belongingGroupChannels[index]
                    if (query.belongsTo(groupChannel)) {
                        filtered.add(groupChannel)
                        fetchedChannelsCount++
                    } else {
                        Logger2.dev("__ skip lastMessage=${groupChannel.lastMessage?.message ?: "last message is null"}")
                    }

                    currentOffset++
                    if (fetchedChannelsCount >= limit) {
                        break
                    }
                }
                // No more results only when fewer than the limit were found and the sync has completed.
                hasMore = !(filtered.size < limit && isSyncCompleted)
                Logger2.d("++ offset=$currentOffset, " +
                        "results.size=${filtered.size}, " +
                        "isSyncCompleted=$isSyncCompleted, " +
                        "hasMore=$hasMore")
                hasMore to filtered
            } else {
                true to emptyList<GroupChannel>()
            })
            hasMore = result.first
            results = result.second
            isNextAvailable = context.isNetworkConnected()
            // Polling continues only while the sync is incomplete, the page is short and the
            // network is up.
            shouldLoadNext = !isSyncCompleted && results.size < query.limit && isNextAvailable
            counter++
            // 4) Loop while the sync is incomplete, results are fewer than the limit and the network is connected.
            Logger2.dev("++ loop count=$counter, hasMore=$hasMore, " +
                    "channelsSize=${results.size}, " +
                    "isSyncCompleted=$isSyncCompleted, " +
                    "channelSyncDone=${channelSync?.isDone}, " +
                    "networkConnected=${context.isNetworkConnected()}, " +
                    "shouldLoadNext=$shouldLoadNext, " +
                    "syncRunning: ${channelManager.channelCacheManager.isChannelSyncRunning(query.order)}")
            if (shouldLoadNext) {
                val running = channelManager.channelCacheManager.isChannelSyncRunning(query.order)
                // When neither the cache manager nor this repository's sync is making progress,
                // waiting would never fill the page, so the sync is restarted and the caller gets
                // an exception to retry on.
                if (!running && channelSync?.isReady != true) {
                    Logger2.d("ChannelSyncManager is not running this order. " +
                            "Manually changing hasMore=true to let it load again.")
                    // Restart the channel sync and let the caller retry.
                    startChannelSync2()

                    throw SendbirdException("Failed to retrieve channels.", 800220)
                }
                // Waits before recomputing the page from the cache, which the sync may have grown
                // in the meantime.
                Thread.sleep(500L)
            }
        } while (shouldLoadNext)

        // Offline, hasMore is forced true, e.g. sync incomplete with 3 results and no network →
        // returns true, so the caller can try again later.
        return (hasMore || !isNextAvailable) to results
    }

    fun requestChangeLogs(tokenDataSource: TokenDataSource, handler: ResultHandler?) {
        Logger2.d(">> ChannelRepository::requestChangeLogs()")
        val params = ChangeLogParams.from(query)
        val changeLogSync = ChannelChangeLogsSync(context, channelManager, params, tokenDataSource)
        // The previous change-log sync is disposed before the new one takes its place.
        this.changeLogSync?.dispose()
        this.changeLogSync = changeLogSync
        // The task receives this repository and the handler and runs on closeExecutor, off the
        // caller's thread.
        closeExecutor.submit(ChangeLogTask(19, this, handler))
    }

    /**
     * A fun interface, so callers can pass a lambda that receives either the change-log result or
     * the exception.
     */
    fun interface ResultHandler {
        fun onResult(result: Either<ChannelChangeLogsResult, SendbirdException>)
    }

    companion object {
        /**
         * Checked only at the start of startChannelSync2, so setting it does not stop a sync that
         * is already running.
         */
        internal var disabled = false
    }
}
