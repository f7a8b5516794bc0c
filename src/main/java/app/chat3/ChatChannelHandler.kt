/*
 * Passes channel events to the current channel's listener and drops events for any other channel.
 * Every handler first calls isNotCurrentChannel, or for deletion compares the URL, and then
 * forwards to chatManager.channelEventListener; a null listener silently skips each call. For open
 * channels most events also push a fresh self-operator flag through myRole first, so the
 * listener's view of the own role is updated before the event itself is reported. Deletion of the
 * current channel also resets chatManager's channel cache.
 */
package app.chat3

import app.callback2.OpenChannelHandler2
import app.channel.member.RestrictedUser
import app.channel.member.User2
import app.chat.ChatMessageType
import app.chat.ChatMessage3 as MuteMessage
import app.chat2.isChatable
import app.chat2.toMessage
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.UserMessage
import app.network3.Logger2
import channel.BaseChannel
import channel.ChannelType
import channel.OpenChannel

class ChatChannelHandler(private val chatManager: ChatRemoteDataSourceImpl) : OpenChannelHandler2() {

    /**
     * True only for a non-null channel whose URL differs from the current one, so a null channel
     * is treated as current; when chatManager.channel is null, any non-null channel compares its
     * URL to null and is ignored.
     */
    private fun isNotCurrentChannel(channel: BaseChannel?): Boolean {
        return channel != null && channel.url != chatManager.channel?.url
    }

    override fun onChannelDeleted(channelUrl: String, channelType: ChannelType) {
        super.onChannelDeleted(channelUrl, channelType)
        // Only a URL arrives here, so it is compared directly; with no current channel, any URL
        // differs from null and the event is dropped.
        if (channelUrl != chatManager.channel?.url) return
        // The listener is read before resetChannelCache runs, so the one registered when the
        // deletion arrived is notified whatever the reset changes.
        val listener = chatManager.channelEventListener
        chatManager.resetChannelCache()
        listener?.onChannelDeleted()
    }

    override fun onChannelFrozen(channel: BaseChannel) {
        super.onChannelFrozen(channel)
        if (isNotCurrentChannel(channel)) return
        chatManager.channelEventListener?.freezeChanged(channel.isFrozen())
    }

    override fun onChannelUnfrozen(channel: BaseChannel) {
        if (isNotCurrentChannel(channel)) return
        chatManager.channelEventListener?.freezeChanged(channel.isFrozen())
    }

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        if (isNotCurrentChannel(channel)) return
        // The role refresh applies only to open channels; other channel types go straight to
        // message handling.
        val isOpen = channel is OpenChannel
        if (isOpen) {
            chatManager.channelEventListener?.myRole(chatManager.isSelfOperator())
        }
        if (message is UserMessage) {
            Logger2.d("${message.customType}\n${message.message}\n${message.data}")
            // A UserMessage that toMessage cannot convert yields null and is dropped without
            // reaching the listener.
            val chatMessage = message.toMessage()
            if (chatMessage != null) {
                // Mute and unmute messages fire their dedicated callback and are then still
                // delivered through receiveMessage like any other message.
                if (chatMessage is MuteMessage) {
                    if (chatMessage.customType == ChatMessageType.MUTE) {
                        chatManager.channelEventListener?.onUserMuted(chatMessage.data.userId, chatMessage.data.nickname)
                    } else if (chatMessage.customType == ChatMessageType.UNMUTE) {
                        chatManager.channelEventListener?.onUserUnmuted(chatMessage.data.userId, chatMessage.data.nickname)
                    }
                }
                chatManager.channelEventListener?.receiveMessage(chatMessage)
            }
        } else if (message is FileMessage) {
            // Nothing to do for this message type
        } else if (message is AdminMessage) {
            // Admin messages are only logged and never reach the listener.
            Logger2.d("${message.customType}\n${message.message}\n${message.data}")
        }
    }

    override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {
        super.onMetaDataCreated(channel, metaDataMap)
        if (isNotCurrentChannel(channel)) return
        if (channel is OpenChannel) {
            chatManager.channelEventListener?.myRole(chatManager.isSelfOperator())
        }
        // Metadata changes are not forwarded; they only trigger the role refresh and a log line.
        Logger2.d(metaDataMap.toString())
    }

    override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {
        super.onMetaDataUpdated(channel, metaDataMap)
        if (isNotCurrentChannel(channel)) return
        if (channel is OpenChannel) {
            chatManager.channelEventListener?.myRole(chatManager.isSelfOperator())
        }
        Logger2.d(metaDataMap.toString())
    }

    override fun onUserBanned(channel: BaseChannel, user: RestrictedUser) {
        super.onUserBanned(channel, user)
        if (isNotCurrentChannel(channel)) return
        val isOpen = channel is OpenChannel
        if (isOpen) {
            chatManager.channelEventListener?.myRole(chatManager.isSelfOperator())
        }
        chatManager.channelEventListener?.onUserBanned(user)
    }

    override fun onUserEntered(channel: OpenChannel, user: User2) {
        super.onUserEntered(channel, user)
        if (isNotCurrentChannel(channel)) return
        chatManager.channelEventListener?.myRole(chatManager.isSelfOperator())
        // The count comes from the channel object delivered with the event, not from a value
        // chatManager holds.
        chatManager.channelEventListener?.memberCountChanged(channel.participantCount)
        // The entering user's operator status is looked up by userId through chatManager rather
        // than taken from the user object.
        chatManager.channelEventListener?.onUserJoined(user.nickname, chatManager.isOperator(user.userId), user.isChatable())
    }

    override fun onUserExited(channel: OpenChannel, user: User2) {
        super.onUserExited(channel, user)
        if (isNotCurrentChannel(channel)) return
        chatManager.channelEventListener?.myRole(chatManager.isSelfOperator())
        chatManager.channelEventListener?.memberCountChanged(channel.participantCount)
        chatManager.channelEventListener?.onUserLeft(user.userId, user.nickname, chatManager.isOperator(user.userId))
    }

}
