package app.channel2

import app.message.BaseMessage
import channel.BaseChannel
import channel.GroupChannel

/**
 * Main use for set last message and update cache data
 * @return first parameter represents that update was successful for last message update, second parameter represents that pinned message was resolved
 *
 */
internal class LastMessageUpdateFunction(
    private val message: BaseMessage,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel
) :
    Function1<GroupChannel, Pair<Boolean, Boolean>> {
    override fun invoke(groupChannel: GroupChannel): Pair<Boolean, Boolean> {
        // Refresh the sender's member entry first, so the cached member carries the latest sender
        // info.
        val sender = message._sender
        val member = groupChannel.getMember(sender?.userId)
        if (sender != null && member != null) {
            member.updateProperties(sender)
        }
        // The message is cached and notified before any last message check, whatever the outcome.
        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))

        var isLastMessageUpdated = false
        var isPinnedMessageResolved = false

        // Replace the last message only when it is the same message and strictly newer; equal
        // updatedAt keeps it unchanged.
        if (groupChannel.lastMessage?.messageId == message.messageId && groupChannel.lastMessage!!.updatedAt < message.updatedAt) {
            groupChannel.lastMessage = message
            channelManager.channelCacheManager.upsertChannel(channel)
            isLastMessageUpdated = true
        }

        // Pinned resolution runs independently of the last message result, and only when the outer
        // channel is a GroupChannel.
        if (channel is GroupChannel && groupChannel.tryUpdatePinnedMessage(message)) {
            isPinnedMessageResolved = true
        }
        return isLastMessageUpdated to isPinnedMessageResolved
    }
}
