package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of reading whether friends may discover the user. */
fun interface AllowFriendDiscoveryHandler {
    fun onComplete(allowFriendDiscovery: Boolean?, e: SendbirdException?)
}
