/*
 * Carries out the work a MessageSyncRunner schedules, on whichever executor thread runs it. When
 * draining, it takes one SyncEvent at a time under the runner's lock. It picks a sync from the
 * event's trigger, its subtype and the channel's current message chunk, records it in
 * runner.runningSync and runs it before taking the next event. For changelogs it runs the runner's
 * MessageChangeLogsSync once and forwards a SendbirdException to the runner's change-logs handler
 * for group channels. Chunk lookups go through the small getter objects, and FetchedChunksUpdater
 * merges fetched chunks.
 */
package api

import channel.GroupChannel
import channel.eitherGroupOrFeed
import app.callbacks4.CallbackAdapter
import app.json.Either
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2
import sync.BaseSync
import sync.CreateMessageChunkSync
import sync.ExtendMessageChunkSync
import sync.FetchedChunksEvent
import sync.LoopCountEvent
import sync.SyncAction
import sync.TargetTsEvent

// Type 0 drains the queued message syncs; any other type runs the changelogs sync.
internal class MessageSyncTask(
    private val executorTaskType: Int,
    private val runner: MessageSyncRunner
) : Runnable {

    @Suppress("FoldInitializerAndIfToElvis")
    override fun run() {
        when (executorTaskType) {
            0 -> {
                while (true) {
                    // Removal under the runner's monitor keeps this in step with add and dispose;
                    // the loop ends the first time the queue is empty, so events added after that
                    // need another run.
                    val params = synchronized(runner) { runner.messageSyncParamsQueue.removeFirstOrNull() } ?: return
                    Logger2.d("sync params: $params")
                    val channel = params.channel
                    val trigger = params.trigger
                    val ch = runner.channel
                    // Each branch yields either a sync to run or null, meaning the event is
                    // handled inline or ignored.
                    var sync: BaseSync<*>? = when (trigger) {
                        // Never starts a sync: the chunk is read only for the log, and for a
                        // FetchedChunksEvent the fetched chunks are merged into the channel, with
                        // the cache upserted when any merge changed it.
                        SyncAction.FETCH -> {
                            val chunk: MessageChunk? = ch.eitherGroupOrFeed(FetchChunkGetter)
                            Logger2.d("backSyncFromFetch. params: $params, chunk: $chunk")

                            if (params is FetchedChunksEvent) {
                                Logger2.d("extending chunk from fetched list. chunk: ${params.fetchedChunks}")
                                ch.eitherGroupOrFeed(
                                        FetchedChunksUpdater(
                                                params,
                                                runner
                                        )
                                )
                            }
                            null
                        }
                        SyncAction.CONSTRUCTOR -> {
                            val messageChunk: MessageChunk? = ch.eitherGroupOrFeed(ConstructorChunkGetter)
                            Logger2.d("backSyncFromConstructor. params: $params, chunk: $messageChunk")

                            // Only a LoopCountEvent can start a sync here; other event types yield
                            // null.
                            if (params is LoopCountEvent) {
                                var newMessageChunkSync: BaseSync<*>? = null
                                // A new chunk is created when none exists or the start lies past
                                // its newest message. E.g. with latestTs 1000, startingTs 1500
                                // creates one, while 1000 or 800 goes to the log-only branch
                                // because the comparison is strict.
                                if (messageChunk == null || params.startingTs > messageChunk.latestTs) {
                                    var msg =
                                        "run(" + runner.channelUrl + ") Doesn't have chunk (" + messageChunk + ") or "
                                    msg += "${params.startingTs} later than ${messageChunk?.latestTs}"
                                    Logger2.d(msg)
                                    val startingTs = params.startingTs
                                    // Loop counts are passed as Either.Left, whereas
                                    // ExtendMessageChunkSync below receives timestamps as
                                    // Either.Right.
                                    val prevLoopCount = Either.Left<Int, Long>(params.prevLoopCount)
                                    val nextLoopCount = Either.Left<Int, Long>(params.nextLoopCount)
                                    newMessageChunkSync = CreateMessageChunkSync(
                                            runner.context,
                                            runner.channelManager,
                                            ch,
                                            startingTs,
                                            prevLoopCount,
                                            nextLoopCount
                                    )
                                } else {
                                    Logger2.d(
                                            "run(" +
                                                    runner.channelUrl +
                                                    ") unhandled. triggered from constructor. messageChunk: " +
                                                    messageChunk + ", startingTs: " + params.startingTs
                                    )
                                }
                                newMessageChunkSync
                            } else {
                                null
                            }
                        }
                        SyncAction.DISPOSE -> {
                            val messageChunk: MessageChunk? = ch.eitherGroupOrFeed(DisposeChunkGetter)
                            Logger2.d("backSyncFromDispose. params: $params, chunk: $messageChunk")
                            // Without a chunk, a LoopCountEvent creates one from startingTs; with
                            // a chunk, a TargetTsEvent extends it between prevTargetTs and
                            // nextTargetTs; any other pairing yields null.
                            if (messageChunk == null) {
                                if (params is LoopCountEvent) {
                                    Logger2.d("run(" + runner.channelUrl + ") Doesn't have chunk. create new chunk from " + params.startingTs)
                                    val startingTs = params.startingTs
                                    val prevLoopCount = Either.Left<Int, Long>(params.prevLoopCount)
                                    val nextLoopCount = Either.Left<Int, Long>(params.nextLoopCount)
                                    CreateMessageChunkSync(
                                            runner.context,
                                            runner.channelManager,
                                            ch,
                                            startingTs,
                                            prevLoopCount,
                                            nextLoopCount
                                    )
                                } else null
                            } else {
                                if (params is TargetTsEvent) {
                                    Logger2.d("run(" + runner.channelUrl + ") Extend chunk. [" + params.prevTargetTs + ", " + params.nextTargetTs + "]")
                                    ExtendMessageChunkSync(
                                            runner.context,
                                            runner.channelManager,
                                            ch,
                                            Either.Right(params.prevTargetTs),
                                            Either.Right(params.nextTargetTs)
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    }
                    // Assigned even when null, so dispose never disposes a sync left over from an
                    // earlier event.
                    runner.runningSync = sync
                    Logger2.d("runningMessageSync=$sync")
                    // Called on this thread, so the next event is taken only after this call
                    // returns.
                    runner.runningSync?.run(null)
                }
            }

            else -> {
                try {
                    // Only SendbirdException is caught below; any other exception leaves run.
                    runner.changeLogsSync.run(CallbackAdapter(runner, 20))
                    Logger2.d("MessageChangeLogsSync done: ${runner.channel.url}")
                } catch (e: SendbirdException) {
                    Logger2.d("MessageChangeLogsSync interrupted: ${runner.channel.url}, e: $e")
                    val baseChannel = runner.channel
                    // Both the flag and the type check must pass before the handler hears of the
                    // error; other channels get only the log line.
                    if (baseChannel.isGroupChannel && baseChannel is GroupChannel) {
                        runner.messageSyncManagerChangeLogsHandler?.onError(baseChannel, e)
                    }
                }
            }
        }
    }
}
