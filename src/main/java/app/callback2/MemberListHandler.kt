package app.callback2

import app.channel.member.User2
import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a list of users. */
fun interface MemberListHandler {
    fun onResult(users: List<User2>?, e: SendbirdException?)
}
