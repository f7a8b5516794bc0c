package dao

import app.message.BaseMessage
import app.message.SendingStatus
import app.message.params.MessageListParams2
import channel.BaseChannel
import poll2.Poll
import poll2.PollUpdateEvent
import poll2.PollVoteEvent

/**
 * The message table: one row per cached message, keyed by channel url and message id. Implemented
 * over the platform SQLite API and over SQLCipher.
 */
interface MessageDao : BaseDao {
    fun vacuum()
    override fun clear()
    override fun count(): Int
    fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int
    fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long>
    fun deleteAllBefore(channelUrl: String, ts: Long): Int
    fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int
    fun deleteAllFailedMessages(channel: BaseChannel): Boolean
    fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String>
    fun deleteInvalidAndLoadAllPendingMessages(): List<BaseMessage>
    fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean>
    fun getCountInChunk(channel: BaseChannel): Int
    fun get(channelUrl: String, messageId: Long): BaseMessage?
    fun loadAllFailedMessages(): List<BaseMessage>
    fun loadAllPendingMessages(): List<BaseMessage>
    fun loadAutoResendRegisteredMessages(): List<BaseMessage>
    fun loadFailedMessages(channel: BaseChannel): List<BaseMessage>
    fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams2): List<BaseMessage>
    fun loadPendingMessages(channel: BaseChannel): List<BaseMessage>
    fun update(channelUrl: String, message: BaseMessage): Long
    fun updatePollToMessages(channelUrl: String, polls: List<Poll>)
    fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent)
    fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent)
    fun upsert(channelUrl: String, message: BaseMessage): Long
    fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean
}
