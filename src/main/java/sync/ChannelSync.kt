/*
 * Pages through the server's group channel list with a continuation token kept in the query,
 * turning each page into GroupChannel objects and caching them through the channel manager. run
 * loops while the base class allows it, the local cache is on and the query reports more pages,
 * and hands each page to the handler along with the current token and hasNext. nextBlocking2
 * updates query.token and query.hasNext as it goes, so run reads the cursor after each call.
 * Channel creation and the cache upsert both happen under the channel manager's lock, and run is
 * synchronized so one instance drives one loop at a time.
 */
package sync

import app.channel2.ChannelManager
import app.channel2.lastSyncedToken
import app.chat.storage.LocalCachePrefs
import app.filter.ChannelSyncQuery
import app.json.Response2
import app.json.addIfNonNull
import app.main.AppContext
import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlin.concurrent.withLock
import logging2.LogTag
import logging2.Logger2
import request.GroupChannelListRequest
import transport.HttpClientType

/**
 * The query is changed in place as pages arrive, so after run returns its token and hasNext show
 * how far the sync got.
 */
internal class ChannelSync(
    context: AppContext,
    channelManager: ChannelManager,
    internal val query: ChannelSyncQuery,
    private val syncTag: String
) : BaseSync<ChannelSyncResult>(context, channelManager) {
    override val tag: String
        get() = ChannelSync::class.simpleName ?: ""

    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(runLoopHandler: ResultHandler<ChannelSyncResult>?) {
        Logger2.dt(
            LogTag.CHANNEL_SYNC,
            "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}"
        )
        lifeCycle = LifeCycle.RUNNING
        try {
            while (shouldContinueLoading()) {
                val channels = try {
                    nextBlocking2()
                } catch (e: Exception) {
                    // A non-Sendbird exception, or a Sendbird one with any other code, is rethrown
                    // wrapped in SendbirdException and ends the loop, and the finally block still
                    // sets the life cycle.
                    val se = e as? SendbirdException
                    when {
                        // The stored token was rejected: restart the sync from an empty token.
                        se?.code == 400111 -> {
                            query.token = ""
                            // The persisted token is cleared too, so a later sync for the same
                            // order does not reload the rejected value.
                            LocalCachePrefs.putString(query.order.lastSyncedToken(), "")
                            query.hasNext = true
                            // onNext is skipped for this failed round, and the loop condition is
                            // checked again with hasNext forced to true.
                            continue
                        }
                        else -> throw SendbirdException(e)
                    }
                }
                // The token and hasNext passed here are the ones nextBlocking2 just wrote, which
                // is the cursor for the next page.
                runLoopHandler?.onNext(ChannelSyncResult(channels, query.token, query.hasNext))
            }
        } finally {
            // For example, if the last page returned an empty "next", hasNext is false and the
            // state becomes DONE. If the loop stopped because the cache was turned off or an
            // exception was thrown while pages remained, the state becomes DISPOSED.
            if (!query.hasNext) lifeCycle = LifeCycle.DONE else lifeCycle = LifeCycle.DISPOSED
        }
        Logger2.dt(LogTag.CHANNEL_SYNC, "[$syncTag] Finished running")
    }

    @Throws(SendbirdException::class)
    fun nextBlocking2(): ArrayList<GroupChannel> {
        Logger2.dev(">> ChannelSync::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")
        val response = requestOrThrow(
            query.run {
                GroupChannelListRequest(
                    token,
                    limit,
                    includeEmpty,
                    includeFrozen,
                    order.value,
                    metaDataOrderKeyFilter,
                    params.filterMode,
                    params.filter,
                    userIdsIncludeFilterQueryType,
                    searchQuery,
                    searchFields,
                    customTypeStartsWithFilter,
                    myMemberStateFilter,
                    channelUrlsFilter,
                    channelNameContainsFilter,
                    customTypesFilter,
                    includeMetadata,
                    superChannelFilter,
                    publicChannelFilter,
                    unreadChannelFilter,
                    hiddenChannelFilter,
                    metaDataKey,
                    metaDataValues,
                    metaDataValueStartsWith,
                    includeChatNotification,
                    context.currentUser,
                    HttpClientType.BACK_SYNC
                )
            }
        )
        when (response) {
            is Response2.Success -> {
                val root = response.value
                // A missing, null or non-primitive "next" becomes the empty string, which marks
                // the end of paging.
                val next = root.get("next")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                if (next.isEmpty()) {
                    query.hasNext = false
                }
                // The token is written even when it is empty, so it ends as the empty string after
                // the final page.
                query.token = next
                // The page's timestamp is copied into every channel object below, and stays null
                // if "ts" is absent.
                val ts = root.get("ts")?.takeIf { it.isJsonPrimitive }?.asLong
                // Elements that are not objects are dropped, and only non-null ones are logged. A
                // missing "channels" array gives an empty list, so a page can advance the token
                // while yielding no channels.
                val jsonChannels = root.get("channels")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull {
                    try {
                        it.asJsonObject
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $it")
                        }
                        null
                    }
                } ?: emptyList()
                jsonChannels.forEach {
                    it.addIfNonNull("ts", ts)
                }
                // Holding the manager's lock keeps creating and upserting the channels together,
                // relative to other code that takes the same lock.
                return channelManager.lock.withLock {
                    val channels = ArrayList<GroupChannel>()
                    try {
                        val createdChannels =
                            jsonChannels.map {
                                channelManager.createOrUpdateChannel(
                                    ChannelType.GROUP,
                                    it,
                                    false
                                )
                            }
                        // Only GroupChannel results are kept, and any other type returned by
                        // createOrUpdateChannel is dropped.
                        createdChannels.forEach { channel ->
                            (channel as? GroupChannel)?.let { channels.add(it) }
                        }
                        channelManager.channelCacheManager.upsertChannels(channels, true)
                        channels
                    } catch (e: Exception) {
                        // query.token and hasNext were already updated above, before this point is
                        // reached.
                        throw SendbirdException(e)
                    }
                }
            }

            is Response2.Failure -> throw response.e
        }
    }

    @Throws(SendbirdException::class)
    override fun shouldContinueLoading(): Boolean {
        Logger2.devt(LogTag.CHANNEL_SYNC, "lifeCycle: $lifeCycle, useCache: ${context.useLocalCache}")
        // All three conditions must hold, so turning off the local cache stops the loop after the
        // current page.
        return super.shouldContinueLoading() && context.useLocalCache && query.hasNext
    }

    override fun toString(): String {
        return "ChannelSync(query=$query) ${super.toString()}"
    }
}
