/*
 * Widens a group or feed channel's stored message chunk outward by running the parent sync loop
 * forward from the chunk's latest timestamp and then backward from its oldest. Each direction
 * stops after a loop count or at a target timestamp, one loop each by default, and the base class
 * always receives -1 as its starting timestamp. run records the handler, marks the sync RUNNING,
 * refreshes the chunk and disposes at once when no chunk exists. Otherwise it ends DONE after both
 * directions succeed.
 */
package sync

import api.MessageSyncManager
import app.channel2.ChannelManager
import app.json.Either
import app.main.AppContext
import channel.BaseChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import logging2.LogTag
import logging2.Logger2.devt

/**
 * Extends the message chunk from [oldestTs, latestTs] of the MessageChunk in the channel
 * to [oldestTs - x, latestTs + x]
 */
internal class ExtendMessageChunkSync(
    context: AppContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManager.messageSyncFetchLimit
) : MessageSync(
    context,
    channelManager,
    channel,
    -1,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit
) {
    override fun copy(
        context: AppContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int
    ): MessageSync {
        // The copy ignores the given startingTs, since this sync always passes -1 upward, and
        // keeps the original creation time.
        return ExtendMessageChunkSync(
            context,
            channelManager,
            channel,
            prevLoopCountOrTargetTs,
            nextLoopCountOrTargetTs,
            fetchLimit
        ).also { it.createdAt.set(createdAt.get()) }
    }

    override val tag: String
        get() = ExtendMessageChunkSync::class.simpleName ?: ""


    @Synchronized
    override fun run(runLoopHandler: ResultHandler<MessageSyncResult>?) {
        listener = runLoopHandler
        // The lifecycle switch and the chunk refresh happen inside the group-or-feed branch, so
        // the chunk read afterwards reflects the refreshed state.
        val messageChunk = channel.eitherGroupOrFeed { groupChannel ->
            devt(
                LogTag.MESSAGE_SYNC,
                "MessageChunkExtendSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}"
            )
            setLifeCycle(LifeCycle.RUNNING)
            groupChannel.refreshMessageChunk()
            groupChannel.messageChunk
        }
        if (messageChunk == null) {
            devt(LogTag.MESSAGE_SYNC, "chunk doesn't exist")
            setLifeCycle(LifeCycle.DISPOSED)
            return
        }
        try {
            devt(
                LogTag.MESSAGE_SYNC,
                "extending the chunk $messageChunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]"
            )
            // Next runs before prev, each starting from the matching edge of the refreshed chunk.
            runInDirection(Direction.NEXT, messageChunk.latestTs)
            runInDirection(Direction.PREV, messageChunk.oldestTs)
        } catch (e: Exception) {
            // a failed sync ends disposed, anything else ends done
            val exception = SendbirdException(e)
            setLifeCycle(LifeCycle.DISPOSED)
            throw exception
        } catch (e: Throwable) {
            // Throwables that are not Exceptions skip the SendbirdException wrapping and propagate
            // unchanged.
            setLifeCycle(LifeCycle.DONE)
            throw e
        }
        setLifeCycle(LifeCycle.DONE)
        devt(
            LogTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
        )
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='$tag') " + super.toString()
    }
}
