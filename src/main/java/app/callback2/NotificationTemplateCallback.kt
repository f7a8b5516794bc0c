package app.callback2

import channel.NotificationTemplate
import com.sendbird.android.exception.SendbirdException

/** Result of loading one notification template. */
fun interface NotificationTemplateCallback {
    fun onResult(notificationTemplate: NotificationTemplate?, e: SendbirdException?)
}
