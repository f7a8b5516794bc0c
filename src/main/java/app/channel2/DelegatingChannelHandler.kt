/*
 * Base handler for feed channels that also serves as a broadcast context. Each of its five context
 * callbacks passes its arguments unchanged to an optional inner context and adds no logic of its
 * own. Subclasses handle the public feed callbacks.
 */
package app.channel2

import app.callback2.FeedChannelHandler
import app.chat.storage.MessageChange
import app.message.BaseMessage
import channel.BaseChannel
import channel.GroupChannel
import poll2.PollVoteEvent

/**
 * Abstract, so a subclass supplies the handler behaviour; it needs no override for the five
 * forwarding calls.
 */
internal abstract class DelegatingChannelHandler(
    private val internalChannelHandler: ChannelBroadcastContext?,
) : FeedChannelHandler(), ChannelBroadcastContext {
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
