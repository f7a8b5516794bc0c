package app.channel2

import app.callback2.ChannelsResultCallback
import app.callback2.FeedChannelHandler
import app.callback2.GroupChannelHandler
import app.callback2.OpenChannelHandler2
import app.chat.storage.CacheManager
import app.chat.storage.Database
import app.json.PeriodicTimer
import app.json.Response2
import app.main.AppContext
import api.BaseChannelHandlerImpl
import api.MessageSender
import broadcaster.Broadcaster
import channel.ChannelType
import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import app.sendbird.event.ChannelEventListener
import logging2.Logger2
import session2.RequestQueue
import stats.StatManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class ChannelManager(
    private val context: AppContext,
    private val requestQueue: RequestQueue,
    db: Database,
    private val statCollector: StatManager
) : ChannelEventListener {
    internal val channelCacheManager: CacheManager =
        CacheManager.create(context, requestQueue, this, db) { block -> this.broadcastInternal(block) }
    private val connectionManager: MessageSender = MessageSender(context, this, BaseChannelHandlerImpl(this))

    private val channelsCache = Broadcaster<OpenChannelHandler2>(true)

    private val channelHandlerRegistry = Broadcaster<GroupChannelHandler>(true)

    private val feedChannelCache = Broadcaster<FeedChannelHandler>(true)

    private val baseChannelHandlers = Broadcaster<MessageEventHandler>(false)

    private val internalMemberRegistry = Broadcaster<FailureTask>(false)
    private var lastMarkAsReadTime: Long = 0
    private var responseHandler: PeriodicTimer? = null
    private val active = AtomicBoolean(false)
    private val lock = ReentrantLock()
    private val collections = ArrayList<Any>()

    companion object {
        // Turns a feed channel-list response into cached channels, removes the deleted ones
        // and reports channels, deleted urls, paging flag and next token to the callback.
        private fun handleChannelsResult(
            channelManager: ChannelManager,
            callback: ChannelsResultCallback?,
            response: Response2
        ) {
            if (response is Response2.Success) {
                val j = response.value as JsonObject
                val channels: List<FeedChannel> = try {
                    val type = ChannelType.FEED
                    var updated: JsonArray? = null
                    if (j.has("updated")) {
                        try {
                            when (j["updated"]) {
                                is JsonPrimitive -> {
                                    val el = j["updated"]
                                    try {
                                        // A primitive cannot become an array, so this always
                                        // fails; a JSON null is silently ignored, while any other
                                        // primitive is logged and leaves "updated" as null.
                                        updated = el.asJsonArray
                                    } catch (e: Exception) {
                                        if (el !is JsonNull) {
                                            Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $el")
                                        }
                                    }
                                }
                                is JsonObject, is JsonArray -> updated = j["updated"] as JsonArray
                            }
                        } catch (e: Exception) {
                            Logger2.debug(e)
                        }
                    }
                    // Entries that are not objects are skipped one by one, so a single bad entry
                    // does not drop the rest of the page.
                    val jArr: List<JsonObject> = updated?.mapNotNull {
                        try {
                            it.asJsonObject
                        } catch (e: Exception) {
                            if (it !is JsonNull) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $it")
                            }
                            null
                        }
                    } ?: emptyList()
                    // Creating channels and upserting them into the cache run under the manager
                    // lock, so no other thread sees a channel that is built but not yet cached.
                    channelManager.lock.withLock {
                        try {
                            // The false argument is passed for every entry; non-feed results are
                            // dropped by filterIsInstance, so the callback gets only FeedChannel
                            // objects.
                            val result = jArr.map { channelManager.createOrUpdateChannel(type, it, false) }
                                .filterIsInstance<FeedChannel>()
                            channelManager.channelCacheManager.upsertChannels(result, true)
                            result
                        } catch (e: Exception) {
                            // Any failure while creating or caching channels is rethrown as
                            // SendbirdException so the outer catch turns it into an error callback
                            // before deleted urls are touched.
                            throw SendbirdException(e)
                        }
                    }
                } catch (e: SendbirdException) {
                    // On failure every result argument is null or false and only the error is set;
                    // the callback is optional and may be null.
                    callback?.onResult(null, null, false, null, e)
                    return
                }

                var deleted: JsonArray? = null
                if (j.has("deleted")) {
                    try {
                        when (j["deleted"]) {
                            is JsonPrimitive -> {
                                val el = j["deleted"]
                                try {
                                    deleted = el.asJsonArray
                                } catch (e: Exception) {
                                    if (el !is JsonNull) {
                                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $el")
                                    }
                                }
                            }
                            is JsonObject, is JsonArray -> deleted = j["deleted"] as JsonArray
                        }
                    } catch (e: Exception) {
                        Logger2.debug(e)
                    }
                }
                // Non-string entries are dropped; an absent or malformed "deleted" field yields an
                // empty list, so deleteChannels is still called, with nothing to remove.
                val deletedChannelUrls: List<String> = deleted?.mapNotNull {
                    try {
                        it.asString
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $it")
                        }
                        null
                    }
                } ?: emptyList()
                // Deletion runs after the upsert, so a url in both "updated" and "deleted" ends up
                // removed from the cache.
                channelManager.channelCacheManager.deleteChannels(deletedChannelUrls)

                var hasMoreValue: Boolean? = null
                if (j.has("has_more")) {
                    try {
                        when (j["has_more"]) {
                            is JsonPrimitive -> {
                                val el = j["has_more"]
                                try {
                                    hasMoreValue = el.asBoolean
                                } catch (e: Exception) {
                                    if (el !is JsonNull) {
                                        Logger2.dev("Json parse expected : Boolean, actual: $el")
                                    }
                                }
                            }
                            is JsonObject, is JsonArray -> hasMoreValue = j["has_more"] as Boolean
                        }
                    } catch (e: Exception) {
                        Logger2.debug(e)
                    }
                }
                // A missing or unparsable has_more is treated as no further pages.
                val hasMore: Boolean = hasMoreValue ?: false

                var nextToken: String? = null
                if (j.has("next")) {
                    try {
                        when (j["next"]) {
                            is JsonPrimitive -> {
                                val el = j["next"]
                                try {
                                    nextToken = el.asString
                                } catch (e: Exception) {
                                    if (el !is JsonNull) {
                                        Logger2.dev("Json parse expected : String, actual: $el")
                                    }
                                }
                            }
                            is JsonObject, is JsonArray -> nextToken = j["next"] as String
                        }
                    } catch (e: Exception) {
                        Logger2.debug(e)
                    }
                }
                // A successful response always reports a non-null channel list and deleted-url
                // list, possibly empty, with a null error.
                callback?.onResult(channels, deletedChannelUrls, hasMore, nextToken, null)
                return
            }

            // Any response that is neither Success nor Failure produces no callback at all.
            if (response is Response2.Failure) {
                callback?.onResult(null, null, false, null, response.e)
            }
        }
    }
}
