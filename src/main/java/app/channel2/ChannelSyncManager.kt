/*
 * Runs channel syncs per list order, pairing a query sync with a change-log sync, each submitted
 * to its own single-thread executor. createChannelSync builds and registers a query sync,
 * startChannelSync submits the registered ones along with their change-log syncs, and
 * updateSyncedChannels records added and deleted channel URLs while sync is incomplete.
 * setSyncCompleted2 sets a persisted completion flag and stops query syncs; from then on
 * startChannelSync runs change logs only for the recorded order. Progress is persisted in
 * LocalCachePrefs, while the in-memory tracking belongs to each instance.
 */
package app.channel2

import app.chat.storage.ChannelDataSource
import app.chat.storage.LocalCachePrefs
import app.filter.ChannelListOrder
import app.filter.ChannelSyncQuery
import app.json.CsvUtils
import app.json.RandomStringUtils
import app.main.AppContext
import app.message.params.ChangeLogParams
import app.message.params.ChannelListQueryParams
import app.task.AutoResendTask
import executor.ExecutorFactory
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import logging2.LogTag
import logging2.Logger2
import sync.ChannelChangeLogsResult
import sync.ChannelChangeLogsSync
import sync.ChannelSync
import sync.ChannelSyncResult

@JvmSuppressWildcards
internal class ChannelSyncManager(
    val context: AppContext,
    private val channelManager: ChannelManager,
    val channelDataSource: ChannelDataSource
) : ChannelSyncContract {

    companion object {
        internal const val DEFAULT_CHANNEL_QUERY_LIMIT = 40

        /**
         * Shared by every instance; when true, startChannelSync stops syncing instead of starting
         * it.
         */
        internal var disabled: Boolean = false
    }

    /**
     * Floor for the page size: buildSyncQuery uses max(query limit, this), so a query limit of 20
     * becomes 40 by default while 100 stays 100.
     */
    internal var channelQueryLimit: Int = DEFAULT_CHANNEL_QUERY_LIMIT

    // listeners
    internal var channelSyncManagerQueryHandler: QueryHandler? = null
    internal var channelSyncManagerChangeLogsHandler: ChangeLogsHandler? = null

    /**
     * Random per instance so the subscribe in startChannelSync and the unsubscribe in
     * stopChannelSync address only this manager's listener.
     */
    private val handlerId = "CSM_CONNECTION_HANDLER_ID_" + RandomStringUtils.generateRandomString()


    /**
     * At most one tracked query sync and one change-log sync per order; both maps are disposed and
     * cleared on stop.
     */
    private val channelSyncs = ConcurrentHashMap<ChannelListOrder, ChannelSync>()
    private val changeLogsSyncs = ConcurrentHashMap<ChannelListOrder, ChannelChangeLogsSync>() // log sync

    // the urls of channel sync
    // takes effect only when the sync is not complete
    private val syncedChannelUrls = ConcurrentHashMap<ChannelListOrder, MutableSet<String>>() // order : channelurls
    // query is running..
    internal val runningQueryOrders = linkedSetOf<ChannelListOrder>()

    /**
     * Restores previously synced URL sets for three orders from comma-separated prefs, only while
     * sync is incomplete; an empty stored string counts as absent, and "a,b" becomes the set {a,
     * b}. No set is restored for the metadata order.
     */
    init {
        if (isChannelSyncCompleted()) {
            Logger2.dt(LogTag.CHANNEL_SYNC, "Not loading any synced channel urls. sync is already complete.")
        } else {
            // init query result list
            val keyUrlOrder = LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
                ?.ifEmpty { null }
            keyUrlOrder?.let {
                val csvUrls = it.split(",")
                Logger2.devt(LogTag.CHANNEL_SYNC, "last message : ${csvUrls.joinToString(prefix = "[", postfix = "]")}")

                getSyncedChannelUrls()[ChannelListOrder.LATEST_LAST_MESSAGE] = csvUrls.toHashSet()
            }
            val keyCreateOrder = LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
                ?.ifEmpty { null }
            keyCreateOrder?.let {
                val csvUrls = it.split(",")
                Logger2.devt(LogTag.CHANNEL_SYNC, "chronological : ${csvUrls.joinToString(prefix = "[", postfix = "]")}")

                getSyncedChannelUrls()[ChannelListOrder.CHRONOLOGICAL] = csvUrls.toHashSet()
            }
            val keyNameOrder = LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
                ?.ifEmpty { null }
            keyNameOrder?.let {
                val csvUrls = it.split(",")
                Logger2.devt(LogTag.CHANNEL_SYNC, "alpha: ${csvUrls.joinToString(prefix = "[", postfix = "]")}")

                getSyncedChannelUrls()[ChannelListOrder.CHANNEL_NAME_ALPHABETICAL] = csvUrls.toHashSet()
            }
        }
    }

    private fun buildSyncQuery(srcQuery: ChannelSyncQuery): ChannelSyncQuery {
        val ordering = srcQuery.order
        // The stored token for this order is carried onto the rebuilt query; a missing one becomes
        // an empty string.
        val currentToken = LocalCachePrefs.getString(ordering.lastSyncedToken()) ?: ""
        val order = srcQuery.order

        // the larger of the query's limit and channelQueryLimit is used
        val limit = max(srcQuery.limit, channelQueryLimit)
        val changeLogQuery = ChannelListQueryParams(
            order = order,
            includeEmpty = true,
            limit = limit
        )

        // Chat-notification inclusion applies only to last-message order and the metadata key
        // filter only to metadata order; other orders add neither.
        when (srcQuery.order) {
            ChannelListOrder.LATEST_LAST_MESSAGE -> {
                changeLogQuery.includeChatNotification = LocalCachePrefs.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS") ?: false
            }
            ChannelListOrder.METADATA_VALUE_ALPHABETICAL -> {
                changeLogQuery.metaDataOrderKeyFilter = srcQuery.metaDataOrderKeyFilter
            }
            else -> {}
        }

        val query = ChannelSyncQuery(context, channelManager, changeLogQuery)
        query.apply {
            token = currentToken
        }

        return query
    }

    /**
     * Marks the whole sync complete, not just this order, and records this order so a later
     * startChannelSync runs change logs only for it. Persisted URL sets are dropped and query
     * syncs stopped, but change-log syncs are left in place.
     */
    internal fun setSyncCompleted2(order: ChannelListOrder) {
        Logger2.dt(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::setSyncCompleted() order=${order}")
        LocalCachePrefs.putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
        LocalCachePrefs.putInt("KEY_FASTEST_COMPLETED_ORDER", order.numValue)
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        stopQuerySync2()
    }



    private fun startChangeLogsSync(order: ChannelListOrder) {
        Logger2.dt(LogTag.CHANNEL_SYNC, "ChannelChangeLogsSync start: ${order}")

        val running = changeLogsSyncs[order]
        // A new change-log sync replaces an existing one only when that one is not ready;
        // otherwise the call does nothing.
        if (null == running || false == running.isReady) {
            val params = ChangeLogParams()
            params.includeEmpty = true
            params.includeFrozen = true

            params.includeChatNotification = LocalCachePrefs.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS") ?: false

            val tokenSource = ChangeLogsTokenProvider(this, order)
            val newSync = ChannelChangeLogsSync(context, channelManager, params, tokenSource)
            // Registered before submission; if submit throws, the entry is removed so a later
            // start builds a fresh sync.
            changeLogsSyncs[order] = newSync

            val executor = ExecutorFactory.newSingleThreadExecutor("csm-clse")
            try {
                executor.submit(AutoResendTask(newSync, order, 18, this))
            } catch (e: Exception) {
                Logger2.devt(LogTag.CHANNEL_SYNC, "submit changelogsSync for $order  error: ${Logger2.getStackTraceString(e)}.")
                changeLogsSyncs.remove(order)
            } finally {
                executor.shutdown()
            }
        } else {
            Logger2.dt(LogTag.CHANNEL_SYNC, "ChannelChangeLogsSync already running: ${order}")
        }
    }


    // api
    @Synchronized
    override fun createChannelSync(query: ChannelSyncQuery): ChannelSync {
        Logger2.dt(LogTag.CHANNEL_SYNC, "createChannelSync. query order: ${query.order}")

        // A new sync is always returned, but it is tracked only when no sync for this order exists
        // or the tracked one has stopped running; an untracked sync is not started by
        // startChannelSync.
        val sync = ChannelSync(context, channelManager, buildSyncQuery(query), "csm_${query.order}")
        // register the ChannelSync
        val order = query.order
        val running = channelSyncs[order]

        // if running does not exist, or the running has already exhausted
        if (running == null || !running.isRunning) {
            Logger2.dt(LogTag.CHANNEL_SYNC, "set new channelSync for order: ${query.order}")
            channelSyncs[order] = sync
        }

        return sync
    }

    private fun startQuerySync2(cSync: ChannelSync, order: ChannelListOrder) {
        Logger2.dt(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::startQuerySync() order=$order. syncCompleted: ${isChannelSyncCompleted()}")
        // Nothing starts once sync is complete, so the loop in startChannelSync can still start
        // change logs while this returns early.
        if (isChannelSyncCompleted()) {
            return
        }

        // the synced urls of an order are initialized only once and kept when the sync starts again
        if (!syncedChannelUrls.containsKey(order)) {
            syncedChannelUrls[order] = hashSetOf()
        }

        // start the channel query
        runningQueryOrders.add(order)

        val executor = ExecutorFactory.newSingleThreadExecutor("csm-cse")
        try {
            executor.submit(AutoResendTask(cSync, this, 17, order))
        } catch (e: Exception) {
            Logger2.devt(LogTag.CHANNEL_SYNC, "submit channelSync for $order error: ${Logger2.getStackTraceString(e)}.")
            // On submit failure the query is rebuilt and re-registered, replacing the tracked sync
            // only if it is not running, and the order is marked not running so the next
            // startChannelSync retries it.
            createChannelSync(cSync.query)
            runningQueryOrders.remove(order)
        } finally {
            executor.shutdown()
        }
    }

    private fun stopChangeLogsSync() {
        Logger2.dt(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::stopChangelogsSync(). sync done: ${isChannelSyncCompleted()}")

        for (sync in changeLogsSyncs.values) {
            sync.dispose()
        }

        // clear changeLogSync
        changeLogsSyncs.clear()
    }


    /**
     * Shared by setSyncCompleted2 and stopChannelSync; besides disposing query syncs it discards
     * the in-memory URL sets, while their persisted copies are removed only by setSyncCompleted2.
     */
    private fun stopQuerySync2() {
        Logger2.dt(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::stopQuerySync(). sync done: ${isChannelSyncCompleted()}")
        // stop the running ChannelSync queries
        for (sync in channelSyncs.values) {
            sync.dispose()
        }

        // remove ChannelSync
        channelSyncs.clear()
        // clear queries result
        syncedChannelUrls.clear()
        // clear running query order
        runningQueryOrders.clear()
    }

    /**
     * Returns the live map, not a copy; init fills it directly.
     */
    internal fun getSyncedChannelUrls(): MutableMap<ChannelListOrder, MutableSet<String>> {
        return syncedChannelUrls
    }


    override fun getSyncedChannelUrls(order: ChannelListOrder): Set<String> {
        // The returned set is the live one when present; orders never started get an empty set.
        val urls = syncedChannelUrls[order]

        return urls ?: emptySet()
    }

    override fun isChannelSyncCompleted(): Boolean =
        LocalCachePrefs.getBoolean("KEY_CHANNEL_SYNC_COMPLETE") ?: false

    override fun isChannelSyncRunning(order: ChannelListOrder): Boolean {
        // Reflects only whether a query sync was submitted for the order, not whether it is still
        // running.
        val result = runningQueryOrders.contains(order)
        Logger2.d("sync running in order $order : $result")
        return result
    }

    @Synchronized
    override fun startChannelSync() {
        Logger2.dt(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::startChannelSync()")

        // Sync runs only with local cache on and the global switch off; otherwise everything is
        // stopped.
        if (context.useLocalCache && !disabled) {
            // Log out case
            if (context.isLoggedOut) {
                Logger2.dt(LogTag.CHANNEL_SYNC, "-- return (A user is not exists. Connection must be made first.)")
                stopChannelSync()
                return
            }

            // restarts the sync when reconnected
            context.connectionHandlerBroadcaster.subscribe(
                handlerId,
                ConnectionReconnectListener(this),
                true
            )

            val bestOrder = LocalCachePrefs.getInt("KEY_FASTEST_COMPLETED_ORDER")?.let { c ->
                ChannelListOrder.from(c)
            }
            // After completion only the recorded order gets change logs. If the flag is set but no
            // order was recorded, the loop still runs: startQuerySync2 returns early, yet change
            // logs start for every tracked order.
            if (isChannelSyncCompleted() && bestOrder != null) {
                startChangeLogsSync(bestOrder)
            } else {
                for ((order, channelSync) in channelSyncs) {
                    Logger2.dt(LogTag.CHANNEL_SYNC, "order: $order, channelSync running: $channelSync")
                    // A query sync is restarted when its order was never marked running or its
                    // sync has stopped running.
                    if (!runningQueryOrders.contains(order) || !channelSync.isRunning) {
                        startQuerySync2(channelSync, order)
                    }

                    startChangeLogsSync(order)
                }
            }
        } else {
            stopChannelSync()
        }
    }

    @Synchronized
    override fun stopChannelSync() {
        Logger2.dt(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::stopChannelSync(). sync done: ${isChannelSyncCompleted()}")

        stopQuerySync2()

        stopChangeLogsSync()

        // The reconnect listener is removed so a later reconnect does not restart the sync.
        context.connectionHandlerBroadcaster.unsubscribe(handlerId)
    }


    @Synchronized
    override fun updateSyncedChannels(
        order: ChannelListOrder,
        addedChannelList: List<GroupChannel>?,
        deletedChannelUrlList: List<String>?
    ) {
        val isChannelSyncCompleted = isChannelSyncCompleted()
        Logger2.dt(LogTag.CHANNEL_SYNC, "syncDone: ${isChannelSyncCompleted}, order : ${order}, added : ${addedChannelList?.size ?: -1}, deleted : ${deletedChannelUrlList?.size ?: -1}")

        // After completion URL sets are no longer tracked.
        if (isChannelSyncCompleted) {
            return
        }

        // Only orders with an existing set, restored in init or created in startQuerySync2, are
        // updated. Example: set {a, b}, added [c], deleted [a] gives {b, c}, which is then saved
        // as CSV under the order's key.
        syncedChannelUrls[order]?.let {
            if (addedChannelList != null) {
                for (addedChannel in addedChannelList) {
                    it.add(addedChannel.url)
                }
            }
            if (deletedChannelUrlList != null && deletedChannelUrlList.isNotEmpty()) {
                it.removeAll(deletedChannelUrlList)
            }

            LocalCachePrefs.putString(order.toSyncedChannelUrlsKey(), CsvUtils.toCSV(it))
        }
    }

    interface QueryHandler {
        fun onNext(sync: ChannelSync, result: ChannelSyncResult)
        fun onError(sync: ChannelSync, e: SendbirdException)
    }

    interface ChangeLogsHandler {
        fun onNext(order: ChannelListOrder, result: ChannelChangeLogsResult)
        fun onError(order: ChannelListOrder, e: SendbirdException)
    }
}
