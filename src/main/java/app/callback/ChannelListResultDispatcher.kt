/*
 * Captures a channel-list result and, when invoked with a ChannelListResultCallback, passes the
 * five held values to its onResult in constructor order.
 */
package app.callback

import app.callback2.ChannelListResultCallback
import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

internal class ChannelListResultDispatcher(
    private val channels: List<FeedChannel>,
    private val hiddenChannels: List<String>,
    private val channelType: Boolean,
    private val viewerId: String?,
    private val error: SendbirdException?,
) : (ChannelListResultCallback) -> Unit {
    override fun invoke(it: ChannelListResultCallback) {
        // Values go out unchanged, and viewerId or error may be null.
        it.onResult(channels, hiddenChannels, channelType, viewerId, error)
    }
}
