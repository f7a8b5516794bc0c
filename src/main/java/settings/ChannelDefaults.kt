package settings

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import notificationchannel.NotificationChannelFactory

/**
 * The last configure step of a new push channel before it is registered: it is shown in full on
 * the lock screen, like the app's other notification channel.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelDefaults {
    fun applyTo(channel: NotificationChannel) {
        NotificationChannelFactory.setVisibility(channel)
    }
}
