/*
 * Stores and reads channels in an SQLCipher database table. Writes go through the writer database
 * and reads through the reader database, both handed to SqlCipherDao. A channel is saved as a
 * serialized blob plus its channel type and any group or feed columns produced by toContentValues.
 * cursorToEntity rebuilds a channel from that blob and then restores a saved sync range when one
 * was recorded. Batch upserts and deletes each run inside one writer cipherTransaction, and
 * fetchAll reads inside a reader cipherTransaction.
 */
package app.channel2

import android.content.ContentValues
import android.database.Cursor
import app.chat.storage.cipherTransaction
import schema.MessageColumns
import app.chat.storage.updateChannelDataForContentValue
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.UserMessage
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.MessageTypeFilter
import channel.OpenChannel
import channel.eitherGroupOrFeed
import dao.ChannelDao
import dao.SqlCipherDao
import logging2.LogTag
import logging2.Logger2
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * The writer database takes inserts, updates and deletes; the reader database serves the queries.
 */
class SqlcipherChannelDao(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : SqlCipherDao<BaseChannel>(writer, reader), ChannelDao {

    override val tableName: String = "sendbird_channel_table"

    override fun upsertAll(
        channels: Collection<BaseChannel>
    ): Boolean {
        // Empty input returns false without opening a transaction. Otherwise every channel passes
        // through upsert, so open channels are skipped, yet the result is still true.
        if (channels.isEmpty()) {
            return false
        }
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsertAll(). channels: ${channels.size}")

        return writer.cipherTransaction {
            // toList copies the collection, so the loop runs over a snapshot of it.
            channels.toList().forEach {
                upsert(it)
            }

            true
        }
    }

    override fun deleteAll(
        channelUrls: List<String>
    ): Int {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        // The log line runs first, so an empty list is still logged before 0 is returned with no
        // transaction.
        if (channelUrls.isEmpty()) return 0
        // The sum of rows removed per url becomes the transaction's result; for urls a, b and c
        // where only a and c are stored, it is 1 + 0 + 1 = 2.
        var count = 0
        return writer.cipherTransaction {
            channelUrls.forEach {
                count += delete(it)
            }

            count
        }
    }

    override fun clear() {
        // No where clause or arguments are passed, so every row of the table is targeted.
        delete("sendbird_channel_table", null, null)
    }

    override fun fetchAll(): List<BaseChannel> {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::fetchAll()")
        val channels = mutableListOf<BaseChannel>()

        return reader.cipherTransaction {
            val cursor = query("sendbird_channel_table", MessageColumns.CHANNEL_COLUMNS_SERIALIZE, null, null, null)
            // A null cursor and a cursor with zero rows both give an empty list. A non-null cursor
            // is closed here because the use block below is not reached.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return@cipherTransaction emptyList<BaseChannel>()
            }

            // use closes the cursor after the loop. Rows whose blob cannot be rebuilt make
            // cursorToEntity return null and are dropped, so the list can be shorter than the row
            // count.
            cursor?.use {
                it.moveToFirst()
                while (!it.isAfterLast) {
                    cursorToEntity(it)?.let { channel ->
                        channels.add(channel)
                    }
                    it.moveToNext()
                }
            }
            channels
        }
    }

    override fun count(): Int {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::count()")
        // All columns of every row are queried only to read the cursor's row count; a null cursor
        // counts as 0.
        return query("sendbird_channel_table", null, null, null, null, null)
            ?.use { it.count }
            ?: 0
    }

    override fun get(channelUrl: String): BaseChannel? {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::get(), channelUrl=$channelUrl")
        return query(
            "sendbird_channel_table",
            MessageColumns.CHANNEL_COLUMNS_SERIALIZE,
            "channel_url = ?",
            arrayOf(channelUrl),
            null
        )
            ?.use {
                // Only the first matching row is read; no match, or a null cursor, gives null.
                if (it.moveToFirst()) {
                    cursorToEntity(it)
                } else {
                    null
                }
            }
    }

    override fun update(channel: BaseChannel): Long {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::update() ${channel.url}")
        // do not cache OpenChannel
        if (channel is OpenChannel) return 0
        // The row count from the inherited update is widened to Long, so a url with no stored row
        // gives 0.
        return update(
            "sendbird_channel_table",
            toContentValues(channel),
            "channel_url = ?",
            arrayOf(channel.url)
        ).toLong()
    }

    override fun upsert(channel: BaseChannel): Long {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsert() ${channel.url}")
        // do not cache OpenChannel
        if (channel is OpenChannel) return 0
        // Delegates to the inherited table-level upsert with the same content values that update
        // writes.
        return upsert(
            "sendbird_channel_table",
            toContentValues(channel)
        )
    }

    override fun delete(channelUrl: String): Int {
        Logger2.devt(LogTag.DB, ">> SqlcipherBaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
        // Returns how many rows carried that channel_url.
        return delete("sendbird_channel_table", "channel_url = ?", arrayOf(channelUrl))
    }

    override fun cursorToEntity(
        cursor: Cursor
    ): BaseChannel? = when (BaseChannel::class) {
        // Rebuilds the channel from the serialized_data blob. A null rebuild yields null and skips
        // the sync-range step.
        GroupChannel::class,
        FeedChannel::class,
        BaseChannel::class -> BaseChannel.buildFromSerializedData(
            cursor.getBlob(
                cursor.getColumnIndexOrThrow(
                    "serialized_data"
                )
            )
        )?.apply {
            // A stored oldest value of 0 or less means no range was saved, and the channel keeps
            // its rebuilt state. For oldest 100 and latest 500, the range becomes 100 to 500.
            cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest")).takeIf {
                it > 0L
            }?.also { oldest ->
                val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                // prevDone is stored as an integer, and only exactly 1 reads as true.
                val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                // The range is applied only when the rebuilt channel is a group or feed channel.
                this.eitherGroupOrFeed {
                    it.updateSyncRange(
                        oldest,
                        latest,
                        prevDone
                    )

                }
            }
        }

        UserMessage::class,
        FileMessage::class,
        AdminMessage::class,
        BaseMessage::class -> {
            BaseMessage.buildFromSerializedData(
                cursor.getBlob(
                    cursor.getColumnIndexOrThrow(
                        "serialized_data"
                    )
                )
            )
            null
        }

        else -> null
    }

    override fun toContentValues(
        content: BaseChannel
    ): ContentValues = ContentValues().apply {
        when (BaseChannel::class) {
            GroupChannel::class,
            FeedChannel::class,
            BaseChannel::class -> {
                // Group or feed channels first get their extra columns through
                // updateChannelDataForContentValue on these values.
                content.eitherGroupOrFeed {
                    updateChannelDataForContentValue(it)
                }
                // cache meta data
                put("serialized_data", content.serialize())
                // The type is stored next to the blob as the channel type's value.
                put("channel_type", content.channelType.value)
            }

            UserMessage::class,
            FileMessage::class,
            AdminMessage::class,
            BaseMessage::class -> {
                val message = content as BaseMessage
                put("channel_url", message.channelUrl)
                put("channel_type", message.channelType.value)
                put("message_id", message.messageId)
                put("request_id", message.requestId)
                put("created_at", message.createdAt)
                put("updated_at", message.updatedAt)
                put("sending_status", message.sendingStatus.value)
                put("custom_type", message.customType)

                put("sender_user_id", message.sender?.userId ?: "")

                put(
                    "message_type",
                    when (message) {
                        is UserMessage -> MessageTypeFilter.USER.value
                        is FileMessage -> MessageTypeFilter.FILE.value
                        is AdminMessage -> MessageTypeFilter.ADMIN.value
                        else -> ""
                    }
                )

                put("parent_message_id", message.parentMessageId)
                put("is_reply_to_channel", message.isReplyToChannel)

                if (message is UserMessage) {
                    put("poll_id", message.poll?.id ?: 0L)
                } else {
                    put("poll_id", 0)
                }

                put(
                    "serialized_data",
                    message.serialize()
                )
                put(
                    "auto_resend_registered",
                    message.isAutoResendRegistered
                )
            }

            else -> {}

        }
    }
}
