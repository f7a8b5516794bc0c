package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a list (users added as friends, channels). */
fun interface AddFriendsHandler {
    fun onResult(result: List<*>?, exception: SendbirdException?)
}
