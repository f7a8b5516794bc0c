package app.task

import app.callback2.ChannelListResultHandler
import app.callback2.CompletionHandler3
import app.callback2.MessageCollectionHandler2
import app.channel2.ChannelSyncManager
import app.channel2.lastChangelogSyncToken
import app.channel2.lastSyncedToken
import app.chat.storage.LocalCachePrefs
import app.collection.BaseMessageCollection
import app.collection.CollectionEventSource
import app.collection.GroupChannelMessageCollection
import app.collection.InitializationState
import app.data.network.BrowsePagingSource
import app.filter.ChannelListOrder
import app.json.ThreadUtils
import app.local.RemotePage
import app.mapper2.toDto
import app.mapper2.toEntity
import app.main.SendbirdChatMain
import app.message.BaseMessage
import app.message.UserMessage
import app.party4.toEntity
import app.sendbird.event.ChannelEventListener
import app.sendbird.event.CountDownTask
import channel.GroupChannel
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.cell.PartyCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import com.sendbird.android.exception.SendbirdException
import logging2.LogTag
import logging2.Logger2
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import request.Command
import sync.BaseSync
import sync.ChannelChangeLogsResult
import sync.ChannelChangeLogsSync
import sync.ChannelSync
import sync.ChannelSyncResult
import java.util.concurrent.CountDownLatch

/**
 * One runnable for the chat SDK's background jobs; [kind] selects the job, and [target], [arg] and
 * [extra] must hold the types that job casts them to.
 */
internal class AutoResendTask(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Runnable {

    /** Clears the cached messages of one channel, then tells [handler]. */
    constructor(main: SendbirdChatMain, channelUrl: String, handler: CompletionHandler3?) :
        this(main, channelUrl, 0, handler)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val main = target as SendbirdChatMain
                val handler = extra as CompletionHandler3?
                val e = main.channelManager.clearCachedMessages(arg as String)
                ThreadUtils.runOnThreadOption(handler) { it.onResult(e) }
            }

            7 -> {
                // Runs inside the database transaction: the fetched rows and the cursor of the next
                // page are stored together; no next page stores a null cursor. Each row is stored
                // first, and its cells under the id the row was given; a party row's party cells are
                // also upserted into the party store, where BrowseLocalPagingSource reads them.
                val source = target as BrowsePagingSource
                val nextPage = arg as NextPage?
                val rows = extra as List<*>
                rows.filterIsInstance<RowResponse>().forEach { row ->
                    val rowId = source.localDataSource.insertBrowseEntity(listOf(row.toEntity(source.domainType, source.filter))).first()
                    source.localDataSource.insertCellEntity(row.cells.orEmpty().mapNotNull { it.toEntity(rowId.toInt()) })
                    source.partyLocalDataSource.upsertPartyCellsAsync(row.cells.orEmpty().filterIsInstance<PartyCellResponse>().map { it.toDto().toEntity() })
                }
                source.localDataSource.insertRemotePage(RemotePage(source.domainType, nextPage?.page))
            }

            9 -> initialize(target as BaseMessageCollection<*>, arg as MessageCollectionHandler2?)

            10 -> {
                val collection = target as BaseMessageCollection<*>
                val failedMessages = arg as List<BaseMessage>
                val handler = extra as ChannelListResultHandler?
                try {
                    val requestIds = collection.channelManager.channelCacheManager
                        .deleteFailedMessages(collection._channel, failedMessages)
                    ThreadUtils.runOnUiThread(handler) { it.onResult(requestIds, null) }
                } catch (e: Exception) {
                    ThreadUtils.runOnUiThread(handler) { it.onResult(null, SendbirdException(e)) }
                }
            }

            11 -> {
                val collection = target as GroupChannelMessageCollection
                val event = arg as PollUpdateEvent
                val channel = extra as GroupChannel
                collection.channelManager.channelCacheManager.updatePollUpdateEventToMessage(channel.url, event)
                val message = collection.cachedMessages.get(event.messageId) as? UserMessage ?: return
                if (message.poll?.applyPollUpdateEvent(event) == true) {
                    collection.notifyMessagesUpdated(CollectionEventSource.EVENT_POLL_UPDATED, listOf(message))
                }
            }

            12 -> {
                val collection = target as GroupChannelMessageCollection
                val event = arg as PollVoteEvent
                val channel = extra as GroupChannel
                collection.channelManager.channelCacheManager.updatePollVoteEventToMessage(channel.url, event)
                val message = collection.cachedMessages.get(event.messageId) as? UserMessage ?: return
                if (message.poll?.applyPollVoteEvent(event) == true) {
                    collection.notifyMessagesUpdated(CollectionEventSource.EVENT_POLL_VOTED, listOf(message))
                }
            }

            17 -> {
                // One order's query sync: each page is recorded as synced and its token kept, so
                // a later sync resumes there; the last page completes the channel sync.
                val sync = target as ChannelSync
                val manager = arg as ChannelSyncManager
                val order = extra as ChannelListOrder
                try {
                    sync.run(object : BaseSync.ResultHandler<ChannelSyncResult> {
                        override fun onNext(value: ChannelSyncResult) {
                            manager.updateSyncedChannels(order, value.list, null)
                            LocalCachePrefs.putString(order.lastSyncedToken(), value.token)
                            manager.channelSyncManagerQueryHandler?.onNext(sync, value)
                        }
                    })
                    if (sync.isDone) {
                        manager.setSyncCompleted2(order)
                    }
                } catch (e: Exception) {
                    Logger2.devt(LogTag.CHANNEL_SYNC, "channelSync for $order error: ${Logger2.getStackTraceString(e)}.")
                    manager.channelSyncManagerQueryHandler?.onError(sync, e as? SendbirdException ?: SendbirdException(e))
                } finally {
                    manager.runningQueryOrders.remove(order)
                }
            }

            18 -> {
                // One order's change-log sync: the token of each page is kept for the next run.
                val sync = target as ChannelChangeLogsSync
                val order = arg as ChannelListOrder
                val manager = extra as ChannelSyncManager
                try {
                    sync.run(object : BaseSync.ResultHandler<ChannelChangeLogsResult> {
                        override fun onNext(value: ChannelChangeLogsResult) {
                            value.token?.takeIf { it.isNotEmpty() }?.let {
                                LocalCachePrefs.putString(order.lastChangelogSyncToken(), it)
                            }
                            manager.channelSyncManagerChangeLogsHandler?.onNext(order, value)
                        }
                    })
                } catch (e: Exception) {
                    Logger2.devt(LogTag.CHANNEL_SYNC, "changelogsSync for $order error: ${Logger2.getStackTraceString(e)}.")
                    manager.channelSyncManagerChangeLogsHandler?.onError(order, e as? SendbirdException ?: SendbirdException(e))
                }
            }

            else /* 21 */ -> {
                // Hands the command to one subscribed listener; the latch counts down when it is
                // done, so a blocking dispatch can go on.
                val entry = target as Map.Entry<ChannelEventListener, *>
                val latch = extra as CountDownLatch
                try {
                    entry.key.onEvent(arg as Command, CountDownTask(latch))
                } catch (e: Exception) {
                    Logger2.dev(e)
                    latch.countDown()
                }
            }
        }
    }

    /**
     * The collection's first load: what the local cache holds around the starting point goes to
     * onCacheResult, then the API result replaces it and goes to onApiResult.
     */
    private fun initialize(collection: BaseMessageCollection<*>, handler: MessageCollectionHandler2?) {
        val startingPoint = collection.startingPoint
        try {
            val cached = if (collection.context.useLocalCache) {
                collection.repository.loadPreviousAndNextFromCache(startingPoint)
            } else {
                emptyList()
            }
            collection.cachedMessages.insertAllIfNotExist(cached)
            collection.collectionLifecycle = InitializationState.INITIALIZED_CACHE
            ThreadUtils.runOnThreadOption(handler) { it.onCacheResult(collection.cachedMessages.copyToList(), null) }
        } catch (e: Exception) {
            ThreadUtils.runOnThreadOption(handler) { it.onCacheResult(null, SendbirdException(e)) }
        }

        try {
            val loader = collection.repository.loadPreviousAndNextWithoutCache(startingPoint)
            collection.cachedMessages.clear()
            collection.cachedMessages.insertAllIfNotExist(loader.messages)
            collection.hasPrevious = collection.cachedMessages.getCountBefore(startingPoint, false) >= collection.params.previousResultSize
            collection.hasNext = collection.cachedMessages.getCountAfter(startingPoint, false) >= collection.params.nextResultSize
            collection.collectionLifecycle = InitializationState.INITIALIZED
            ThreadUtils.runOnThreadOption(handler) { it.onApiResult(collection.cachedMessages.copyToList(), null) }
            collection.onReady()
        } catch (e: Exception) {
            ThreadUtils.runOnThreadOption(handler) { it.onApiResult(null, SendbirdException(e)) }
        }
    }
}
