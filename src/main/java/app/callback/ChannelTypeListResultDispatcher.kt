/*
 * Stores a channels result and, when invoked with a ChannelsResultCallback, hands the GroupChannel
 * list, string list, hasMore flag, cursor and error to onResult.
 */
package app.callback

import app.callback2.ChannelsResultCallback
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

internal class ChannelTypeListResultDispatcher(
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
