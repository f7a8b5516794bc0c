/*
 * Implements the channel store with a concurrent in-memory map keyed by channel URL, backed by the
 * channel DAO through jobs handed to BaseDataSource. Upserts and updates always write the map
 * first through putChannelToMemoryCache, and only cache-supported channels are then sent to the
 * database as ChannelDbAction or ChannelDbBatchAction jobs. Resetting message chunks broadcasts
 * onBeforeResetMessageChunk to subscribers before a reset, then upserts the channels again so the
 * change is also offered to the database. clearDb resets every cached channel's chunk before its
 * forced database job, while clearMemoryCache only empties the map.
 */
package app.chat.storage

import app.lifecycle.Broadcaster
import app.collection.ChannelComparator
import app.filter.ChannelListOrder
import app.main.AppContext
import app.search.history.MultiTypeDispatcher
import channel.BaseChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import dao.ChannelDao
import logging2.Logger2
import java.util.concurrent.ConcurrentHashMap

/**
 * The broadcaster defaults to a new Broadcaster for each instance, so listeners are shared between
 * instances only when one is passed in.
 */
internal class ChannelDataSourceImpl(
    override val context: AppContext,
    override val db: Database,
    private val broadcaster: Broadcaster<ChannelDataSourceListener> = Broadcaster(false)
): BaseDataSource<ChannelDao>(context, db), ChannelDataSource {
    /**
     * Every read method answers from this map alone, so a channel held only in the database stays
     * invisible until it is loaded or upserted.
     */
    internal val channelCache: MutableMap<String, BaseChannel> = ConcurrentHashMap()

    /**
     * Read from db on each access, so it follows whatever db exposes at that moment, including
     * null.
     */
    override val dao: ChannelDao?
        get() = db.channelDao

    override fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, ChannelDataSourceListener, Boolean>> {
        return broadcaster.clearAllSubscription(clearInternal)
    }

    override fun clearDb(): Boolean {
        Logger2.dev(">> ChannelDataSource::clearDb()")
        // Runs first so that listeners are notified for each cached channel and the reset channels
        // are upserted before the forced clearing job is queued; the memory map itself is left
        // intact.
        resetAllMessageChunk()
        return addDbJobForced(true, useThread = true, job = MultiTypeDispatcher(25)) as Boolean
    }


    override fun clearMemoryCache() {
        Logger2.dev(">> ChannelDataSource::clearCache()")
        channelCache.clear()
    }

    override fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean): Int {
        Logger2.dev(">> ChannelDataSource::deleteChannels() channel urls=$channelUrls, keepMemCache=$keepMemCache")
        // Only URLs found in the memory cache are kept, so a URL missing from memory is not
        // deleted from the database either; for urls [a, b] with only a cached, the job receives
        // [a].
        val prunedChannels = channelUrls.mapNotNull {
            // only channels dropped from the memory cache get their message chunk reset
            val channel = if(keepMemCache) getChannelFromCache(it) else channelCache.remove(it)?.also { removed ->
                removed.eitherGroupOrFeed { group -> group.resetMessageChunk() }
            }
            channel
        }
        val urls = prunedChannels.mapNotNull { it.url }
        // When nothing matched, no database job is queued and 0 is returned.
        if(urls.isNotEmpty()) {
            // Batch action type 0 calls ChannelDao.deleteAll with these URLs, and the forced job's
            // result is returned as the count.
            return addDbJobForced(0, useThread = false, job = ChannelDbBatchAction(0, urls))!! as Int
        }
        return 0
    }

    override fun getAllCachedChannelsByUrl(channelUrls: List<String>): List<BaseChannel> {
        return channelUrls.mapNotNull { channelCache[it] }
    }

    override fun getCachedChannels(): List<BaseChannel> {
        return channelCache.map { it.value }
    }

    override fun getCachedGroupChannels(): List<GroupChannel> {
        return channelCache.mapNotNull { (_, channel) ->
            if (channel is GroupChannel) channel else null
        }
    }

    override fun getChannelFromCache(channelUrl: String): BaseChannel? {
        return channelCache[channelUrl]
    }

    override fun getLatestChannel(order: ChannelListOrder): GroupChannel? {
        // Only cached group channels are sorted, so other channel types never win; the result is
        // null when none are cached.
        return getCachedGroupChannels().sortedWith(ChannelComparator(order, 1)).firstOrNull()
    }

    override fun hasCachedChannel(channelUrl: String): Boolean {
        // An empty URL returns false without a map lookup.
        if(channelUrl.isEmpty()) return false
        return channelCache.containsKey(channelUrl)
    }

    override fun loadAllToMemoryFromDb() {
        Logger2.dev(">> ChannelDataSource::loadAll()")
        // The cache is filled inside the job after fetchAll returns, and each fetched channel
        // overwrites any in-memory entry with the same URL.
        addDbJob(
            job = object: BaseDataSource.Job<ChannelDao, Any?> {
                override fun call(daoObj: ChannelDao): Any? {
                    val channels = (daoObj as ChannelDao).fetchAll()
                    channels.forEach(::putChannelToMemoryCache)
                    Logger2.dev("load all channel finished()")
                    return null
                }
            }, defaultValue = null)
    }

    /**
     * Shared sink for upsertChannels, updateChannel and loadAllToMemoryFromDb; the last write for
     * a URL wins.
     */
    fun putChannelToMemoryCache(channel: BaseChannel) {
        // Note I didn't check if cache exists here, just put it on cache.
        // outdated version of channel can be un-wittingly pushed as a result of it.
        Logger2.dev("channel: ${channel.url}")
        channelCache[channel.url] = channel
    }

    /**
     * Internal use: remove all message cache.
     * Listeners are notified before each channel's message chunk is reset.
     */
    fun resetAllMessageChunk() {
        Logger2.dev(">> ChannelDataSource::resetAllMessageChunk()")
        // A snapshot of the cached values, so the same list is both reset and passed to
        // upsertChannels.
        val channels = channelCache.map { it.value }
        // Unlike resetMessageChunk, the broadcast here fires for every cached channel, while the
        // reset itself applies only inside eitherGroupOrFeed.
        channels.forEach { channel ->
            broadcaster.broadcast { it.onBeforeResetMessageChunk(channel) }
            channel.eitherGroupOrFeed { group -> group.resetMessageChunk() }
        }
        // Uses the default insertToDb, so reset channels are written back when local cache is on
        // and the channel supports it.
        upsertChannels(channels)
    }

    /**
     * Internal use: reset specific channel message cache
     */
    override fun resetMessageChunk(channelUrls: List<String>) {
        Logger2.dev(">> ChannelDataSource::resetMessageChunk(). channels size: ${channelUrls.size}")
        // URLs that are not in memory are skipped without notice.
        val channels = channelUrls.mapNotNull { channelCache[it] }
        // Here a listener is told only about channels that eitherGroupOrFeed passes to the block,
        // just before that channel's reset.
        channels.forEach { channel ->
            channel.eitherGroupOrFeed { group ->
                broadcaster.broadcast { it.onBeforeResetMessageChunk(channel) }
                group.resetMessageChunk()
            }
        }
        // Every found channel is upserted, including any that eitherGroupOrFeed did not reset.
        upsertChannels(channels)
    }

    /**
     * Synchronous method to subscribe any in-app listener immediately.
     */
    override fun subscribe(listener: ChannelDataSourceListener) {
        broadcaster.subscribe(listener)
    }

    /**
     * Synchronous method to subscribe any in-app listener immediately.
     */
    override fun subscribeChannelDataSourceListener(key: String, listener: ChannelDataSourceListener) {
        broadcaster.subscribe(key, listener)
    }

    /**
     * @see [subscribe]
     */
    override fun unsubscribe(listener: ChannelDataSourceListener): ChannelDataSourceListener? {
        return broadcaster.unsubscribe(listener)
    }

    /**
     * Synchronous method to unsubscribe any in-app listener immediately.
     */
    override fun unsubscribeChannelDataSourceListener(key: String) {
        broadcaster.unsubscribe(key)
    }

    override fun updateChannel(channel: BaseChannel): BaseChannel {
        Logger2.dev(">> ChannelDataSource::updateChannel() [${channel.url}]")
        // Memory is updated unconditionally before the database decision; unlike upsertChannels,
        // this path checks neither context.useLocalCache nor an insert flag.
        putChannelToMemoryCache(channel)
        // Action type 0 makes ChannelDbAction call ChannelDao.update and return the channel, which
        // is also the default value; the result is cast back to BaseChannel.
        return if(channel.isChannelCacheSupported) {
            addDbJob(
                ChannelDbAction(channel, 0),
                channel
            ) as BaseChannel
        } else channel
    }

    /**
     * [insertToDb] decides whether the channel is also written to the database.
     */
    override fun upsertChannel(channel: BaseChannel, insertToDb: Boolean): BaseChannel {
        Logger2.dev(">> ChannelDataSource::upsertChannel(), " +
                "channel url: ${channel.url}, type: ${channel.channelType}, " +
                "insert: $insertToDb, chann: ${channel.summarizedToString()}")
        // Returns the argument itself rather than the list from upsertChannels.
        upsertChannels(listOf(channel), insertToDb)
        return channel
    }

    /**
     * [insertToDb] decides whether cache-supported channels are also written to the database.
     */
    override fun upsertChannels(channels: List<BaseChannel>, insertToDb: Boolean): List<BaseChannel> {
        Logger2.dev(">> ChannelDataSource::upsertChannels() ${channels.size}")
        // Every channel reaches memory, whether or not it is cache-supported.
        channels.forEach(::putChannelToMemoryCache)
        val supportedChannels = channels.mapNotNull{ channel ->
            if (channel.isChannelCacheSupported) channel else null
        }
        Logger2.dev("supported channels: ${supportedChannels.map { it.url }}")
        // All three must hold: three channels with two supported and insertToDb false end up all
        // cached with no database job, while with insertToDb true a type 1 batch upserts just the
        // two.
        if (context.useLocalCache && supportedChannels.isNotEmpty() && insertToDb) {
            addDbJob(
                ChannelDbBatchAction(1, supportedChannels),
                defaultValue = true
            )
        }
        // The input list is returned unchanged, not the filtered one.
        return channels
    }

    override fun subscribe(key: String, listener: ChannelDataSourceListener, isInternal: Boolean) {
        broadcaster.subscribe(key, listener, isInternal)
    }

    override fun unsubscribe(key: String): ChannelDataSourceListener? {
        return broadcaster.unsubscribe(key)
    }
}
