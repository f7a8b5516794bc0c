package notificationchannel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The rewards booster's notification channel ("BuzzBooster", the id its NotificationRenderer posts
 * to). Its notifications are high priority with all defaults, so the channel is made at high
 * importance with lights and vibration, and shows in full on the lock screen.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    private const val CHANNEL_ID = "BuzzBooster"

    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)

    /**
     * Called before [create] for the app's push channels; a channel needs nothing set up ahead of
     * its construction, so there is nothing to do.
     */
    fun prepare() {
    }

    /**
     * A push channel with the caller's id, name and importance (PushNotificationBuilder).
     */
    fun create(importance: Int, channelId: String?, name: String?): NotificationChannel =
        NotificationChannel(channelId, name, importance)

    fun setDefaults(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.enableVibration(true)
    }

    fun setVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
