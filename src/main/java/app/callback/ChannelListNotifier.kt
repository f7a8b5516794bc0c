/*
 * Holds a query outcome (channels, keys, flag, token and error) and passes it unchanged, in that
 * order, to a ChannelListResultCallback.
 */
package app.callback

import app.callback2.ChannelListResultCallback
import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

class ChannelListNotifier(
    val channels: List<FeedChannel>?, val keys: List<String>, val flag: Boolean, val token: String, val error: SendbirdException?
) : (ChannelListResultCallback) -> Unit {
    override fun invoke(it: ChannelListResultCallback) {
        it.onResult(channels, keys, flag, token, error)
    }
}
