/*
 * Foreground download service that injects a Media3 DownloadManager and hooks two listeners onto
 * it. On each download change one listener refreshes that download's own notification and the
 * other enqueues a DownloadEventSendWorker job with the download id and state. When the service
 * asks for its foreground notification, each current download's notification is refreshed the same
 * way and a group summary is returned.
 */
package com.lorsatra.kona.download

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.exoplayer.workmanager.WorkManagerScheduler
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.download4.DownloadNotifications
import com.lorsatra.kona.download.worker.DownloadEventSendWorker
import dagger.hilt.android.AndroidEntryPoint
import contentdownload.ContentDownloadServiceBase
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.lorsatra.wplay.R
import javax.inject.Inject

@AndroidEntryPoint
class ContentDownloadService : ContentDownloadServiceBase(R.string.exo_download_notification_channel_name) {

    /**
     * lateinit: reading it before Hilt has injected the service throws.
     */
    @Inject
    internal lateinit var downloadManager: DownloadManager

    private val notificationListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, e: Exception?) {
            val nm = NotificationManagerCompat.from(this@ContentDownloadService)
            // Offset by 874, as in getForegroundNotification, so both paths update the same
            // notification per download; for example an id of 5 becomes 879.
            val notificationId = DownloadNotifications.getNotificationId(
                this@ContentDownloadService,
                download.request.id
            ) + 874
            // A null notification cancels that id, removing any stale notification for the
            // download.
            DownloadNotifications.createDownloadNotification(this@ContentDownloadService, download)
                ?.let { nm.notify(notificationId, it) } ?: run { nm.cancel(notificationId) }
        }
    }

    private val eventListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, e: Exception?) {
            // download.state is Media3's integer state, which the worker matches against its 3 and
            // 4 cases.
            val inputData = workDataOf(
                DownloadEventSendWorker.KEY_DOWNLOAD_ID to download.request.id,
                DownloadEventSendWorker.KEY_DOWNLOAD_STATE to download.state
            )
            // Enqueued with plain enqueue, so every change becomes a separate job.
            val downloadEventWorker = OneTimeWorkRequestBuilder<DownloadEventSendWorker>()
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(this@ContentDownloadService)
                .enqueue(downloadEventWorker)
        }
    }

    override fun getDownloadManager(): DownloadManager {
        // Attaches both listeners to the injected manager before handing it to the base service.
        return downloadManager.apply {
            addListener(notificationListener)
            addListener(eventListener)
        }
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        val nm = NotificationManagerCompat.from(this)
        downloads.forEach {
            val notificationId = DownloadNotifications.getNotificationId(
                this@ContentDownloadService,
                it.request.id
            ) + 874
            DownloadNotifications.createDownloadNotification(this@ContentDownloadService, it)
                ?.let { notification -> nm.notify(notificationId, notification) }
                ?: run { nm.cancel(notificationId) }
        }
        // The returned notification is only a summary for the "download_progress" group;
        // per-download details come from the notifications posted above.
        val builder = NotificationCompat.Builder(this, "content_download_channel")
        return builder
            .setSmallIcon(R.drawable.notification_icon)
            .setGroup("download_progress")
            .setGroupSummary(true)
            .build()
    }

    override fun getScheduler(): WorkManagerScheduler {
        // Restart scheduling runs through WorkManager under this fixed work name.
        return WorkManagerScheduler(this, DOWNLOAD_WORKER_NAME)
    }

    companion object {
        const val DOWNLOAD_WORKER_NAME = "WatchaDownloadWorker"
    }
}
