package app.callback2

import app.channel.member.User2
import com.sendbird.android.exception.SendbirdException

/** Result of blocking a user. */
fun interface BlockUserHandler {
    fun onResult(blockedUser: User2?, e: SendbirdException?)
}
