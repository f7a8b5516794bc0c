/*
 * Holds the same five values as ChannelListResultDispatcher and, when invoked with a
 * ChannelListResultCallback, forwards them unchanged and in constructor order to onResult.
 */
package app.callback

import app.callback2.ChannelListResultCallback
import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

internal class ChannelListResultDispatcherAlt(
    private val channels: List<FeedChannel>,
    private val hiddenChannels: List<String>,
    private val channelType: Boolean,
    private val viewerId: String?,
    private val error: SendbirdException?,
) : (ChannelListResultCallback) -> Unit {
    override fun invoke(it: ChannelListResultCallback) {
        it.onResult(channels, hiddenChannels, channelType, viewerId, error)
    }
}
