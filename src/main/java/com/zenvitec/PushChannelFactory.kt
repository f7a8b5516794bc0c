package com.zenvitec

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.zenvitec.selberen.benefit.presentation.notification.service.PushService

/**
 * The push service's notification channel: its id is PushService's logTag, the id
 * DefaultPushService's foreground notification posts to. That notification is low priority and
 * stays pinned while the service runs, so the channel is made at low importance and shows no badge.
 */
@RequiresApi(Build.VERSION_CODES.O)
object PushChannelFactory {
    fun createChannel(): NotificationChannel =
        NotificationChannel(PushService.logTag, PushService.logTag, NotificationManager.IMPORTANCE_LOW)

    fun configureChannel(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }
}
