/*
 * Applies a server-acknowledged edit of a message to a group or feed channel and reports what
 * changed as a pair. The first value says whether the channel's last message was replaced, the
 * second whether a pinned message was updated. The message is cached and its sender's member
 * profile refreshed before either check runs.
 */
package api

import channel.BaseChannel
import channel.GroupChannel
import app.channel2.ChannelManager
import app.channel2.PinnedMessageHelper
import app.message.BaseMessage

internal class MessageUpdateChannelUpdater(
    private val message: BaseMessage,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel
) : (GroupChannel) -> Pair<Boolean, Boolean> {

    override fun invoke(groupChannel: GroupChannel): Pair<Boolean, Boolean> {
        val messageSender = message._sender
        val member = groupChannel.getMember(messageSender?.userId)
        if (messageSender != null && member != null) {
            member.updateProperties(messageSender)
        }
        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))

        // Only a newer version of the current last message replaces it.
        var lastMessageChanged = false
        val lastMessage = groupChannel.lastMessage
        if (lastMessage != null && lastMessage.messageId == message.messageId
                && lastMessage.updatedAt < message.updatedAt) {
            groupChannel.lastMessage = message
            channelManager.channelCacheManager.upsertChannel(channel)
            lastMessageChanged = true
        }

        // The pinned check tests the captured channel's type, so for a feed channel the second
        // value is always false.
        val pinnedMessageChanged = if (channel is GroupChannel) {
            PinnedMessageHelper.tryUpdatePinnedMessage(groupChannel, message)
        } else {
            false
        }
        return Pair(lastMessageChanged, pinnedMessageChanged)
    }
}
