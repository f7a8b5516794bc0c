package app.callback2

import app.channel.member.User2
import com.sendbird.android.exception.SendbirdException

/** Result of connect(): the connected user, or the error. */
fun interface ConnectHandler {
    fun onConnected(user: User2?, e: SendbirdException?)
}
