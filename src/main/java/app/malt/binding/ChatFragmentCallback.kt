package app.malt.binding

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import notificationchannel.NotificationChannelFactory

/**
 * The first configure step of a new push channel (PushNotificationBuilder): lights and vibration
 * on, as the app's other notification channel has them; a push may carry its own light settings
 * and vibrate timings.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChatFragmentCallback {
    fun configureChannel(channel: NotificationChannel) {
        NotificationChannelFactory.setDefaults(channel)
    }
}
