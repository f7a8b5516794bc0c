/*
 * Forwards a stored nullable success flag and nullable error to an AllowFriendDiscoveryHandler's
 * onComplete when invoked.
 */
package app.callback

import app.callback2.AllowFriendDiscoveryHandler
import com.sendbird.android.exception.SendbirdException

class CompletionNotifier(val success: Boolean?, val error: SendbirdException?) : (AllowFriendDiscoveryHandler) -> Unit {
    override fun invoke(it: AllowFriendDiscoveryHandler) {
        it.onComplete(success, error)
    }
}
