package sync

import api.MessageChunk
import api.message.request.MessageListRequest
import app.channel2.ChannelManager
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.MessageListParams2
import channel.BaseChannel
import channel.ChannelType
import channel.eitherGroupOrFeed
import logging2.LogTag
import logging2.Logger2.devt
import transport.HttpClientType
import java.util.concurrent.atomic.AtomicLong

/**
 * A sync that pages a channel's messages from a timestamp, one direction at a time: each
 * direction runs for its loop count (Left) or until its target timestamp (Right) is covered, and
 * stops early once a page comes back shorter than fetchLimit.
 */
internal abstract class MessageSync(
    context: AppContext,
    channelManager: ChannelManager,
    val channel: BaseChannel,
    val startingTs: Long,
    val prevLoopCountOrTargetTs: Either<Int, Long>,
    val nextLoopCountOrTargetTs: Either<Int, Long>,
    val fetchLimit: Int,
) : BaseSync<MessageSyncResult>(context, channelManager) {

    enum class Direction {
        PREV, NEXT
    }

    /** When this sync was built; copies carry the original's value over. */
    val createdAt: AtomicLong = AtomicLong(System.currentTimeMillis())

    /** Told of every page runInDirection fetches. */
    var listener: ResultHandler<MessageSyncResult>? = null

    abstract fun copy(
        context: AppContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int
    ): MessageSync

    fun setLifeCycle(lifeCycle: LifeCycle) {
        this.lifeCycle = lifeCycle
    }

    /**
     * Fetches pages from fromTs in one direction, stores their messages in the cache and returns
     * the chunk they cover together (null when nothing came back). With mergeIntoChannel each
     * page's chunk is also merged into the channel's chunk as it arrives.
     */
    @Throws(Exception::class)
    fun runInDirection(direction: Direction, fromTs: Long, mergeIntoChannel: Boolean = true): MessageChunk? {
        val loopCountOrTargetTs = if (direction == Direction.PREV) prevLoopCountOrTargetTs else nextLoopCountOrTargetTs
        val params = MessageListParams2.createMessageListParamsWithoutFilter(direction, fetchLimit)
        var ts = fromTs
        var loop = 0
        var fetched: MessageChunk? = null
        while (true) {
            val response = requestOrThrow(
                MessageListRequest(
                    channel.channelType == ChannelType.OPEN,
                    channel.url,
                    0L,
                    Either.Right(ts),
                    params,
                    okHttpType = HttpClientType.BACK_SYNC
                )
            )
            val json = when (response) {
                is Response2.Success -> response.value
                is Response2.Failure -> throw response.e
            }
            // Entries that are not JSON objects, or that do not form a message, are skipped.
            val messages = json.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { element ->
                    element.takeIf { it.isJsonObject }?.asJsonObject?.let {
                        BaseMessage.createMessage(context, channelManager, it, channel.url, channel.channelType)
                    }
                } ?: emptyList()
            if (messages.isNotEmpty()) {
                channelManager.channelCacheManager.upsertMessages(channel, messages)
            }
            // A short page going back means nothing older is left.
            val chunk = MessageChunk.from(messages, direction == Direction.PREV && messages.size < fetchLimit)
            if (chunk != null) {
                if (fetched == null) fetched = chunk.copy() else fetched.merge(chunk)
                if (mergeIntoChannel) {
                    channel.eitherGroupOrFeed(MessageChunkMerger(chunk, this))
                }
            }
            loop++
            val runLoopAgain = messages.size >= fetchLimit && when (loopCountOrTargetTs) {
                is Either.Left -> loop < loopCountOrTargetTs.value
                is Either.Right -> fetched?.contains(loopCountOrTargetTs.value) != true
            }
            devt(LogTag.MESSAGE_SYNC, "$tag $direction page $loop from $ts: ${messages.size} messages, chunk: $chunk, again: $runLoopAgain")
            listener?.onNext(MessageSyncResult(direction, chunk, runLoopAgain))
            if (!runLoopAgain) break
            ts = if (direction == Direction.PREV) messages.minOf { it.createdAt } else messages.maxOf { it.createdAt }
        }
        return fetched
    }
}
