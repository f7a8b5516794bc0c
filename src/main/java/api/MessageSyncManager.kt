/*
 * Queues channel message-sync work and runs it on a fixed pool of worker tasks. run() sends each
 * SyncEvent to the runner already active for that channel URL, else to a queued runner for the
 * same URL, else to a new runner offered to the queue. startMessageSync rebuilds the pool to the
 * requested size and carries the unfinished events of active runners into the new pool, while
 * stopMessageSync clears everything. The queue, the active map and the executor are shared state,
 * and the methods that change them are @Synchronized on this manager.
 */
package api

import app.lifecycle.Subscribable as Broadcastable
import api.MessageSyncManager.MessageSyncListener
import app.lifecycle.Broadcaster
import channel.GroupChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import app.tasks.DispatchRunnable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import logging2.LogTag
import logging2.Logger2
import app.main.AppContext
import app.channel2.ChannelManager
import sync.MessageChangeLogsResult
import sync.SyncEvent
import executor.ExecutorFactory
import app.json.isEnabled

internal class MessageSyncManager(
        private val context: AppContext,
        private val channelManager: ChannelManager,
        internal val messageSyncLifeCycleBroadcaster: Broadcaster<MessageSyncListener> = Broadcaster(true)
) : MessageSyncApi, Broadcastable<MessageSyncListener> by messageSyncLifeCycleBroadcaster {

    /**
     * Last requested worker count, checked by startMessageSync to skip a rebuild when the size
     * does not change.
     */
    private val workerCount = AtomicInteger(0)
    /**
     * Runners waiting to be picked up; run() adds a runner only when none exists for that URL, so
     * each URL appears here at most once through run().
     */
    internal val messageSyncRunnerQueue: BlockingQueue<MessageSyncRunner> = LinkedBlockingDeque<MessageSyncRunner>()
    /**
     * Active runners keyed by channel URL; run() checks this map before the queue so that new
     * events join a runner already in progress.
     */
    internal val runningRunners: MutableMap<String, MessageSyncRunner> = ConcurrentHashMap<String, MessageSyncRunner>()
    /**
     * Null before the first start and after a stop.
     */
    private var executor: ExecutorService? = null

    @Synchronized
    fun restartSync() {
        // With the local cache off or the companion disabled flag set, nothing is restarted.
        if (!context.useLocalCache || disabled) return
        // if stopped or just created
        if (executor?.isEnabled() != true) {
            Logger2.dt(LogTag.MESSAGE_SYNC, "restarting sync")
            startMessageSync()
        }
    }

    override fun dispose(channelUrls: Collection<String>) {
        if (channelUrls.isEmpty()) return
        Logger2.dt(LogTag.MESSAGE_SYNC, "dispose ${channelUrls.size} channels")
        for (channelUrl in channelUrls) dispose(channelUrl)
    }

    /**
     * Returns early without effect for super channels and for channels without message cache
     * support. A call may first rebuild the pool through restartSync, and it is re-entered from
     * startMessageSync, which the reentrant monitor allows.
     */
    @Synchronized
    override fun run(params: SyncEvent) {
        // Super channels are not synced.
        if (!context.useLocalCache || !params.channel.isMessageCacheSupported || params.channel.eitherGroupOrFeed { it.isSuper } == true) return

        Logger2.dt(LogTag.MESSAGE_SYNC, "MessageSyncManager:run=$params")
        restartSync()

        val channelUrl = params.channel.url
        val runningRunner: MessageSyncRunner? = runningRunners[channelUrl]
        if (runningRunner == null) {
            // Linear scan of the queue, so the cost grows with the number of waiting runners.
            val queuedRunner: MessageSyncRunner? = messageSyncRunnerQueue.firstOrNull { it.channelUrl == channelUrl }
            if (queuedRunner != null) {
                Logger2.dt(LogTag.MESSAGE_SYNC, "adding to queued runner=$queuedRunner")
                queuedRunner.add(params)
            } else {
                // The new runner gets the current handler here; the setter below only updates
                // runners that already exist.
                val newRunner = MessageSyncRunner(context, channelManager, params.channel).also { it.messageSyncManagerChangeLogsHandler = messageSyncManagerChangeLogsHandler }
                Logger2.dt(LogTag.MESSAGE_SYNC, "adding to new runner.")
                newRunner.add(params)
                messageSyncRunnerQueue.offer(newRunner)
            }
        } else {
            Logger2.dt(LogTag.MESSAGE_SYNC, "adding to running runner=$runningRunner")
            runningRunner.add(params)
        }
    }

    /**
     * Caps the worker count at 4. For example, backSyncApiCallCount 10 gives 4 workers, 2 gives 2,
     * and 0 or less leads startMessageSync to stop syncing.
     */
    override fun startMessageSync() = startMessageSync(min(context.connectionConfig.backSyncApiCallCount, 4))

    @Synchronized
    override fun stopMessageSync() {
        Logger2.dt(LogTag.MESSAGE_SYNC, "MessageSyncManager::stopMessageSync")
        // Set to 0 so the next start with any positive count is not treated as the same number of
        // workers.
        workerCount.set(0)
        for ((_, value) in runningRunners) {
            value.dispose()
        }
        runningRunners.clear()
        messageSyncRunnerQueue.clear()
        executor?.shutdownNow()
        executor = null
    }

    override fun subscribe(listener: MessageSyncListener) = messageSyncLifeCycleBroadcaster.subscribe(listener)
    override fun unsubscribe(listener: MessageSyncListener) = messageSyncLifeCycleBroadcaster.unsubscribe(listener)

    override fun subscribe(key: String, listener: MessageSyncListener, isInternal: Boolean) = messageSyncLifeCycleBroadcaster.subscribe(key, listener, isInternal)
    override fun unsubscribe(key: String) = messageSyncLifeCycleBroadcaster.unsubscribe(key)

    @Synchronized
    override fun startMessageSync(maxApiCall: Int) {
        val WILL_RESTART_WHEN_REDUCE_IS_OVER = "reducing db size. will start when done"
        val SAME_NUMBER_OF_WORKERS = "same number of workers"

        Logger2.dt(LogTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). maxApiCall: $maxApiCall")

        if (!context.useLocalCache || disabled) {
            stopMessageSync()
            return
        }

        if (context.isLoggedOut) {
            Logger2.dt(LogTag.MESSAGE_SYNC, "-- return (A user is not exists. Connection must be made first.)")
            stopMessageSync()
            return
        }

        if (channelManager.channelCacheManager.isReducingDbSize.get()) {
            Logger2.dt(LogTag.MESSAGE_SYNC, WILL_RESTART_WHEN_REDUCE_IS_OVER)
            stopMessageSync()
            return
        }

        // Stores the new count even when it returns here. Calling start(4) twice rebuilds the pool
        // once. A count of 0 or less is stored first, then reset to 0 by stopMessageSync.
        if (workerCount.getAndSet(maxApiCall) == maxApiCall) {
            Logger2.dt(LogTag.MESSAGE_SYNC, SAME_NUMBER_OF_WORKERS)
            return
        }
        if (maxApiCall <= 0) {
            stopMessageSync()
            return
        }

        //. 현재 running 중인 task 목록을 보관해둔다.
        val pendingEvent = runningRunners.values
                .flatMap { it.messageSyncParamsQueue }
                .toMutableList()

        //. running 현황을 초기화 하고, 기존 실행기를 종료한다.
        runningRunners.values.forEach { it.dispose() }
        // The old runners were disposed only after their queued params were copied into
        // pendingEvent; runners still waiting in the queue are kept.
        runningRunners.clear()
        executor?.shutdownNow()
        // A pool of exactly maxApiCall threads, one for each worker submitted below.
        val threadPoolExecutor = ExecutorFactory.newFixedThreadPool(maxApiCall, "msm-mse")

        //. 새 running 실행 요청을 등록한다.
        for (i in 0 until maxApiCall) {
            // Each worker gets its slot index, this manager and the pool.
            threadPoolExecutor.submit(MessageSyncWorker(this, i, threadPoolExecutor))
        }

        executor = threadPoolExecutor
        // Re-routes the saved events; runningRunners was just cleared, so they join queued runners
        // or create new ones.
        for (event in pendingEvent) {
            run(event)
        }
    }

    @Synchronized
    override fun dispose(channelUrl: String) {
        Logger2.dt(LogTag.MESSAGE_SYNC, "dispose $channelUrl")
        // The matches are collected before removal so that each one is disposed before leaving the
        // queue.
        val disposedRunners = messageSyncRunnerQueue.filter { it.channelUrl == channelUrl }
        for (runner in disposedRunners) {
            runner.dispose()
        }
        messageSyncRunnerQueue.removeAll(disposedRunners)

        // Running중인 runner.
        runningRunners.remove(channelUrl)?.dispose()
    }

    /**
     * Callbacks carry the worker index; finished gets null when no exception is reported.
     */
    interface MessageSyncListener {
        fun started(index: Int, runner: MessageSyncRunner)
        fun finished(index: Int, runner: MessageSyncRunner, e: Exception?)
    }

    interface ChangeLogsHandler<T> {
        fun onNext(param: T, result: MessageChangeLogsResult)
        fun onError(param: T, e: SendbirdException)
    }

    /**
     * The setter pushes the handler to every queued and active runner, so existing runners switch
     * to it at once.
     */
    internal var messageSyncManagerChangeLogsHandler: ChangeLogsHandler<GroupChannel>? = null
            set(value) {
                field = value
                messageSyncRunnerQueue.forEach { it.messageSyncManagerChangeLogsHandler = field }
                runningRunners.values.forEach { it.messageSyncManagerChangeLogsHandler = field }
            }

    companion object {
        /**
         * When true, restartSync does nothing and startMessageSync stops the sync.
         */
        internal var disabled = false
        internal var messageSyncFetchLimit: Int = 100
    }
}
