/*
 * Tells the user about a positive reward twice: once with a long toast and once with a
 * notification that replaces any earlier one with the configured id. The icon, id and importance
 * come from the passed config. Channels are created before the builder needs one. Tapping the
 * notification opens the app's launch activity when the package has one.
 */
package com.zenvitec.selberen.benefit.presentation.notification.usecase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.zenvitec.selberen.benefit.notification.R
import com.zenvitec.selberen.benefit.presentation.notification.NotificationChannelUpdater
import com.zenvitec.selberen.benefit.presentation.notification.RewardNotificationConfig

class ShowRewardNotificationUseCase {
    fun execute(context: Context, rewardNotificationConfig: RewardNotificationConfig, reward: Int) {
        // A zero or negative reward shows nothing, neither the toast nor the notification.
        if (reward <= 0) {
            return
        }

        val message = context.getString(
            R.string.bz_notiplus_reward_notification_message_template,
            reward,
        )
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

        val notificationId = rewardNotificationConfig.notificationId
        val iconId = rewardNotificationConfig.iconResourceId
        val importance = rewardNotificationConfig.importance

        // Creating the channels first means the channel id looked up below exists on Android O and
        // later.
        NotificationChannelUpdater.createChannels(context)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling first removes an earlier notification with the same id before the new one is
        // posted.
        nm.cancel(notificationId)

        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // When the package has no launch activity, launchIntent is null, so the notification is
        // posted without a content intent.
        val launchApplicationIntent = launchIntent?.let {
            PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // From Android O the configured importance picks the channel. Before that, the builder has
        // no channel and uses default priority instead.
        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = NotificationChannelUpdater.getChannelId(context, importance)
            NotificationCompat.Builder(context, channelId)
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(context)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        notificationBuilder
            .setAutoCancel(true)
            .setContentText(message)
            .setSmallIcon(iconId)
            .setContentIntent(launchApplicationIntent)

        nm.notify(notificationId, notificationBuilder.build())
    }
}
