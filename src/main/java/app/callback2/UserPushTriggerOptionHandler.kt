package app.callback2

import app.callback.CacheClearCallbacks
import com.sendbird.android.exception.SendbirdException

/**
 * Result of reading the current user's push trigger option (all, off, mention only), the option
 * that CacheClearCallbacks.PushTriggerOption names and PushManager.setPushTriggerOption sets;
 * [PushTriggerOptionHandler] reports a group channel's own option.
 */
fun interface UserPushTriggerOptionHandler {
    fun onResult(pushTriggerOption: CacheClearCallbacks.PushTriggerOption?, e: SendbirdException?)
}
