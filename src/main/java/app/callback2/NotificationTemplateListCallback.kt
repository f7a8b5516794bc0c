package app.callback2

import channel.NotificationTemplateList
import com.sendbird.android.exception.SendbirdException

/** Result of one page of notification templates. */
fun interface NotificationTemplateListCallback {
    fun onResult(notificationTemplateList: NotificationTemplateList?, hasMore: Boolean, token: String?, e: SendbirdException?)
}
