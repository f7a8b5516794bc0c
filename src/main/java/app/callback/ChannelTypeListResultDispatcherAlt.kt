/*
 * Has the same fields and call as ChannelTypeListResultDispatcher: invoking it with a
 * ChannelsResultCallback forwards all five stored values unchanged to onResult.
 */
package app.callback

import app.callback2.ChannelsResultCallback
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

internal class ChannelTypeListResultDispatcherAlt(
    private val channelTypes: List<GroupChannel>,
    private val channels: List<String>,
    private val hasMore: Boolean,
    private val cursor: String?,
    private val error: SendbirdException?,
) : (ChannelsResultCallback) -> Unit {
    override fun invoke(it: ChannelsResultCallback) {
        it.onResult(channelTypes, channels, hasMore, cursor, error)
    }
}
