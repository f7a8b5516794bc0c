package app.callback2

import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns one group channel. */
fun interface ChannelCallback {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}
