package app.callback2

import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/** Result of creating a group channel: [isCreated] is false when an existing distinct channel was returned. */
fun interface CreatedChannelCallback {
    fun onResult(channel: GroupChannel?, isCreated: Boolean, e: SendbirdException?)
}
