/*
 * Collects watch-next progress per queryId and later turns each kept entry into a one-time
 * WatchNextWorker job. scheduleContent only fills an in-memory map, so nothing runs until
 * executeScheduledWorkersImmediately is called. That call enqueues every pending entry and then
 * empties the map.
 */
package app.work2

import android.content.Context
import android.os.Build
import app.playback.progress.ContentProgress
import com.lorsatra.tv.features.watchnext.worker.WatchNextWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import java.util.HashMap

class SettingsHolder(
    @ApplicationContext val context: Context
) : WorkerScheduler {
    private val workManager by lazy {
        WorkManager.getInstance(context)
    }

    private val pendingContents = HashMap<String, ContentProgress>()

    override fun scheduleContent(watchNextContent: ContentProgress) {
        // There is at most one entry per queryId. For example, if the pending entry is at 1000 ms
        // and a new one for the same contentCode arrives at 1500 ms, it replaces the pending one;
        // a new one at 1000 ms does not.
        val sameQueueId = pendingContents[watchNextContent.queryId]
        // Keep the pending entry if it is newer, or if it is an ended different content and the new one has not started
        if (
            sameQueueId == null ||
            !(watchNextContent.lastEngagementTimeMs <= sameQueueId.lastEngagementTimeMs ||
                    (sameQueueId.contentCode != watchNextContent.contentCode &&
                            sameQueueId.isEnded() && !watchNextContent.isStarted()))
        )
            pendingContents[watchNextContent.queryId] = watchNextContent
    }

    override fun executeScheduledWorkersImmediately() {
        pendingContents.values.forEach { e ->
            val workerName = "WatchNextWorker_${e.queryId}"
            val constraints = OneTimeWorkRequest.Builder(WatchNextWorker::class.java)
                .setInputData(e.toWorkData())
                .run {
                    // On Android 12 and later the request is expedited, falling back to normal
                    // work once the expedited quota runs out.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    this
                }
                .build()

            // REPLACE cancels any queued worker with the same queryId-based name, so only the
            // latest data runs.
            workManager.enqueueUniqueWork(workerName, ExistingWorkPolicy.REPLACE, constraints)
        }
        // Clearing here means a second call without new scheduling enqueues nothing.
        pendingContents.clear()
    }
}
