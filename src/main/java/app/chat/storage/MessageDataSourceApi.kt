package app.chat.storage

import app.message.BaseMessage
import app.message.ReactionEvent
import app.message.SendingStatus
import app.message.ThreadInfoUpdateEvent
import app.message.params.MessageListParams2
import channel.BaseChannel
import poll2.Poll
import poll2.PollUpdateEvent
import poll2.PollVoteEvent

/**
 * The local cache's messages: the pending and failed messages in memory and the sent ones in the
 * database.
 */
interface MessageDataSourceApi {
    fun cancelAutoResendMessages(autoResendMessages: List<BaseMessage>): List<MessageChange>

    fun clearDb(): Boolean

    fun clearMemoryCache()

    fun deleteAllFailedMessages(channel: BaseChannel)

    fun deleteFailedMessages(channel: BaseChannel, failedMessages: List<BaseMessage>): List<String>

    fun deleteLocalMessage(message: BaseMessage)

    fun deleteMessagesBefore(channelUrl: String, messageOffset: Long): Int

    fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>): Int

    fun deleteMessagesOfChannels(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long>

    fun getCountInChunk(channel: BaseChannel): Int

    fun getMessageCount(channelUrl: String, sendingStatus: SendingStatus?): Int

    fun getPendingMessage(channelUrl: String, requestId: String): BaseMessage?

    fun loadAllLocalMessages()

    fun loadAllPendingMessages(): List<BaseMessage>

    fun loadAutoResendRegisteredMessages(): List<BaseMessage>

    fun loadFailedMessages(channel: BaseChannel): List<BaseMessage>

    fun loadMessage(channelUrl: String, messageId: Long): BaseMessage?

    fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams2): List<BaseMessage>

    fun loadPendingMessages(channel: BaseChannel): List<BaseMessage>

    fun refreshDbSize(): Boolean

    fun updateMessagesWithPolls(channelUrl: String, polls: List<Poll>)

    fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent)

    fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent)

    fun updateReaction(channelUrl: String, event: ReactionEvent): BaseMessage?

    fun updateThreadInfo(channelUrl: String, event: ThreadInfoUpdateEvent): BaseMessage?

    fun upsertMessages(channel: BaseChannel, messages: List<BaseMessage>): Pair<Boolean, List<MessageChange>>
}
