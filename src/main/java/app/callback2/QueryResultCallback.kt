package app.callback2

import channel.GlobalNotificationChannelSetting
import com.sendbird.android.exception.SendbirdException

/** Result of loading the global notification channel setting. */
fun interface QueryResultCallback {
    fun onResult(response: GlobalNotificationChannelSetting?, error: SendbirdException?)
}
