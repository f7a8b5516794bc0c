/*
 * Applies a message to a group channel: it refreshes the sender's member entry, asks the channel
 * to adopt the message as its last message, and upserts the message into the cache, returning
 * whether the last message changed.
 */
package app.channel2

import app.message.BaseMessage
import channel.BaseChannel
import channel.GroupChannel

internal class MessageUpsertFunction(
    private val message: BaseMessage,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel
) : Function1<GroupChannel, Boolean> {
    override fun invoke(groupChannel: GroupChannel): Boolean {

        // Refresh the sender's member entry with the latest sender info
        val sender = message._sender
        val member = groupChannel.getMember(sender?.userId)
        if (sender != null && member != null) {
            member.updateProperties(sender)
        }

        val isChanged = groupChannel.setLastMessageByCreatedAt(message)

        // The channel is re-cached only when its last message moved, while the message is upserted
        // and notified in every case.
        if (isChanged) {
            channelManager.channelCacheManager.upsertChannel(channel)
        }

        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))

        return isChanged
    }
}
