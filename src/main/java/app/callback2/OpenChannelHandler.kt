package app.callback2

import channel.OpenChannel
import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns one open channel. */
fun interface OpenChannelHandler {
    fun onResult(channel: OpenChannel?, e: SendbirdException?)
}
