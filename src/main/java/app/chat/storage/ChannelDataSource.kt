/*
 * Declares a channel store with a memory cache and an optional database behind it, plus keyed
 * listener subscription. Callers write channels through upsert or update, read them back from the
 * cache, and remove or clear either store on its own.
 */
package app.chat.storage

import app.lifecycle.Subscribable as Broadcastable
import app.filter.ChannelListOrder
import channel.BaseChannel
import channel.GroupChannel

interface ChannelDataSource: Broadcastable<ChannelDataSourceListener> {
    fun upsertChannel(channel: BaseChannel, insertToDb: Boolean = true): BaseChannel
    fun upsertChannels(
        channels: List<BaseChannel>,
        insertToDb: Boolean = true
    ): List<BaseChannel>
    /**
     * The Int is the count returned by the database delete; keepMemCache leaves the cached copies
     * in memory.
     */
    fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean = false): Int
    fun getLatestChannel(order: ChannelListOrder): GroupChannel?
    fun getCachedGroupChannels(): List<GroupChannel>

    fun getCachedChannels(): List<BaseChannel>
    fun updateChannel(channel: BaseChannel): BaseChannel
    fun hasCachedChannel(channelUrl: String): Boolean
    fun getAllCachedChannelsByUrl(channelUrls: List<String>): List<BaseChannel>
    fun getChannelFromCache(channelUrl: String): BaseChannel?
    fun subscribeChannelDataSourceListener(
        key: String,
        listener: ChannelDataSourceListener
    )
    fun unsubscribeChannelDataSourceListener(key: String)
    fun clearDb(): Boolean
    fun clearMemoryCache()
    /**
     * Listeners are told before each channel's message chunk is reset.
     */
    fun resetMessageChunk(channelUrls: List<String>)
    fun loadAllToMemoryFromDb()
}
