package app.channel2

import app.callback2.GroupChannelHandler
import app.chat.storage.MessageChange
import app.message.BaseMessage
import channel.BaseChannel
import channel.GroupChannel
import poll2.PollVoteEvent

/**
 * The group-channel form of [DelegatingChannelHandler]: group channel events, plus the internal
 * callbacks forwarded to an optional context; with a null context each callback does nothing.
 * ChannelManager.subscribeInternal keeps it apart from the feed form.
 */
internal abstract class ADelegatingBaseChannelHandler(
    private val internalChannelHandler: ChannelBroadcastContext?,
) : GroupChannelHandler(), ChannelBroadcastContext {
    override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
        internalChannelHandler?.onLocalMessageCancelled(canceledMessage)
    }

    override fun onLocalMessageUpserted(upsertResult: MessageChange) {
        internalChannelHandler?.onLocalMessageUpserted(upsertResult)
    }

    override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
        internalChannelHandler?.onMessageOffsetTimestampChanged(channel)
    }

    override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        internalChannelHandler?.onMessageUpdateAckReceived(channel, message)
    }

    override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
        internalChannelHandler?.onPollVoteAckReceived(channel, event)
    }
}
