package app.channel2

import app.callback2.BaseChannelHandler
import app.callback2.GroupChannelHandler
import app.channel.MessageAckResponse
import app.channel.MessageUpdateRequest
import app.channel.ReceiveSBCommand
import app.channel.ReceivedUpdateMessageCommand
import app.channel.SendCommand
import app.channel.member.User
import app.json.Response2
import app.message.BaseMessage
import app.message.MentionType
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.ReadStatus
import channel.eitherGroupOrFeed
import logging2.Logger2
import transport.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException

internal class ChannelManager {
    private class ReadReceiptUpdater(
        private val applyReadStatus: Boolean,
        private val readStatus: ReadStatus,
        private val resetUnreadCounts: Boolean,
    ) : (GroupChannel) -> Boolean {
        override fun invoke(groupChannel: GroupChannel): Boolean {
            if (applyReadStatus) {
                groupChannel.updateReadReceipt(readStatus.reader.userId, readStatus.timestamp)
                if (resetUnreadCounts && (groupChannel.unreadMessageCount > 0 || groupChannel.unreadMentionCount > 0)) {
                    groupChannel.unreadMessageCount = 0
                    groupChannel.unreadMentionCount = 0
                    return groupChannel.unreadMessageCount == 0 || groupChannel.unreadMentionCount == 0
                }
                return false
            }
            return resetUnreadCounts && (groupChannel.unreadMessageCount == 0 || groupChannel.unreadMentionCount == 0)
        }
    }

    private class BlockedByMeUpdater(
        private val user: User,
        private val blocked: Boolean,
        private val updatedChannels: LinkedHashSet<BaseChannel>,
        private val channel: BaseChannel,
    ) : (GroupChannel) -> Boolean? {
        override fun invoke(groupChannel: GroupChannel): Boolean? {
            val member = groupChannel.getMember(user.userId) ?: return null
            member.updateProperties(user)
            member.blockedByMe = blocked
            return updatedChannels.add(channel)
        }
    }

    private class BlockingMeUpdater(
        private val user: User,
        private val blocking: Boolean,
        private val updatedChannels: LinkedHashSet<BaseChannel>,
        private val channel: BaseChannel,
    ) : (GroupChannel) -> Boolean? {
        override fun invoke(groupChannel: GroupChannel): Boolean? {
            val member = groupChannel.getMember(user.userId) ?: return null
            member.updateProperties(user)
            member.blockingMe = blocking
            return updatedChannels.add(channel)
        }
    }

    private class MessageUpsertProcessor(
        private val currentUser: User?,
        private val message: BaseMessage,
        private val command: ReceivedUpdateMessageCommand,
        private val countMention: Boolean,
        private val manager: ChannelManager,
        private val channel: BaseChannel,
    ) : (GroupChannel) -> Triple<Boolean, Boolean, Boolean> {
        override fun invoke(
            groupChannel: GroupChannel
        ): Triple<Boolean, Boolean, Boolean> {
            var hasMentionMe = false

            // Special case for unread mention
            if (
                currentUser != null &&
                message.createdAt > groupChannel.myReadTs &&
                command.oldValues != null
            ) {
                val oldMentionType = command.oldMentionType ?: message.mentionType
                val oldMentionedUserIds = command.oldMentionedUserIds ?: message.mentionedUserIds

                hasMentionMe = oldMentionType == MentionType.USERS
                    && !oldMentionedUserIds.contains(currentUser.userId)
                    && message.isMentionedFromSomeoneToMe

                if (hasMentionMe && countMention && message.isSilent.not()) {
                    groupChannel.unreadMentionCount += 1
                }
            }

            val mlmImpact = !(message.isSilent && !BaseMessage.belongsTo(message, currentUser)
                || !hasMentionMe
                && !message.isLatestMessageOf(groupChannel)
                && !message.isUpdatedLastMessageOf(groupChannel))

            // Ensure user info is up-to-date.
            val messageSender = message._sender
            val member = groupChannel.getMember(messageSender?.userId)
            if (messageSender != null && member != null) {
                member.updateProperties(messageSender)
            }

            if (mlmImpact) {
                // Update last message
                groupChannel.lastMessage = message
                manager.channelCacheManager.upsertChannel(channel)
            }
            manager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
            val isPinnedUpdated = channel is GroupChannel && tryUpdatePinnedMessage(groupChannel, message)
            return Triple(mlmImpact, hasMentionMe, isPinnedUpdated)
        }
    }

    private class MessageUpdatedBroadcast(
        private val channel: BaseChannel,
        private val message: BaseMessage,
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMessageUpdated(channel, message)
        }
    }

    private class ChannelChangedBroadcast(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onChannelChanged(channel)
        }
    }

    private class MentionReceivedBroadcast(
        private val channel: BaseChannel,
        private val message: BaseMessage,
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMentionReceived(channel, message)
        }
    }

    private class PinnedMessageUpdatedBroadcast(private val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onPinnedMessageUpdated(channel as GroupChannel)
        }
    }

    private object UserIdSelector : (User) -> String {
        override fun invoke(user: User): String = user.userId
    }

    private class SendMessageResultHandler<T>(
        private val sendCommand: SendCommand,
        private val callback: (result: Response2<T>, fromFallbackApi: Boolean) -> Unit,
        private val manager: ChannelManager,
        private val channel: BaseChannel,
    ) : ResultCallback {
        override fun onResult(result: Response2<ReceiveSBCommand>) {
            if (result is Response2.Success) {
                // Preprocess: handling response
                val rawValue = result.value
                if (rawValue is MessageAckResponse) {
                    try {
                        // Handle response
                        Logger2.dev("handleNewMessageSent(command: $rawValue, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(
                            manager.context,
                            manager,
                            rawValue
                        ) as? BaseMessage ?: run {
                            val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${rawValue.payload}]")
                            Logger2.w(e.message)
                            throw e
                        }

                        val currentUser = manager.context.currentUser
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val messageSender = message._sender
                            if (messageSender != null && currentUser != null) {
                                currentUser.updateProperties(messageSender)
                            }
                        }

                        if (channel is GroupChannel || channel is FeedChannel) {
                            val isChannelChanged = eitherGroupOrFeed(
                                channel,
                                SentMessageChannelUpdater(message, manager, channel)
                            ) ?: false
                            if (isChannelChanged) {
                                manager.broadcast { onChannelChanged(channel) }
                            }
                        }

                        // Callback
                        @Suppress("UNCHECKED_CAST")
                        callback(Response2.Success(message as T), rawValue.fromFallbackApi)
                    } catch (e: SendbirdException) {
                        callback(Response2.Failure(e), rawValue.fromFallbackApi)
                    }
                } else {
                    // Error: not valid message response
                    val e = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${sendCommand.payload}, received=$rawValue")
                    Logger2.w(e.message)
                    callback(Response2.Failure(e), false)
                }
            } else if (result is Response2.Failure) {
                // Response error.
                callback(result, result.fromFallbackApi)
            }
        }
    }

    private class UpdateMessageResultHandler<T>(
        private val updateRequest: MessageUpdateRequest,
        private val callback: (result: Response2<T>) -> Unit,
        private val manager: ChannelManager,
        private val channel: BaseChannel,
    ) : ResultCallback {


        override fun onResult(result: Response2<ReceiveSBCommand>) {
            if (result is Response2.Success) {
                // Preprocess: handling response
                val rawValue = result.value
                if (rawValue is ReceivedUpdateMessageCommand) {
                    try {
                        // Handle response
                        Logger2.dev("handleUpdateMessageResponse(command: $rawValue, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(
                            manager.context,
                            manager,
                            rawValue
                        ) as? BaseMessage ?: run {
                            val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleUpdateMessageResponse() with command [${rawValue.payload}]")
                            Logger2.w(e.message)
                            throw e
                        }

                        val currentUser = manager.context.currentUser
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val messageSender = message._sender
                            if (messageSender != null && currentUser != null) {
                                currentUser.updateProperties(messageSender)
                            }
                        }

                        if (channel is GroupChannel || channel is FeedChannel) {
                            val (isLastMessageUpdated, isPinnedMessageUpdated) = eitherGroupOrFeed(channel) { groupChannel ->
                                val messageSender = message._sender
                                val member = groupChannel.getMember(messageSender?.userId)
                                if (messageSender != null && member != null) {
                                    member.updateProperties(messageSender)
                                }

                                val channelCacheManager = manager.channelCacheManager
                                channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
                                val lastMessage = groupChannel.lastMessage
                                var lastMessageUpdated = false
                                if (lastMessage != null &&
                                    lastMessage.messageId == message.messageId &&
                                    lastMessage.updatedAt < message.updatedAt
                                ) {
                                    groupChannel.lastMessage = message
                                    manager.channelCacheManager.upsertChannel(channel)
                                    lastMessageUpdated = true
                                }
                                val pinnedMessageUpdated = channel is GroupChannel && tryUpdatePinnedMessage(groupChannel, message)
                                lastMessageUpdated to pinnedMessageUpdated
                            } ?: (false to false)

                            manager.broadcastInternal { onMessageUpdated(channel, message) }
                            if (isLastMessageUpdated || isPinnedMessageUpdated) {
                                manager.broadcast { onChannelChanged(channel) }
                            }
                            if (channel is GroupChannel && isPinnedMessageUpdated) {
                                manager.broadcastGroupChannel { onPinnedMessageUpdated(channel) }
                            }
                        }

                        // Callback
                        @Suppress("UNCHECKED_CAST")
                        callback(Response2.Success(message as T))
                    } catch (e: SendbirdException) {
                        callback(Response2.Failure(e))
                    }
                } else {
                    // Error: not valid message response
                    val e = SendbirdMalformedDataException("Failed to parse response in updateMessage(). updateCommand=${updateRequest.payload}, received=$rawValue")
                    Logger2.w(e.message)
                    callback(Response2.Failure(e))
                }
            } else if (result is Response2.Failure) {
                // Response error.
                callback(result)
            }
        }
    }
}
