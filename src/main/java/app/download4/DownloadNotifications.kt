/*
 * Builds Android notifications for media downloads and gives each download a stable notification
 * ID. getNotificationId maps a download ID to a small number kept in shared preferences, so later
 * updates for the same download replace its notification instead of adding new ones.
 * createDownloadNotification turns a Download's state into a notification with a title, text, icon
 * and group, or returns null for states that should show nothing.
 */
package app.download4

import com.lorsatra.wplay.R
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.OptIn
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import java.nio.charset.StandardCharsets

@OptIn(UnstableApi::class)
object DownloadNotifications {
    /**
     * Added to the per-download number from getNotificationId, giving IDs from 875 to 974.
     */
    const val DOWNLOAD_NOTIFICATION_ID_BASE = 874
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "content_download_channel"

    const val GROUP_KEY_DOWNLOAD_PROGRESS = "download_progress"
    const val GROUP_KEY_DOWNLOAD_COMPLETE = "download_complete"
    const val GROUP_KEY_DOWNLOAD_FAILED = "download_failed"

    /**
     * A download keeps the number it was first given. A new download takes the stored counter
     * while it is below 101, then numbering restarts at 1; for example, counter 100 gives 100 and
     * stores 101, and the next new download gets 1 and stores 2. After wrap-around a new download
     * can share a number with an older one.
     */
    fun getNotificationId(context: Context, downloadId: String): Int {
        val prefStore = PrefStore(context)
        var notificationId = prefStore.getInt("DownloadNotification", downloadId, 0)
        if (notificationId <= 0) {
            notificationId = 1
            val notificationIndex = prefStore.getInt("DownloadNotification", "index", 1)
            if (notificationIndex < 101) notificationId = notificationIndex
            prefStore.setInt("DownloadNotification", "index", notificationId + 1)
            prefStore.setInt("DownloadNotification", downloadId, notificationId)
        }
        return DOWNLOAD_NOTIFICATION_ID_BASE + notificationId
    }

    fun createDownloadNotification(context: Context, download: Download): Notification? {
        val downloadListUrl = "watcha://downloads".toUri()
        // Request code 0 with FLAG_UPDATE_CURRENT means every download notification shares one
        // PendingIntent, which opens the download list URI.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(
                Intent.ACTION_VIEW,
                downloadListUrl
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(
            context,
            DOWNLOAD_NOTIFICATION_CHANNEL_ID
        ).setContentIntent(contentIntent)
        when (download.state) {
            // A stopped download is shown with the same failed title as a failed one.
            Download.STATE_STOPPED,
            Download.STATE_FAILED -> {
                builder.setContentTitle(context.getString(R.string.download_notification_failed_title))
                // The request's custom data bytes are decoded as UTF-8 and shown as the text.
                builder.setContentText(download.request.data.toString(StandardCharsets.UTF_8))
                builder.setAutoCancel(true)
                builder.setSmallIcon(R.drawable.notification_icon);
                builder.setGroup(GROUP_KEY_DOWNLOAD_FAILED)
            }

            Download.STATE_COMPLETED -> {
                builder.setContentTitle(context.getString(R.string.download_notification_complete_title))
                builder.setContentText(download.request.data.toString(StandardCharsets.UTF_8))
                builder.setAutoCancel(true)
                builder.setSmallIcon(R.drawable.notification_icon)
                builder.setGroup(GROUP_KEY_DOWNLOAD_COMPLETE)
            }

            Download.STATE_QUEUED,
            Download.STATE_DOWNLOADING -> {
                builder.setContentTitle(download.request.data.toString(StandardCharsets.UTF_8))
                builder.setSmallIcon(R.drawable.notification_icon)
                // percentDownloaded is 0..100, which matches the max of 100, or negative while
                // unknown, which shows an indeterminate bar. It is truncated to a
                // whole percent.
                builder.setProgress(100, download.percentDownloaded.toInt().coerceAtLeast(0), download.percentDownloaded < 0)
                builder.setOngoing(true)
                builder.setGroup(GROUP_KEY_DOWNLOAD_PROGRESS)
            }

            // Returning null means no notification is built for these states or for any state not
            // listed above.
            Download.STATE_REMOVING,
            Download.STATE_RESTARTING -> return null

            else -> return null
        }
        return builder.build()
    }
}
