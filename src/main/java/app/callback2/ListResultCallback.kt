package app.callback2

import app.channel.member.RestrictedUser
import com.sendbird.android.exception.SendbirdException

/** Result of one page of a restricted-user list query: the users, or the error. */
fun interface ListResultCallback {
    fun onResult(response: List<RestrictedUser>?, error: SendbirdException?)
}
