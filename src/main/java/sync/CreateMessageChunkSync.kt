/*
 * Makes sure a group channel has a cached message chunk covering startingTs, and fetches around
 * that timestamp when it does not. run first refreshes the channel's current chunk and stops early
 * if that chunk already contains startingTs. Otherwise createChunk loads messages in both
 * directions and combines them. run then either merges the result into the channel's chunk or
 * replaces an older chunk, and upserts the channel into the cache after either change.
 */
package sync

import api.MessageChunk
import api.MessageSyncManager
import api.SyncChunkUtils
import app.channel2.ChannelManager
import app.json.Either
import app.main.AppContext
import channel.BaseChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import logging2.LogTag
import logging2.Logger2

internal class CreateMessageChunkSync(
        context: AppContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long = Long.MAX_VALUE,
        prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
        nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
        fetchLimit: Int = MessageSyncManager.messageSyncFetchLimit
) : MessageSync(context, channelManager, channel, startingTs, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit) {

    override fun copy(
            context: AppContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            startingTs: Long,
            prevLoopCountOrTargetTs: Either<Int, Long>,
            nextLoopCountOrTargetTs: Either<Int, Long>,
            fetchLimit: Int
    ): MessageSync {
        // The copy keeps the original createdAt value rather than taking a fresh one.
        return CreateMessageChunkSync(context, channelManager, channel, startingTs, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit).apply {
            createdAt.set(this@CreateMessageChunkSync.createdAt.get())
        }
    }

    fun createChunk(fromTs: Long): MessageChunk? {
        Logger2.devt(
            LogTag.MESSAGE_SYNC,
            "Create new chunk from: $fromTs"
        )
        // Nothing comes after Long.MAX_VALUE, the default startingTs, so in that case only the
        // PREV direction is fetched.
        val nextChunk = if(fromTs != Long.MAX_VALUE) {
            runInDirection(Direction.NEXT, fromTs, false)
        } else {
            null
        }
        val prevChunk = runInDirection(Direction.PREV, fromTs, false)
        val newChunk = SyncChunkUtils.mergedOrNew(nextChunk, prevChunk)
        Logger2.devt(
            LogTag.MESSAGE_SYNC,
            "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $newChunk"
        )
        return newChunk
    }

    override val tag: String
        get() = CreateMessageChunkSync::class.simpleName ?: ""


    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(runLoopHandler: ResultHandler<MessageSyncResult>?) {
        listener = runLoopHandler
        val currentChunk = channel.eitherGroupOrFeed { groupChannel ->
            Logger2.devt(
                LogTag.MESSAGE_SYNC,
                "MessageChunkCreateSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}, startingTs: $startingTs"
            )
            groupChannel.refreshMessageChunk()
            groupChannel.messageChunk
        }
        // A null current chunk always falls through to fetching a new one.
        if (currentChunk != null && currentChunk.contains(startingTs)) {
            Logger2.devt(
                LogTag.MESSAGE_SYNC,
                "chunk exists($currentChunk) and chunk contains the startingTs($startingTs)"
            )
            lifeCycle = LifeCycle.DONE
            return
        }
        lifeCycle = LifeCycle.RUNNING
        try {
            Logger2.devt(LogTag.MESSAGE_SYNC, "creating new chunk")
            // No chunk could be built, so the job finishes DONE and nothing is written to the
            // channel.
            val newChunk = createChunk(startingTs) ?: let {
                lifeCycle = LifeCycle.DONE
                return
            }

            val merged = channel.eitherGroupOrFeed { groupChannel ->
                Logger2.devt(
                    LogTag.MESSAGE_SYNC,
                        "tryMergeWithCurrentChunk. currentChunk: ${groupChannel.messageChunk}, newChunk: $newChunk"
                )
                // A true result is treated as a merge into the existing chunk, and only then is
                // the cache updated here.
                groupChannel.updateMessageChunk(newChunk).also { merged ->
                    if (merged) {
                        Logger2.devt(
                            LogTag.MESSAGE_SYNC,
                            "merged with existing chunk. ${groupChannel.messageChunk}"
                        )
                        channelManager.channelCacheManager.upsertChannel(channel)
                    }
                }

            }

            // Only replace the current chunk when the new one could not be merged and is newer.
            if (merged != true && currentChunk != null && currentChunk.isOlderThan(newChunk)) {
                channel.eitherGroupOrFeed { groupChannel ->
                    Logger2.devt(
                            LogTag.MESSAGE_SYNC,
                            "replace with new chunk. ${groupChannel.messageChunk}"
                    )
                    groupChannel.resetMessageChunk(newChunk)
                }
                channelManager.channelCacheManager.upsertChannel(channel)
            }

        } catch (e: Exception) {
            // Ordinary exceptions end DISPOSED and are wrapped in SendbirdException, while other
            // Throwables end DONE and propagate unchanged.
            lifeCycle = LifeCycle.DISPOSED
            throw SendbirdException(e)
        } catch (e: Throwable) {
            lifeCycle = LifeCycle.DONE
            throw e
        }
        // The setter ignores this if dispose ran in the meantime, so a disposed job stays
        // DISPOSED.
        lifeCycle = LifeCycle.DONE
        Logger2.devt(
            LogTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
        )
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
