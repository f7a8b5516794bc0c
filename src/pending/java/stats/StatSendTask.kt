/*
 * Runs one stat job for a manager on a worker thread. It either moves queued stats into the
 * manager or assembles one request's worth of stored stats and flushes it.
 */
package stats

import common.copyAndClear
import logging2.Logger2
import java.util.concurrent.Callable

// Type 0 moves the pending stats into the manager; any other type sends a batch of stored stats.
internal class StatSendTask(private val owner: StatManager, private val taskType: Int) : Callable<Unit?> {
    override fun call() {
        when (taskType) {
            0 -> {
                for (stat in owner.pendingStats.copyAndClear()) {
                    owner.appendStat(stat)
                }
            }
            else -> {
                val dailyRecordStats = owner.dailyRecordStatPrefs.uploadCandidateStats
                    .take(owner.maxStatCountPerRequest)
                // Cached stats fill only the slots left after the daily record stats, so with a
                // limit of 100 and 30 daily stats, at most 70 are taken. The difference never goes
                // negative because the daily list is already capped at the limit.
                val stats = synchronized(owner.cachedDefaultStatsLock) {
                    owner.cachedDefaultStats
                        .take(owner.maxStatCountPerRequest - dailyRecordStats.size)
                }
                Logger2.dev("sendStats() in worker. dailyRecordStats: ${dailyRecordStats.size}, stats: ${stats.size}")

                // The hook sees only the default stats, not the daily record stats.
                owner.onBeforeStatsFlushed?.invoke(stats)

                owner.onStatsFlushed(
                    owner.defaultStatPrefs.deviceId,
                    dailyRecordStats + stats,
                    StatsFlushResponseHandler(
                        owner = owner,
                        dailyRecordStats = dailyRecordStats,
                        stats = stats,
                    ),
                )
            }
        }
    }
}
