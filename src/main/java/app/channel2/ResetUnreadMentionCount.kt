package app.channel2

import channel.BaseChannel
import channel.GroupChannel

/**
 * Clears a group channel's unread mention count after a channel change and stores the channel
 * again.
 */
internal class ResetUnreadMentionCount(
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        groupChannel.unreadMentionCount = 0
        channelManager.channelCacheManager.upsertChannel(channel)
    }
}
