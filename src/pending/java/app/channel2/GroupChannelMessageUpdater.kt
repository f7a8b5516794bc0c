package app.channel2

import app.channel.MessageAckCommand
import delivery.DeliveryTracker
import app.json.Response2
import app.message.BaseMessage
import channel.BaseChannel
import channel.GroupChannel
import channel.HiddenState

/**
 * Applies an incoming message to a group channel's cached state; the result tells whether it
 * became the last message.
 */
internal class GroupChannelMessageUpdater(
    private val unhide: Boolean,
    private val message: BaseMessage,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
) : (GroupChannel) -> Boolean {

    override fun invoke(groupChannel: GroupChannel): Boolean {
        // Update group channel.
        val isMyMessage = BaseMessage.belongsTo(message, channelManager.context.currentUser)
        var isLastMessage: Boolean

        // With unhide, the message only counts as last if the channel was already updated or the
        // message is the latest one.
        if (unhide) {
            if (channel is GroupChannel) {
                groupChannel.hiddenState = HiddenState.UNHIDDEN
            }

            // Silent message should not update lastMessage. (except myself)
            isLastMessage = if (message.isSilent && !isMyMessage) {
                false
            } else {
                if (groupChannel.hasBeenUpdated || PinnedMessageHelper.isLatestMessageOf(message, groupChannel)) {
                    true
                } else {
                    false
                }
            }
            // Unread counts rise only when the message is taken as last, so a silent message from
            // others leaves them unchanged.
            if (isLastMessage) {
                groupChannel.setLastMessageByCreatedAt(message)
                if (!isMyMessage) {
                    groupChannel.unreadMessageCount += 1
                }
                if (message.isMentionedFromSomeoneToMe) {
                    groupChannel.unreadMentionCount += 1
                }
                groupChannel.hasBeenUpdated = true
            }

        } else {
            // Silent message should not update lastMessage. (except myself)
            isLastMessage = if (message.isSilent && !isMyMessage) {
                false
            } else {
                true
            }

            // Only ephemeral group channels get their last message and unread counts updated here.
            if (channel is GroupChannel && groupChannel.isEphemeral() && isLastMessage) {
                groupChannel.setLastMessageByCreatedAt(message)
                if (!isMyMessage) {
                    groupChannel.unreadMessageCount += 1
                }
                if (message.isMentionedFromSomeoneToMe) {
                    groupChannel.unreadMentionCount += 1
                }
            }
        }

        // Forced updates override the silent rule; the setter's result decides whether the message
        // really became last.
        if (message.forceUpdateLastMessage && !isLastMessage) {
            isLastMessage = groupChannel.setLastMessageByCreatedAt(message)
        }

        // If the sender is already member of groupChannel, its information will update.
        val sender = message._sender
        // Sender may be null; getMember is called with a null id in that case and the update is
        // skipped.
        val member = groupChannel.getMember(sender?.userId)
        if (sender != null && member != null) {
            member.updateProperties(sender)
        }

        // To make delivery status.
        DeliveryTracker.messageDelivered(message)
        // Channel cache is written only when the last message changed; the message itself is
        // always upserted.
        if (isLastMessage) {
            channelManager.channelCacheManager.upsertChannel(channel)
        }
        channelManager.channelCacheManager.upsertMessagesAndNotify(
            channel, listOf(message)
        )

        // send MESSAGE ACK
        val appInfo = channelManager.context.appInfo
        // The ack is skipped for non-broadcast super channels when the app disables super group
        // acks.
        if (!(channel is GroupChannel && groupChannel.isSuper && !groupChannel.isBroadcast && appInfo != null && appInfo.disableSuperGroupMACK)) {
            // No ack for the current user's own messages.
            if (channelManager.context.currentUser?.userId != sender?.userId) {
                channelManager.requestQueue.send(
                    false,
                    MessageAckCommand(
                        message.channelUrl,
                        message.messageId,
                    )
                ) {
                    ignoreResult(it)
                }
            }
        }
        return isLastMessage
    }

    companion object {
        /**
         * The ack response, success or failure, is deliberately dropped.
         */
        private fun ignoreResult(response: Response2<*>) {
            // ignoring
        }
    }
}
