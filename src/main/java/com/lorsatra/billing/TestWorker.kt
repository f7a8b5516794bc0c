/*
 * Test worker that waits ten seconds and then succeeds, and can supply a placeholder "test"
 * notification for running in the foreground.
 */
package com.lorsatra.billing

import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.task.NotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import app.task.NotificationVersionGuard
import com.lorsatra.wplay.R

@HiltWorker
class TestWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Suspends for 10000 ms without blocking a thread, and produces no output data.
        delay(10000)
        return Result.success()
    }

    /**
     * The notification channel is registered before the notification is built. The ForegroundInfo
     * uses a fixed notification id, so each call reuses that id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        NotificationVersionGuard.checkVersion()
        val channel = NotificationHelper.createChannel()
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val notification =
            NotificationHelper.createBuilder(applicationContext).setContentTitle("test").setSmallIcon(R.drawable.ic_back_and_24).build()
        return ForegroundInfo(-1, notification)
    }
}
