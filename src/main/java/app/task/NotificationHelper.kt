package app.task

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * The general notification channel that background work (the TV's Watch Next update) shows its
 * foreground notification in. The channel stays at IMPORTANCE_LOW, so it makes no sound.
 */
object NotificationHelper {
    const val GENERAL_CHANNEL_ID = "wplay_notification_general"

    /** The registered general channel, or null before it is created. */
    fun getChannel(notificationManager: NotificationManager): NotificationChannel? =
        notificationManager.getNotificationChannel(GENERAL_CHANNEL_ID)

    fun buildChannel(name: String): NotificationChannel =
        NotificationChannel(GENERAL_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)

    /** Puts an existing channel back to the low importance it is created with. */
    fun fixImportance(channel: NotificationChannel) {
        channel.importance = NotificationManager.IMPORTANCE_LOW
    }

    fun notificationBuilder(context: Context): NotificationCompat.Builder =
        NotificationCompat.Builder(context, GENERAL_CHANNEL_ID)

    /**
     * The general channel for callers without a context to read its display name from (the
     * billing test worker); the channel id stands as its name.
     */
    fun createChannel(): NotificationChannel = buildChannel(GENERAL_CHANNEL_ID)

    /** A builder for a notification in the general channel. */
    fun createBuilder(context: Context): NotificationCompat.Builder = notificationBuilder(context)
}
