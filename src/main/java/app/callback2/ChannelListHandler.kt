package app.callback2

import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/** Result of loading a list of group channels. */
fun interface ChannelListHandler {
    fun onResult(channels: MutableList<GroupChannel>?, e: SendbirdException?)
}
