/*
 * Pages through feed channels from the server. Each page sends one list request with the stored
 * token, turns the returned JSON objects into feed channels through the channel manager under its
 * lock, writes them to the channel cache and advances the token. next runs this on a new thread
 * and reports to the handler, refusing overlapping calls through the synchronized isLoading flag,
 * while nextBlocking does the same work on the caller's thread. The token, hasNext and params can
 * be saved with toJson and read back by the JsonObject constructor.
 */
package app.filter

import app.callback2.HeaderImageMapper
import app.channel2.ChannelManager
import app.json.Response2
import app.json.addIfNonNull
import app.json.runOnThreadOption
import app.main.AppContext
import app.message.params.ListQueryParams
import channel.ChannelType
import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import logging2.Logger2
import request.FeedListRequest

internal class FeedChannelListQuery(
    private val context: AppContext,
    private val channelManager: ChannelManager,
    internal val params: ListQueryParams,
) {
    /**
     * Server paging cursor: empty before the first page, then replaced after each successful page
     * by the response's "next" value.
     */
    internal var token: String = ""

    val limit: Int = params.limit
    val includeEmpty: Boolean = params.includeEmpty

    /**
     * Turns false once a response has no or an empty "next"; after that next answers with an empty
     * list and sends no request.
     */
    var hasNext: Boolean = true
        internal set

    /**
     * Synchronized accessors let the flag cleared on the worker thread be seen by later calls to
     * next.
     */
    @get:Synchronized
    @set:Synchronized
    var isLoading: Boolean = false
        private set

    /**
     * Takes either a saved object with a nested "params" object or a bare params object; a missing
     * token becomes empty and a missing has_next becomes true, so the query starts at the first
     * page.
     */
    constructor(context: AppContext, channelManager: ChannelManager, obj: JsonObject) : this(
        context,
        channelManager,
        ListQueryParams.fromJson(obj.getOrNull<JsonObject>("params") { it.asJsonObject } ?: obj),
    ) {
        this.token = obj.getOrNull<String>("token") { it.asString } ?: ""
        this.hasNext = obj.getOrNull<Boolean>("has_next") { it.asBoolean } ?: true
    }

    fun belongsTo(channel: FeedChannel): Boolean {
        // Only the empty-state rule is checked: a channel without a last message passes only when
        // includeEmpty is set.
        if (!includeEmpty && channel.lastMessage == null) {
            Logger2.dev("++ Channel's empty state doesn't match")
            return false
        }
        return true
    }

    internal fun copy(params: ListQueryParams = this.params): FeedChannelListQuery {
        // The copy keeps this query's paging position, so it continues from the same page.
        return FeedChannelListQuery(context, channelManager, params.copy()).apply {
            token = this@FeedChannelListQuery.token
            hasNext = this@FeedChannelListQuery.hasNext
        }
    }

    @Synchronized
    fun next(handler: HeaderImageMapper?) {
        // A call made while a page is loading gets a SendbirdQueryInProgressException and no
        // request is sent.
        if (isLoading) {
            runOnThreadOption(handler) {
                val e = SendbirdQueryInProgressException()
                Logger2.w(e.message)
                it.onResult(null, e)
            }
            return
        }

        if (!hasNext) {
            runOnThreadOption(handler) {
                it.onResult(emptyList(), null)
            }
            return
        }

        // Set inside the synchronized method before the thread starts, so a racing call already
        // sees the query as loading.
        isLoading = true

        thread(isDaemon = false) {
            val result = try {
                nextBlocking()
            } catch (e: SendbirdException) {
                // Cleared before the handler runs, so the handler may call next again for the
                // following page.
                isLoading = false
                runOnThreadOption(handler) {
                    it.onResult(null, e)
                }
                return@thread
            }
            isLoading = false
            runOnThreadOption(handler) {
                it.onResult(result, null)
            }
        }
    }

    /**
     * Checks neither isLoading nor hasNext; it blocks on the queued request, and a Failure
     * response is rethrown to the caller.
     */
    internal fun nextBlocking(): List<FeedChannel> {
        Logger2.dev(">> FeedChannelListQuery::nextBlocking()")

        return context.requestQueue.send(
            FeedListRequest(
                token = this.token,
                limit = this.limit,
                includeEmpty = this.includeEmpty,
                user = context.currentUser,
            )
        ).get().let {
            when (it) {
                is Response2.Success -> {
                    val result = it.value

                    val next = result?.getOrNull<String>("next") { element -> element.asString } ?: ""
                    // For example, "next": "abc" keeps hasNext true and stores "abc", while a
                    // missing "next" gives "", which clears both hasNext and the token.
                    if (next.isEmpty()) {
                        this.hasNext = false
                    }
                    this.token = next

                    val ts = result.getOrNull<Long>("ts") { element -> element.asLong }

                    val channels = result.getOrNull<JsonArray>("channels") { element -> element.asJsonArray }
                        ?.mapNotNull { element -> element.getAsOrNull<JsonObject> { e -> e.asJsonObject } }
                        .orEmpty()

                    // Each channel object gets the response's "ts" added before it reaches the
                    // channel manager.
                    channels.forEach { obj ->
                        obj.addIfNonNull("ts", ts)
                    }

                    // Creation and cache upsert run under the manager's lock as one step; any
                    // exception there is rethrown as SendbirdException, which next passes to the
                    // handler.
                    channelManager.lock.withLock {
                        try {
                            channels
                                .map { channelObj ->
                                    channelManager.createOrUpdateChannel(
                                        ChannelType.FEED,
                                        channelObj,
                                        false,
                                    )
                                }
                                .filterIsInstance<FeedChannel>()
                                .also { feedChannels ->
                                    channelManager.channelCacheManager.upsertChannels(
                                        feedChannels,
                                        true,
                                    )
                                }
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                }

                is Response2.Failure -> throw it.e
            }
        }
    }

    /**
     * Writes the same keys the JsonObject constructor reads.
     */
    internal fun toJson(): JsonElement {
        return JsonObject().apply {
            addProperty("token", token)
            addProperty("has_next", hasNext)

            add("params", params.toJson())
        }
    }
}

/**
 * Converts this element with [convert]; a failed conversion is logged (unless the element is null)
 * and yields null.
 */
private inline fun <reified T> JsonElement.getAsOrNull(convert: (JsonElement) -> T): T? {
    return try {
        convert(this)
    } catch (e: Exception) {
        // A JSON null fails quietly; only other failed conversions are logged.
        if (this !is JsonNull) {
            Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}

/**
 * Reads [key] as [T]: primitives go through [convert], objects and arrays are cast directly,
 * anything else (or a missing key) yields null. Unexpected errors are logged.
 */
private inline fun <reified T> JsonObject.getOrNull(key: String, convert: (JsonElement) -> T): T? {
    // Objects and arrays are cast without calling convert, so convert only applies to primitives.
    if (!has(key)) return null
    return try {
        when (val element = get(key)) {
            is JsonPrimitive -> element.getAsOrNull(convert)
            is JsonObject, is JsonArray -> element as T
            else -> null
        }
    } catch (e: Exception) {
        Logger2.debug(e)
        null
    }
}
