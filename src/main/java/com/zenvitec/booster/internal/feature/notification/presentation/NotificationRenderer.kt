/*
 * Posts a system notification for each Message. On API 26 and above it first registers a
 * notification channel, once per renderer instance. render picks the tap target: the app's
 * launcher activity when no intent is given, otherwise a back stack with the launcher under the
 * given intent. It then builds a notification keyed by the message id, so the id controls both
 * PendingIntent reuse and notification replacement.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import androidx.core.app.NotificationCompat
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory
import notificationchannel.NotificationChannelFactory

internal class NotificationRenderer(
    private val context: Context,
    private val notificationSmallIconFactory: NotificationSmallIconFactory,
) : MessageRenderer {
    companion object {
        /**
         * The builder posts to this channel id. On Android O and later, a notification is shown
         * only if a channel with this id exists.
         */
        private const val NOTIFICATION_CHANNEL_ID = "BuzzBooster"
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Notification channels exist only from API 26, so below that the channel step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannelFactory.create().run {
                    NotificationChannelFactory.setDefaults(this)
                    NotificationChannelFactory.setVisibility(this)
                    this
                }
            )
        }
    }

    override fun render(message: Message, intent: Intent?) {
        // With no target intent, tapping simply opens the app's launch activity.
        val pendingIntent = if (intent == null) {
            // FLAG_IMMUTABLE is only added from API 23. FLAG_UPDATE_CURRENT makes a matching
            // existing PendingIntent take the new intent's extras.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // The message id is the request code, so each notification keeps its own
            // PendingIntent extras.
            PendingIntent.getActivity(
                context,
                message.id,
                context.packageManager.getLaunchIntentForPackage(context.packageName),
                flags
            )
        } else {
            // The launcher intent goes in first so it sits at the bottom of the stack. Pressing
            // Back from the target screen then returns to the app's main screen rather than
            // leaving the app.
            TaskStackBuilder.create(context).run {
                addNextIntent(context.packageManager.getLaunchIntentForPackage(context.packageName))
                addNextIntentWithParentStack(intent)
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                getPendingIntent(message.id, flags)
            }
        }

        // The icon is looked up again on every render instead of being cached.
        val notificationSmallIcon = notificationSmallIconFactory.create()

        // BigTextStyle shows the full description when the notification is expanded. setAutoCancel
        // removes the notification once it is tapped. On O and later, the channel's importance
        // takes over from the priority and defaults set here.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setSmallIcon(notificationSmallIcon)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.description))
            .setPriority(Notification.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()

        // notify with an id that is already showing replaces that notification. For example, two
        // messages both with id 7 leave only the later one visible.
        notificationManager.notify(message.id, notification)
    }
}
