package com.lorsatra.kona.download

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.work.WorkManager
import com.lorsatra.kona.download.worker.DownloadEventSendWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A download handed to the download service as the download controller sends it: the service shows it in
 * a progress notification titled with the request's text, and sends a download event through WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class ContentDownloadServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anAddedDownloadIsShownInItsProgressNotificationAndSentAsAnEvent() {
        // Paused, so the download stays queued and nothing is fetched.
        val service = Robolectric.buildService(
            ContentDownloadService::class.java,
            DownloadService.buildPauseDownloadsIntent(app, ContentDownloadService::class.java, false),
        ).create().startCommand(0, 1)
        val request = DownloadRequest.Builder("e1", Uri.parse("http://localhost/e1.mp4")).setData("Episode 1".toByteArray()).build()
        service.withIntent(DownloadService.buildAddDownloadIntent(app, ContentDownloadService::class.java, request, false))
            .startCommand(0, 2)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        var shown: Notification? = null
        repeat(50) {
            if (shown == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                shown = notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "Episode 1" }
            }
        }
        assertEquals("download_progress", shown?.group)
        val events = WorkManager.getInstance(app).getWorkInfosByTag(DownloadEventSendWorker::class.java.name).get()
        assertTrue(events.isNotEmpty())
    }
}
