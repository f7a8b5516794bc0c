/*
 * Stores non-open channels as rows in a SQLite table through the AndroidSqlDao helpers, keeping
 * each channel as a serialized blob plus its sync-range columns. Writes turn a channel into
 * ContentValues with toContentValues, and reads rebuild it from a cursor row with cursorToEntity,
 * so the two must agree on column names. Batch methods (deleteAll, upsertAll) run their per-item
 * calls inside writer.transaction, while fetchAll reads inside reader.transaction.
 */
package app.channel2

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.chat.storage.GroupChannelValuesWriter
import app.chat.storage.SyncRangeUpdater
import app.chat.storage.transaction
import schema.MessageColumns
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.MessageTypeFilter
import channel.OpenChannel
import channel.eitherGroupOrFeed
import dao.AndroidSqlDao
import dao.ChannelDao
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.UserMessage
import logging2.LogTag
import logging2.Logger2
import kotlin.reflect.KClass

/**
 * Base Channel Repository
 */
class ChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) : AndroidSqlDao<BaseChannel>(writer, reader), ChannelDao {
    override fun getTableName(): String = "sendbird_channel_table"

    override fun clear() {
        delete("sendbird_channel_table", null, null)
    }

    override fun count(): Int {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::count()")
        // A null cursor counts as 0 rows; otherwise the count is taken from all rows of the table,
        // and use closes the cursor afterwards.
        return query("sendbird_channel_table", null, null, null, null, null)?.use { cursor -> cursor.count } ?: 0
    }

    override fun delete(channelUrl: String): Int {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::delete(), channelUrl=${channelUrl}}")
        return delete("sendbird_channel_table", "channel_url = ?", arrayOf(channelUrl))
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        // An empty list returns 0 without opening a transaction on the writer.
        if (channelUrls.isEmpty()) {
            return 0
        }
        // Sums what delete(channelUrl) returns for each url, so a url given twice is deleted and
        // counted once per occurrence.
        return writer.transaction { channelUrls.sumOf { delete(it) } }
    }

    override fun fetchAll(): List<BaseChannel> {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::fetchAll()")
        val channels = mutableListOf<BaseChannel>()
        return reader.transaction {
            val cursor = query("sendbird_channel_table", MessageColumns.CHANNEL_COLUMNS_SERIALIZE, null, null, null)
            // The elvis binds tighter than ==, so a null cursor and an empty result both take this
            // early exit with an empty list.
            if (cursor?.count ?: 0 == 0) {
                cursor?.close()
                return@transaction emptyList()
            }
            cursor?.use { c ->
                c.moveToFirst()
                while (!c.isAfterLast) {
                    // Rows that cursorToEntity cannot turn into a channel are skipped, so the list
                    // can be shorter than the row count.
                    cursorToEntity(c)?.let { channels.add(it) }
                    c.moveToNext()
                }
            }
            channels
        }
    }

    override fun get(channelUrl: String): BaseChannel? {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::get(), channelUrl=${channelUrl}")
        val args = arrayOf(channelUrl)
        val cursor = query(
            "sendbird_channel_table",
            MessageColumns.CHANNEL_COLUMNS_SERIALIZE,
            "channel_url = ?",
            args,
            null
        )
        return cursor?.use {
            // Only the first matching row is read, and the result is null when no row has this
            // url.
            if (cursor.moveToFirst()) cursorToEntity(it) else null
        }
    }

    override fun update(channel: BaseChannel): Long {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::update() ${channel.url}")
        // Open channels are never written; the call returns 0 and leaves the table unchanged.
        if (channel is OpenChannel) return 0
        return super.update("sendbird_channel_table", toContentValues(channel), "channel_url = ?", arrayOf(channel.url)).toLong()

    }

    override fun upsert(channel: BaseChannel): Long {
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::upsert() ${channel.url}")
        // As in update, an open channel returns 0 without touching the table.
        if (channel is OpenChannel) return 0
        return super.upsert("sendbird_channel_table", toContentValues(channel))

    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        // An empty collection returns false, which is the only case where false is returned;
        // otherwise the result is true whatever each upsert returned.
        if (channels.isEmpty()) return false
        Logger2.devt(LogTag.DB, ">> BaseChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        return writer.transaction {
            // The collection is copied with toList before iterating, and each channel goes through
            // upsert, so open channels are skipped here as well.
            channels.toList().onEach(::upsert)
            true
        }
    }

    override fun cursorToEntity(cursor: Cursor): BaseChannel? {
        val serialized = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        val targetClass: KClass<*> = BaseChannel::class
        // targetClass is fixed to BaseChannel::class, so the channel branch below is the one that
        // runs.
        when (targetClass) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {

                val result: BaseChannel? = BaseChannel.buildFromSerializedData(serialized)
                result?.let {
                    val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // A sync range is attached only when the stored oldest value is positive: with
                    // oldest = 0 the channel is returned without one, even if synced_range_latest
                    // holds a value.
                    if (oldest > 0L) {
                        val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        // The prev-done flag is stored as an integer, and only the value 1 reads
                        // as true.
                        val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        // eitherGroupOrFeed receives the rebuilt channel together with a
                        // SyncRangeUpdater built from the three stored values.
                        eitherGroupOrFeed(it, SyncRangeUpdater(oldest, latest, prevDone))
                    }
                }

                // Null when the blob cannot be rebuilt into a channel, which fetchAll treats as a
                // row to skip.
                return result
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                BaseMessage.buildFromSerializedData(serialized)
                return null

            }

            else -> return null
        }
    }

    override fun toContentValues(content: BaseChannel): ContentValues {
        val values = ContentValues()
        val targetClass: KClass<*> = BaseChannel::class
        when (targetClass) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                // eitherGroupOrFeed is given the channel and a GroupChannelValuesWriter that wraps
                // the same values, so whatever it puts lands in the returned ContentValues.
                eitherGroupOrFeed(content, GroupChannelValuesWriter(values))
                // The serialized blob written here is what cursorToEntity reads back from
                // serialized_data to rebuild the channel.
                values.put("serialized_data", content.serialize())
                values.put("channel_type", content.channelType.value)
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                val message = content as BaseMessage

                values.put("channel_url", message.channelUrl)
                values.put("channel_type", message.channelType.value)
                values.put("message_id", message.messageId)
                values.put("request_id", message.requestId)
                values.put("created_at", message.createdAt)

                values.put("updated_at", message.updatedAt)
                values.put("sending_status", message.sendingStatus.value)
                values.put("custom_type", message.customType)
                values.put("sender_user_id", message.sender?.userId ?: "")
                values.put("message_type", "")

                if (message is UserMessage) {
                    values.put("message_type", MessageTypeFilter.USER.value)
                } else if (message is FileMessage) {
                    values.put("message_type", MessageTypeFilter.FILE.value)
                } else if (message is AdminMessage) {
                    values.put("message_type", MessageTypeFilter.ADMIN.value)
                }

                values.put("parent_message_id", message.parentMessageId)
                values.put("is_reply_to_channel", message.isReplyToChannel)

                if (message is UserMessage) values.put("poll_id", message.poll?.id ?: 0L) else values.put(
                    "poll_id",
                    0
                )

                values.put("serialized_data", message.serialize())
                values.put("auto_resend_registered", message.isAutoResendRegistered)
            }

        }
        return values
    }
}
