/*
 * Handles a channel list result by passing a non-null list to the owning collection's handler as
 * added channels, tagged with CHANNEL_CHANGELOG; a null list reaches no handler.
 */
package app.collection

import app.callback2.ChannelListHandler
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

internal class ChannelListResultListener(val owner: GroupChannelCollection)
    : ChannelListHandler {
    override fun onResult(channels: MutableList<GroupChannel>?, e: SendbirdException?) {
        if (channels != null) {
            // The ?. call means nothing is delivered while the owner has no handler set.
            owner.groupChannelCollectionHandler?.onChannelsAdded(context = GroupChannelContext(CollectionEventSource.CHANNEL_CHANGELOG), channel = channels)
        }
    }
}
