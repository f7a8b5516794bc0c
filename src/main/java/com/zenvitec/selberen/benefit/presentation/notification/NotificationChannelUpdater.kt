package com.zenvitec.selberen.benefit.presentation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenvitec.selberen.benefit.core.models.Notification

/**
 * The reward notification channels: one per [Notification.Importance], its id and name the same
 * string, in the style of the SDK's other channels (PushChannelFactory, NotificationChannelUtils).
 * ShowRewardNotificationUseCase creates them before posting and posts to the id for the config's
 * importance.
 */
object NotificationChannelUpdater {
    private const val CHANNEL_ID_PREFIX = "SelbeRenBenefitReward"

    /** Channels exist only from Android O; before that this does nothing. */
    fun createChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Notification.Importance.values().forEach { importance ->
            val channelId = getChannelId(context, importance)
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, importance.toChannelImportance())
            )
        }
    }

    fun getChannelId(context: Context, importance: Notification.Importance): String =
        CHANNEL_ID_PREFIX + importance.name

    private fun Notification.Importance.toChannelImportance(): Int = when (this) {
        Notification.Importance.Default -> NotificationManager.IMPORTANCE_DEFAULT
        Notification.Importance.Low -> NotificationManager.IMPORTANCE_LOW
    }
}
