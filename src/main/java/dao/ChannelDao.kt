package dao

import channel.BaseChannel

/**
 * The channel table: one row per cached channel, keyed by channel url. Implemented over the
 * platform SQLite API and over SQLCipher.
 */
interface ChannelDao : BaseDao {
    override fun clear()
    override fun count(): Int
    fun delete(channelUrl: String): Int
    fun deleteAll(channelUrls: List<String>): Int
    fun fetchAll(): List<BaseChannel>
    fun get(channelUrl: String): BaseChannel?
    fun update(channel: BaseChannel): Long
    fun upsert(channel: BaseChannel): Long
    fun upsertAll(channels: Collection<BaseChannel>): Boolean
}
