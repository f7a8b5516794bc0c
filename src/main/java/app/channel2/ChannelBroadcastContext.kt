package app.channel2

import app.chat.storage.MessageChange
import app.message.BaseMessage
import channel.BaseChannel
import channel.GroupChannel
import poll2.PollVoteEvent

/** Internal channel events that the collections and the cache listen to, besides the public handlers. */
interface ChannelBroadcastContext {
    fun onLocalMessageCancelled(canceledMessage: BaseMessage)

    fun onLocalMessageUpserted(upsertResult: MessageChange)

    fun onMessageOffsetTimestampChanged(channel: BaseChannel)

    fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage)

    fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent)
}
