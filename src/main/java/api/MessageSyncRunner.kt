/*
 * Runs message syncs for one channel. Callers queue SyncEvent values with add, and run then drains
 * them on a single-thread executor while a changelogs sync starts on a separate executor. The
 * queue is shared with MessageSyncTask and guarded by this object's monitor. dispose clears the
 * queue, disposes the changelogs sync and the running sync, and stops the executor.
 */
package api

import app.channel2.ChannelManager
import app.json.isEnabled
import app.main.AppContext
import app.message.params.MessageChangeLogsParams
import channel.BaseChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import app.token.TokenDataSource
import executor.ExecutorFactory
import logging2.LogTag
import logging2.Logger2
import sync.BaseSync
import sync.MessageChangeLogsSync
import sync.SyncEvent
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

internal class MessageSyncRunner(
    internal val context: AppContext,
    internal val channelManager: ChannelManager,
    internal val channel: BaseChannel
) {
    /**
     * Receives errors from the changelogs sync; MessageSyncTask calls its onError only for group
     * channels.
     */
    internal var messageSyncManagerChangeLogsHandler: MessageSyncManager.ChangeLogsHandler<GroupChannel>? = null

    internal val channelUrl: String get() = channel.url

    /**
     * Set by MessageSyncTask to the sync it is about to run, or to null when an event needs none;
     * dispose disposes whatever is held here.
     */
    internal var runningSync: BaseSync<*>? = null
    /**
     * Read as the changelogs token by the token source below; invalidateToken puts back this
     * initial value.
     */
    internal val channelToken: AtomicReference<String?> = AtomicReference("")
    /**
     * Drains the queue through a type 0 MessageSyncTask; shutdownNow in dispose interrupts its
     * thread.
     */
    private val executor: ExecutorService =
        ExecutorFactory.newSingleThreadExecutor("msw-we")
    internal val messageSyncParamsQueue: MutableList<SyncEvent> = mutableListOf()
    /**
     * The token source reports the oldest timestamp of the channel's message chunk as the default
     * timestamp when a chunk is found, and falls back to the context's changelogBaseTs; e.g. a
     * chunk with oldestTs 500 yields 500, and no chunk yields changelogBaseTs.
     */
    internal val changeLogsSync: MessageChangeLogsSync =
        MessageChangeLogsSync(context, channelManager, channel,
            MessageChangeLogsParams.createMessageChangeLogsParamsWithoutFilter(),
            object : TokenDataSource {
                override val token: String?
                    get() = channelToken.get()
                override val defaultTimestamp: Long?
                    get() {
                        val chunk: MessageChunk? = channel.eitherGroupOrFeed { groupChannel: GroupChannel -> groupChannel.messageChunk }
                        Logger2.dt(LogTag.MESSAGE_SYNC, "chunk: $chunk")

                        if (chunk != null) {
                            return chunk.oldestTs
                        }

                        Logger2.dt(LogTag.MESSAGE_SYNC, "changelogBaseTs=${context.changelogBaseTs}")

                        return context.changelogBaseTs
                    }

                override fun invalidateToken() {
                    channelToken.set("")
                }
            }
        )

    /**
     * Synchronized with dispose so adding and clearing the queue do not interleave; the draining
     * task takes each event from the queue under this lock too.
     */
    @Synchronized
    fun add(params: SyncEvent) {
        Logger2.d("add($params). current count: ${messageSyncParamsQueue.size}")
        messageSyncParamsQueue.add(params)
    }

    @Synchronized
    fun dispose() {
        Logger2.d("dispose(). runningMessageSync=$runningSync")
        // Cleared under the lock the draining task uses, so its next removal finds nothing and the
        // loop returns after the current sync.
        messageSyncParamsQueue.clear()
        Logger2.d(">> MessageSyncRunner::stopChangelogsSync()")
        changeLogsSync.dispose()
        runningSync?.dispose()
        executor.shutdownNow()
    }

    @Throws(Exception::class)
    fun run() {
        Logger2.dev("run($channelUrl). sync count: ${messageSyncParamsQueue.size}")
        // With nothing queued, neither the changelogs sync nor the queue task is started.
        if (messageSyncParamsQueue.isEmpty()) return
        val executor = executor
        if (!executor.isEnabled()) return

        Logger2.d("MessageSyncRunner:startChangeLogsSync(${channel.url})")
        // A fresh executor is created on each run, and shutdown right after submitting lets the
        // changelogs task finish before its thread ends. That task is not awaited, so it runs
        // alongside the queued syncs.
        val changeLogsExecutor = ExecutorFactory.newSingleThreadExecutor("msm-clse")
        try {
            // A failed submission is only logged, so the queued syncs below still run.
            changeLogsExecutor.submit(MessageSyncTask(1, this))
        } catch (e: Exception) {
            Logger2.d("submit changelogsSync for ${channel.url} error: ${Logger2.getStackTraceString(e)}.")
        } finally {
            changeLogsExecutor.shutdown()
        }

        // get blocks the caller until the queue is drained; a failure inside the task is rethrown
        // here wrapped in an ExecutionException, hence the @Throws.
        val submit = executor.submit(MessageSyncTask(0, this))
        submit.get()
        Logger2.d("MessageSyncRunner run($channelUrl) done.")
    }

    override fun toString(): String {
        return ("MessageSyncRunner(" +
                "channelUrl='" + channelUrl + '\'' +
                ", messageSyncParamsQueue=" + messageSyncParamsQueue +
                ", runningMessageSync=" + runningSync +
                ", changeLogsSync=" + changeLogsSync +
                ')')
    }
}
