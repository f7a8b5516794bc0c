package app.channel2

import app.filter.ChannelListOrder
import app.filter.ChannelSyncQuery
import channel.GroupChannel
import sync.ChannelSync

/**
 * The channel sync of the local cache: one query sync per channel list order until any order has
 * loaded every page, then the change logs of the order that finished first.
 */
internal interface ChannelSyncContract {
    fun createChannelSync(query: ChannelSyncQuery): ChannelSync

    fun getSyncedChannelUrls(order: ChannelListOrder): Set<String>

    fun isChannelSyncCompleted(): Boolean

    fun isChannelSyncRunning(order: ChannelListOrder): Boolean

    fun startChannelSync()

    fun stopChannelSync()

    fun updateSyncedChannels(order: ChannelListOrder, addedChannelList: List<GroupChannel>?, deletedChannelUrlList: List<String>?)
}
