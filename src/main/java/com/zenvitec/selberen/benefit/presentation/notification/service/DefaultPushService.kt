package com.zenvitec.selberen.benefit.presentation.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.PushChannelFactory
import com.zenvitec.selberen.benefit.notification.R

/**
 * 기본으로 제공하는 푸시 서비스로 foreground 서비스를 실행하기 위한 노티를
 * SDK 리소스를 사용하여 생성한다. 푸시 서비스의 노티를 커스터마이즈하고 싶은 경우,앱에서
 * 구현하여 사용한다.
 *
 */
class DefaultPushService: PushService() {
    override fun buildForegroundNotification(context: Context): Notification {
        // Notification channels exist only from Android O, so older versions skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel: NotificationChannel = PushChannelFactory.createChannel()
            PushChannelFactory.configureChannel(channel)
            // The channel must exist before the notification is posted on O and later, or it will
            // not be shown.
            notificationManager.createNotificationChannel(channel)
        }
        // The channel id passed here is logTag, so it has to match the id PushChannelFactory gives
        // the channel.
        val builder = NotificationCompat.Builder(
            context,
            logTag
        )
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.getText(R.string.bzv_push_default_service_title))
            .setContentText(context.getText(R.string.bzv_push_default_service_text))
            .setContentIntent(getFeedPendingIntent())
            // low priority
            .setPriority(-1)
            .setOngoing(true)
            .setShowWhen(false)
        // show the foreground service notification immediately
        builder.setForegroundServiceBehavior(1)
        // The built notification is ongoing and carries no timestamp, so it stays pinned while the
        // service runs.
        return builder.build()
    }
}
