package app.callback2

import channel.PushTriggerOption
import com.sendbird.android.exception.SendbirdException

/** Result of reading or setting a group channel's push trigger option. */
internal fun interface PushTriggerOptionHandler {
    fun onResult(pushTriggerOption: PushTriggerOption?, e: SendbirdException?)
}
