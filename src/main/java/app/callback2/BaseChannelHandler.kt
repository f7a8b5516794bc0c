package app.callback2

import app.message.ReactionEvent
import app.channel.member.RestrictedUser
import app.channel.member.User2
import app.message.BaseMessage
import app.message.ThreadInfoUpdateEvent
import channel.BaseChannel
import channel.ChannelType

/**
 * Events of a channel pushed by the server. Only [onMessageReceived] must be implemented; every
 * other event is ignored unless overridden.
 */
abstract class BaseChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)

    open fun onMentionReceived(channel: BaseChannel, message: BaseMessage) {}

    open fun onMessageUpdated(channel: BaseChannel, message: BaseMessage) {}

    open fun onMessageDeleted(channel: BaseChannel, msgId: Long) {}

    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}

    open fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}

    open fun onChannelChanged(channel: BaseChannel) {}

    internal open fun onChannelDeleted(channelUrl: String, channelType: ChannelType) {}

    open fun onChannelFrozen(channel: BaseChannel) {}

    open fun onChannelUnfrozen(channel: BaseChannel) {}

    open fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}

    open fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}

    open fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}

    open fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}

    open fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}

    open fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}

    open fun onOperatorUpdated(channel: BaseChannel) {}

    open fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    open fun onUserUnmuted(channel: BaseChannel, user: User2) {}

    open fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    open fun onUserUnbanned(channel: BaseChannel, user: User2) {}
}
