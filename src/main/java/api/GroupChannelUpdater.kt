/*
 * Applies a newly acknowledged message to a group or feed channel and returns whether the
 * channel's last message changed. It refreshes the sender's member profile and lets
 * setLastMessageByCreatedAt decide whether the message becomes the last one. It caches the channel
 * only when that changed, and caches the message in every case.
 */
package api

import channel.BaseChannel
import channel.GroupChannel
import app.channel2.ChannelManager
import app.message.BaseMessage

internal class GroupChannelUpdater(
    private val message: BaseMessage,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
) : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        val messageSender = message._sender
        val member = groupChannel.getMember(messageSender?.userId)
        if (messageSender != null && member != null) {
            member.updateProperties(messageSender)
        }

        val lastMessageChanged = groupChannel.setLastMessageByCreatedAt(message)
        if (lastMessageChanged) {
            channelManager.channelCacheManager.upsertChannel(channel)
        }
        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
        return lastMessageChanged
    }
}
