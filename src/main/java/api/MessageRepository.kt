/*
 * Loads a channel's messages for a list view, choosing between the local cache and the server, and
 * records contiguous ranges fetched from the server as chunks through the cache's sync manager.
 * loadMessages is the central path: it serves from cache only when the start timestamp and the
 * cached result fit the channel's chunk and each requested direction has enough messages;
 * otherwise it asks the server, and with caching on it falls back to the cache on error. The next
 * and previous helpers clone the shared params and zero the opposite direction before taking that
 * path. checkHugeGap asks the server whether a gap is too large to fill, and if not, it upserts
 * and chunks the returned messages. Message and poll change-log syncs run on two single-thread
 * executors; each new request disposes the previous sync, and dispose shuts both executors down.
 */
package api

import app.channel2.ChannelManager
import app.chat.storage.GapCheckResult
import app.chat.storage.MessageChange
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.GapCheckParams
import app.message.params.MessageChangeLogsParams
import app.message.params.MessageListParams2
import app.message.params.cloneIncludingAllPayload
import app.message.params.limitString
import channel.BaseChannel
import channel.ChannelType
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import executor.ExecutorFactory
import logging2.Logger2
import api.message.request.MessageGapRequest
import sync.FetchedChunksEvent
import sync.MessageChangeLogsResult
import sync.MessageChangeLogsSync
import sync.PollChangeLogSync
import sync.PollChangeLogsResult
import sync.SyncAction
import sync.BaseSync
import app.token.TokenDataSource

/**
 * The constructor's channel and params are the defaults for every load here. params is only read
 * or cloned in this class, never modified.
 */
internal class MessageRepository(
    private val context: AppContext,
    private val channel: BaseChannel,
    private val params: MessageListParams2,
    private val channelManager: ChannelManager,
    private val messageManager: MessageApi
) {
    /**
     * Separate executors keep a long message change-log run from holding up poll change-log runs.
     * Each executor is single-threaded, so runs of the same kind execute one at a time in
     * submission order.
     */
    private val messageExecutor = ExecutorFactory.newSingleThreadExecutor("mr-mcle")
    private val pollExecutor = ExecutorFactory.newSingleThreadExecutor("mr-pcle")

    /**
     * Holds the most recently requested sync. Callbacks compare against this field by identity, so
     * output from a replaced or disposed sync is not delivered.
     */
    private var changeLogSync: MessageChangeLogsSync? = null
    private var pollChangeLogSync: PollChangeLogSync? = null

    fun loadMessages(
            targetStartTs: Long,
            targetChannel: BaseChannel = channel,
            targetParams: MessageListParams2 = params
    ): MessageLoadResult {
        Logger2.dev(">> MessageRepository::loadMessages()")
        // When the channel reports no chunk, the cache is skipped and the server is asked
        // directly.
        val chunkRange = targetChannel.eitherGroupOrFeed { it.messageChunk }
        if (context.useLocalCache && chunkRange != null) {
            if (chunkRange.contains(targetStartTs)) {
                val messageFromCache = loadMessagesFromCache(targetStartTs, targetChannel, targetParams)
                Logger2.debug(">> MessageRepository::loadMessages(). messageFromCache: ${messageFromCache.size}")
                // This overload takes the loaded list and decides whether the cached result fits
                // the chunk. The size checks below run only when it does; otherwise the load goes
                // to the server.
                if (chunkRange.contains(messageFromCache)) {
                    // check if there are enough messages or not.
                    var isEnough = true

                    // check next direction.
                    if (targetParams.nextResultSize > 0) {
                        // Messages at exactly targetStartTs count toward neither direction. For
                        // example, with start 100, cached createdAt values 90, 100, 110 and 120,
                        // and nextResultSize 3, nextSize is 2, so the cache is not enough.
                        val nextSize = messageFromCache.count { it.createdAt > targetStartTs }
                        if (nextSize < targetParams.nextResultSize) {
                            isEnough = false
                            Logger2.debug(">> MessageRepository::loadMessages(). message in chunk less than limit.")
                        }
                    }

                    // check prev direction
                    if (targetParams.previousResultSize > 0) {
                        val prevSize = messageFromCache.count { it.createdAt < targetStartTs }
                        if (prevSize < targetParams.previousResultSize) {
                            isEnough = false
                            Logger2.dev(">> MessageRepository::loadMessages(). prev message in chunk less than limit.")
                        }
                    }

                    if (isEnough) {
                        Logger2.debug(">> MessageRepository::loadMessages() cache hit!")
                        // The flag is false on this path and on the server path. It is true only
                        // when the cache is returned after a server error.
                        return MessageLoadResult(false, messageFromCache)
                    }
                }
            }
        }
        // A disabled cache, a missing chunk, an out-of-chunk start or too few cached messages all
        // reach this point.
        try {
            val result = loadMessagesWithoutCache(targetStartTs, targetChannel, targetParams)
            Logger2.debug("++ loadMessagesWithoutCache result size : ${result.messages.size}")
            return result
        } catch (e: Exception) {
            return if (context.useLocalCache) {
                val messageFromCache = loadMessagesFromCache(targetStartTs, targetChannel, targetParams)
                Logger2.debug("++ loadMessagesFromCache result size : ${messageFromCache.size}")
                MessageLoadResult(true, messageFromCache)
            } else {
                throw e
            }
        }
    }

    /**
     * Blocks until the server answers. The first value is true when the server reports a huge gap,
     * and then the result is null. A failure response throws its exception.
     */
    fun checkHugeGap(hugeGapParams: GapCheckParams): Pair<Boolean, GapCheckResult?> {
        Logger2.debug(">> MessageRepository::checkHugeGap(). params: $hugeGapParams")

        val cacheMode = context.useLocalCache

        // In cache mode all payload is requested, so the cache stores full messages. The caller's
        // payload filter is applied only after the upsert below.
        val param = if (cacheMode) {
            params.cloneIncludingAllPayload()
        } else {
            params
        }

        val request = MessageGapRequest(param, hugeGapParams, cacheMode, context.currentUser)
        // get() blocks the calling thread until the request queue delivers the response.
        val value = context.requestQueue.send(request).get()
        if (value is Response2.Success) {
            // A missing or unreadable flag counts as false, so the returned messages are
            // processed.
            val isHugeGap = value.value.getBooleanOrNull("is_huge_gap") ?: false
            if (isHugeGap) {
                return true to null
            }
            // A missing array gives an empty list, and entries that are not JSON objects are
            // skipped.
            val prevMessage = value.value.getJsonArrayOrNull("prev_messages")
                ?.mapNotNull { it.toJsonObjectOrNull() }
                ?.toMutableList()
                ?: emptyList()
            val prevMessages = mutableListOf<BaseMessage>().apply {
                prevMessage.forEach {
                    // Messages are built with the channel's type; entries that fail to parse are
                    // dropped, not reported.
                    BaseMessage.createMessage(context, channelManager, it, channel.url, channel.channelType)?.let { message -> this.add(message) }
                }
            }
            val nextMessage = value.value.getJsonArrayOrNull("next_messages")
                ?.mapNotNull { it.toJsonObjectOrNull() }
                ?.toMutableList()
                ?: emptyList()
            val nextMessages = mutableListOf<BaseMessage>().apply {
                nextMessage.forEach {
                    BaseMessage.createMessage(context, channelManager, it, channel.url, channel.channelType)?.let { message -> this.add(message) }
                }
            }

            val prevHasMore = value.value.getBooleanOrNull("prev_hasmore") ?: false
            val nextHasMore = value.value.getBooleanOrNull("next_hasmore") ?: false

            val upsertResults = mutableListOf<MessageChange>()
            // Prev and next messages are upserted in separate calls. Only the change list, the
            // pair's second value, is kept for the result. Channels without message cache support
            // get no upsert and an empty change list.
            if (channel.isMessageCacheSupported) {
                if (prevMessages.isNotEmpty()) {
                    val prevUpsertResults = channelManager.channelCacheManager.upsertMessages(channel, prevMessages)
                    upsertResults.addAll(prevUpsertResults.second)
                }

                if (nextMessages.isNotEmpty()) {
                    val nextUpsertResults = channelManager.channelCacheManager.upsertMessages(channel, nextMessages)
                    upsertResults.addAll(nextUpsertResults.second)
                }
            }

            // The filter is applied after the upsert, so the cache keeps the full payload while
            // the caller gets filtered messages.
            prevMessages.forEach { it.filterMessagePayload(params.messagePayloadFilter) }
            nextMessages.forEach { it.filterMessagePayload(params.messagePayloadFilter) }

            // Outside cache mode, continuity is always false, so no chunk is recorded.
            val isContinuousPrev = cacheMode && (value.value.getBooleanOrNull("is_continuous_prev_messages") ?: false)
            val isContinuousNext = cacheMode && (value.value.getBooleanOrNull("is_continuous_next_messages") ?: false)

            Logger2.dev("prevContinuous: $isContinuousPrev, nextContinuous: $isContinuousNext")

            // Each continuous side adds its own chunk, so one FetchedChunksEvent can carry two
            // chunks. A null from MessageChunk.from is skipped.
            val chunks = mutableListOf<MessageChunk>()
            if (isContinuousPrev) {
                MessageChunk.from(prevMessages)?.let { chunks.add(it) }
            }
            if (isContinuousNext) {
                MessageChunk.from(nextMessages)?.let { chunks.add(it) }
            }

            if (chunks.isNotEmpty()) {
                channelManager.channelCacheManager.messageSyncManager.run(
                    FetchedChunksEvent(channel, SyncAction.FETCH, chunks)
                )
            } else {
                hugeGapParams.nextStartTs
            }

            val result = GapCheckResult(
                prevMessages,
                nextMessages,
                prevHasMore,
                nextHasMore,
                upsertResults,
                isContinuousPrev,
                isContinuousNext
            )

            // false means no huge gap was reported. The result carries both message lists, the
            // has-more flags, the cache changes and the continuity flags.
            return false to result
        } else if (value is Response2.Failure) {
            throw value.e
        }

        return true to null
    }

    /**
     * Uses the shared nextResultSize and allows the cache.
     */
    fun loadNext(ts: Long): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadNext()")
        return loadNextWithCacheOption(ts, params.nextResultSize, false)
    }

    fun loadNextWithCacheOption(messageOrCreatedAt: Long, nextSize: Int, withoutCache: Boolean): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadNext()")
        // The clone leaves the shared params untouched. Setting previousResultSize to 0 makes the
        // request one-directional, and inclusive is forced on.
        val loadParams = params.clone().apply {
            this.previousResultSize = 0
            this.inclusive = true
            this.nextResultSize = nextSize
        }
        // withoutCache skips both the cache read and the error fallback in loadMessages. Server
        // results are still upserted by loadMessagesWithoutCache.
        return if (context.useLocalCache && !withoutCache) {
            loadMessages(messageOrCreatedAt, channel, loadParams)
        } else {
            loadMessagesWithoutCache(messageOrCreatedAt, channel, loadParams)
        }
    }

    /**
     * Reads cache pages forward, each starting at the previous page's last createdAt. Paging
     * continues while countExceptSameTsMessages reaches nextResultSize. For example, with a size
     * of 30, a page counted at 30 triggers another read, while a page counted at 12 stops the
     * loop. Every page is appended as returned.
     */
    fun loadNextFromCacheUntilEnd(initialTs: Long): List<BaseMessage> {
        var nextStartTs = initialTs
        Logger2.debug(">> MessageRepository::loadNextFromCacheByEnd() ts=$initialTs")
        var needToLoad: Boolean
        val messages = mutableListOf<BaseMessage>()
        do {
            needToLoad = false
            val loadParams = params.clone().apply {
                this.previousResultSize = 0
                this.inclusive = true
            }
            val result = loadMessagesFromCache(nextStartTs, this.channel, loadParams)
            messages.addAll(result)
            if (loadParams.countExceptSameTsMessages(result, nextStartTs) >= loadParams.nextResultSize) {
                needToLoad = true
            }
            // An empty page leaves the start unchanged.
            nextStartTs = result.lastOrNull()?.createdAt ?: nextStartTs
        } while (needToLoad)
        return messages
    }

    /**
     * count replaces the shared nextResultSize, and the cache is bypassed.
     */
    fun loadNextWithoutCache(ts: Long, count: Int): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadNextWithoutCache()")
        return loadNextWithCacheOption(ts, count, true)
    }

    fun loadPrevious(ts: Long): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadPrevious()")
        return loadPreviousWithCacheOption(ts, params.previousResultSize, false)
    }

    /**
     * Mirrors loadNextWithCacheOption with the directions swapped: next is zeroed and
     * previousResultSize comes from the argument.
     */
    fun loadPreviousWithCacheOption(messageOrCreatedAt: Long, previousSize: Int, withoutCache: Boolean): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadPrevious()")
        val loadParams = params.clone().apply {
            this.nextResultSize = 0
            this.inclusive = true
            this.previousResultSize = previousSize
        }
        return if (context.useLocalCache && !withoutCache) {
            loadMessages(messageOrCreatedAt, channel, loadParams)
        } else {
            loadMessagesWithoutCache(messageOrCreatedAt, channel, loadParams)
        }
    }

    /**
     * count replaces the shared previousResultSize, and the cache is bypassed.
     */
    fun loadPreviousWithoutCache(ts: Long, count: Int): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadPreviousWithoutCache()")
        return loadPreviousWithCacheOption(ts, count, true)
    }

    /**
     * Uses the shared params in both directions with no server call. It returns an empty list when
     * caching is disabled.
     */
    fun loadPreviousAndNextFromCache(ts: Long): List<BaseMessage> {
        Logger2.debug(">> MessageRepository::loadPreviousAndNextFromCache()")
        return loadMessagesFromCache(ts, channel, params)
    }

    /**
     * Requests both directions from the server with the shared params. The results are still
     * upserted into the cache.
     */
    fun loadPreviousAndNextWithoutCache(ts: Long): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadPreviousAndNextWithoutCache()")
        return loadMessagesWithoutCache(ts, channel, params)
    }

    /**
     * Left carries each page the sync produces. Right carries the SendbirdException that ended the
     * run.
     */
    fun interface ChangeLogCallback {
        fun onResult(result: Either<MessageChangeLogsResult, SendbirdException>)
    }
    fun interface PollChangeLogCallback {
        fun onResult(result: Either<PollChangeLogsResult, SendbirdException>)
    }

    /**
     * Returns at once, and results arrive on the message executor thread. A successful run sends
     * only Left pages and no final callback.
     */
    fun requestMessageChangeLogs(tokenDataSource: TokenDataSource, handler: ChangeLogCallback?) {
        Logger2.debug(">> MessageRepository::requestMessageChangeLogs()")
        val changeLogParams = MessageChangeLogsParams.createMessageChangeLogsParamsWithoutFilter(params)
        val sync = MessageChangeLogsSync(context, channelManager, channel, changeLogParams, tokenDataSource)
        // The previous sync is disposed before being replaced, so only the newest request keeps
        // delivering.
        changeLogSync?.dispose()
        changeLogSync = sync
        messageExecutor.submit {
            // The sync hands each page to the handler as it arrives (BaseSync.run); a failure ends
            // the run and is passed on as the right value.
            val changeLogsResult = try {
                sync.run(object : BaseSync.ResultHandler<MessageChangeLogsResult> {
                    override fun onNext(value: MessageChangeLogsResult) {
                        // The identity check drops pages from a sync that a later request replaced
                        // or that dispose cleared.
                        if (changeLogSync == sync) handler?.onResult(Either.Left(value))
                    }
                })
                null
            } catch (e: SendbirdException) {
                e
            }
            // Only a SendbirdException is caught and turned into Right. A null result means the
            // run finished without failure.
            if (changeLogSync == sync && changeLogsResult != null) {
                handler?.onResult(
                        Either.Right(changeLogsResult)
                )
            }
        }
    }

    /**
     * Follows the same pattern as requestMessageChangeLogs, with its own field and executor.
     * Message and poll change-log requests therefore never dispose each other's sync.
     */
    fun requestPollChangeLogs(tokenDataSource: TokenDataSource, handler: PollChangeLogCallback?) {
        Logger2.debug(">> MessageRepository::requestPollChangeLogs()")
        val sync = PollChangeLogSync(context, channelManager, channel, tokenDataSource)
        pollChangeLogSync?.dispose()
        pollChangeLogSync = sync
        pollExecutor.submit {
            val changeLogsResult = try {
                sync.run(object : BaseSync.ResultHandler<PollChangeLogsResult> {
                    override fun onNext(value: PollChangeLogsResult) {
                        if (pollChangeLogSync == sync) handler?.onResult(Either.Left(value))
                    }
                })
                null
            } catch (e: SendbirdException) {
                e
            }
            if (pollChangeLogSync == sync && changeLogsResult != null) {
                handler?.onResult(
                        Either.Right(changeLogsResult)
                )
            }
        }
    }

    /**
     * Clearing the fields makes any callbacks still in flight fail their identity checks. Once the
     * executors are shut down, later change-log requests cannot run on them.
     */
    fun dispose() {
        Logger2.debug(">> MessageRepository::dispose()")
        changeLogSync?.dispose()
        changeLogSync?.dispose()
        changeLogSync = null
        messageExecutor.shutdownNow()

        pollChangeLogSync?.dispose()
        pollChangeLogSync?.dispose()
        pollChangeLogSync = null
        pollExecutor.shutdownNow()
    }

    /**
     * Returns an empty list when caching is disabled. Otherwise it returns the cache manager's
     * messages, each filtered in place with the target params' payload filter.
     */
    private fun loadMessagesFromCache(
            targetStartTs: Long,
            targetChannel: BaseChannel = channel,
            targetParams: MessageListParams2 = params
    ): List<BaseMessage> {
        Logger2.debug(">> MessageRepository::loadMessagesFromCache()")
        if (!context.useLocalCache) {
            return emptyList()
        }

        val loadedMessages = channelManager.channelCacheManager.loadMessages(targetStartTs, targetChannel, targetParams)
        Logger2.debug(">> MessageRepository::loadMessagesFromCache(). list: ${loadedMessages.size}")
        loadedMessages.forEach { it.filterMessagePayload(targetParams.messagePayloadFilter) }
        return loadedMessages
    }

    private fun loadMessagesWithoutCache(
            targetStartTs: Long,
            targetChannel: BaseChannel = channel,
            targetParams: MessageListParams2 = params
    ): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadMessagesWithoutCache(). ts: $targetStartTs")
        val loadParam = if (context.useLocalCache) {
            targetParams.cloneIncludingAllPayload()
        } else {
            targetParams
        }

        val chunkRange = targetChannel.eitherGroupOrFeed { it.messageChunk }
        val isContinuous: Boolean
        // callApi is true when both directions are requested, or when the start lies inside the
        // chunk. For example, a request for 20 previous and 0 next messages starting outside the
        // chunk, or with no chunk, gives false. The value is passed as the last argument to
        // getMessagesBlocking.
        val callApi = when {
            loadParam.nextResultSize > 0 && loadParam.previousResultSize > 0 -> { true }
            chunkRange?.contains(targetStartTs) ?: false -> true
            else -> false
        }
        // The start is passed as Either.Right. The pair returns the messages and whether they form
        // a continuous range.
        val result = messageManager.getMessagesBlocking(targetChannel, Either.Right(targetStartTs), loadParam, callApi)
        val loadedMessages = result.first
        isContinuous = result.second

        Logger2.dev("loadParam: ${loadParam.limitString()}. continuous: $isContinuous")

        if (isContinuous) {
            // The second argument is true only when previous messages were requested and fewer
            // came back. For example, 12 messages against a previousResultSize of 30 gives true.
            val chunk = MessageChunk.from(loadedMessages, loadParam.previousResultSize > 0 && loadedMessages.size < loadParam.previousResultSize)
            if (chunk != null) {
                channelManager.channelCacheManager.messageSyncManager.run(
                    FetchedChunksEvent(channel, SyncAction.FETCH, listOf(chunk))
                )
            }
        }

        Logger2.debug(">> MessageRepository::loadMessagesWithoutCache. messages: ${loadedMessages.size}")
        // Upserts happen whether or not the range was continuous. The resulting changes go back in
        // the result.
        val upsertResults =
            if (loadedMessages.isNotEmpty()) {
                val upsertResult = channelManager.channelCacheManager.upsertMessages(targetChannel, loadedMessages)
                upsertResult.second
            } else {
                emptyList()
            }
        Logger2.debug(">> MessageRepository::loadMessagesWithoutCache. upsertResults: ${upsertResults.size}")
        // The filter comes from targetParams rather than loadParam, because loadParam may request
        // all payload for the cache.
        loadedMessages.forEach { it.filterMessagePayload(targetParams.messagePayloadFilter) }

        return MessageLoadResult(false, loadedMessages, upsertResults)
    }

}

// Reads [key] as a Boolean; null when it is missing, JSON null or not readable as a Boolean.
private fun JsonObject.getBooleanOrNull(key: String): Boolean? {
    // A key that is present but JSON null reaches the else branch and gives null.
    if (!has(key)) return null
    return try {
        when (val element = get(key)) {
            is JsonPrimitive -> try {
                // Gson reads a non-boolean primitive by parsing its string form, so only "true" in
                // any case gives true, and numbers give false.
                element.asBoolean
            } catch (e: Exception) {
                Logger2.dev("Json parse expected : Boolean, actual: $element")
                null
            }
            is JsonObject, is JsonArray -> element as Boolean
            else -> null
        }
    } catch (e: Exception) {
        Logger2.debug(e)
        null
    }
}

// Reads [key] as a JsonArray; null when it is missing, JSON null or not an array.
private fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? {
    if (!has(key)) return null
    return try {
        when (val element = get(key)) {
            is JsonPrimitive -> try {
                // Gson's asJsonArray throws on a primitive, so a primitive value is logged and
                // null is returned.
                element.asJsonArray
            } catch (e: Exception) {
                Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                null
            }
            is JsonObject, is JsonArray -> element as JsonArray
            else -> null
        }
    } catch (e: Exception) {
        Logger2.debug(e)
        null
    }
}

// Returns this element as a JsonObject, or null when it is not one.
private fun JsonElement.toJsonObjectOrNull(): JsonObject? {
    return try {
        // asJsonObject throws for anything that is not an object. JSON null entries are dropped
        // silently, and other types are logged first.
        asJsonObject
    } catch (e: Exception) {
        if (this !is JsonNull) {
            Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $this")
        }
        null
    }
}
