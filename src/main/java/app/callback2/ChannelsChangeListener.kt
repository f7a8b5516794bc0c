package app.callback2

import app.collection.GroupChannelContext
import channel.GroupChannel

/** Told of the channels a group channel collection added, updated or deleted. */
interface ChannelsChangeListener {
    fun onChannelsAdded(context: GroupChannelContext, channel: List<GroupChannel>)

    fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>)

    fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>)
}
