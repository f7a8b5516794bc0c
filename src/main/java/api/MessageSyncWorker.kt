package api

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import logging2.LogTag
import logging2.Logger2

/**
 * One worker slot of the message sync pool (index 0 until the worker count): takes the next queued
 * runner, holds it as the running runner of its channel while it runs, and reports its start and
 * end to the sync listeners, until the pool is shut down.
 */
internal class MessageSyncWorker(
    private val manager: MessageSyncManager,
    private val index: Int,
    private val executor: ExecutorService,
) : Runnable {
    override fun run() {
        while (!executor.isShutdown) {
            // take() waits for the next runner; shutdownNow interrupts the wait and ends the slot.
            val runner = try {
                manager.messageSyncRunnerQueue.take()
            } catch (e: InterruptedException) {
                return
            }
            manager.runningRunners[runner.channelUrl] = runner
            manager.messageSyncLifeCycleBroadcaster.broadcast { it.started(index, runner) }
            val lastError = Ref.ObjectRef<SendbirdException?>()
            try {
                runner.run()
            } catch (e: Exception) {
                Logger2.dt(LogTag.MESSAGE_SYNC, "runner ${runner.channelUrl} failed: $e")
                lastError.element = e as? SendbirdException ?: SendbirdException(e)
            } finally {
                // A runner disposed and replaced meanwhile is not removed in place of the new one.
                manager.runningRunners.remove(runner.channelUrl, runner)
            }
            manager.messageSyncLifeCycleBroadcaster.broadcast(FinishedBroadcastLambda(index, runner, lastError))
        }
    }
}
