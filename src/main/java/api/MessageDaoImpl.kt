/*
 * Stores chat messages as rows of one SQLite table, with the full message kept as a
 * serialized_data blob. Beside the blob sit the columns used for filtering: channel URL, message
 * id, request id, timestamps, sending status, type, sender, custom type, reply and poll data.
 * Writes go through the writer database, most of them inside transaction blocks. upsert is the
 * central write path: it removes any unsent local copy with the same request id, inserts, falls
 * back to an update guarded by updated_at on a constraint clash, and refreshes the rows of child
 * messages. List reads build WHERE clauses with buildSendingStatusQuery and buildFilteredQuery,
 * run them on the reader, and decode each row through cursorToEntity. Poll events and
 * pending-message upkeep read a row with get, change the decoded message, and write it back
 * through upsert.
 */
package api

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import app.chat.storage.TIME_TO_KEEP_AUTO_RESEND
import app.chat.storage.transaction
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.ReplyType
import app.message.SendingStatus
import app.message.UserMessage
import app.message.params.MessageListParams2
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.MessageTypeFilter
import channel.eitherGroupOrFeed
import dao.AndroidSqlDao
import dao.MessageDao
import logging2.LogTag
import logging.Logger
import poll2.Poll
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import schema.MessageColumns.MESSAGE_COLUMNS_SERIALIZE

/**
 * Message DAO over separate writer and reader handles; every query and statement in this class
 * targets the single table named by getTableName.
 */
internal class MessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : AndroidSqlDao<BaseMessage>(writer, reader), MessageDao {
    override fun getTableName(): String = "sendbird_message_table"

    /**
     * Rebuilds the database file on the writer to reclaim space, for example after a large
     * deleteAll; it affects the whole database, not just this table.
     */
    override fun vacuum() {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::vacuum()")
        writer.execSQL("VACUUM")
    }

    /**
     * Deleting with a null where clause removes every row of the table, across all channels and
     * statuses.
     */
    override fun clear() {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::clear()")
        delete("sendbird_message_table", null, null)
    }

    /**
     * Counts by loading the whole table into a cursor and reading its size; when query returns
     * null the result is 0.
     */
    override fun count(): Int {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::count()")
        query("sendbird_message_table", null, null, null, null, null)?.use { cursor ->
            return cursor.count
        }

        return 0
    }

    /**
     * A null sendingStatus counts every row of the channel; otherwise only rows with that exact
     * status, matched by its stored value.
     */
    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus")
        val (query, args) =
            if (sendingStatus == null) {
                "channel_url = ?" to arrayOf(channelUrl)
            } else {
                "channel_url = ? AND sending_status = ?" to arrayOf(
                    channelUrl,
                    sendingStatus.value
                )
            }
        query("sendbird_message_table", null, query, args, null, null)?.use { cursor ->
            Logger.devt(LogTag.DB, ">> MessageDaoImpl::count(). count: ${cursor.count}")
            return cursor.count
        }

        return 0
    }

    /**
     * Returns (rows deleted, approximate bytes freed) summed over all given channels, all inside
     * one writer transaction.
     */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus")
        var affectedRows = 0
        var approxSize = 0L
        val tx = writer
        return tx.transaction {
            channelUrls.forEach { channelUrl ->
                Logger.devt(LogTag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus")
                // Byte size is measured only when a status filter is given; with a null status the
                // channel's rows are deleted but add 0 to the size total.
                var sizeInRows = 0L
                val (query, args) = if (sendingStatus != null) {
                    val serializeQuery = buildSendingStatusQuery(channelUrl, sendingStatus)
                    // Before deleting, reads the serialized blobs of the rows that are about to go
                    // and sums their lengths. For example, blobs of 200 and 300 bytes add 500 to
                    // approxSize.
                    serializeQuery.query(
                        reader,
                        MESSAGE_COLUMNS_SERIALIZE,
                        null,
                        null,
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val data = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
                            sizeInRows += data.size

                            cursor.moveToNext()
                        }
                    }
                    "channel_url = ? AND sending_status = ?" to arrayOf(
                        channelUrl,
                        sendingStatus.value
                    )
                } else {
                    "channel_url = ?" to arrayOf(channelUrl)
                }
                // The delete uses the same channel and status conditions as the size query above,
                // so the size figure describes the deleted rows.
                val deleted = delete("sendbird_message_table", query, args)
                affectedRows += deleted
                approxSize += sizeInRows
            }
            affectedRows to approxSize
        }
    }

    /**
     * Removes the channel's rows with created_at up to and including ts, whatever their sending
     * status; returns the number removed.
     */
    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.devt(LogTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        val where = "channel_url = ? AND created_at <= ?"
        val args = arrayOf(channelUrl, ts.toString())
        val affectedRows = delete("sendbird_message_table", where, args)
        Logger.devt(LogTag.DB, "deleteAllBefore(). affectedRows: $affectedRows")
        return affectedRows
    }

    /**
     * An empty id list returns 0 without opening a transaction; otherwise one delete per id runs,
     * and the per-id counts are summed.
     */
    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}")
        if (messageIds.isEmpty()) return 0
        var affectedRows = 0
        val tx = writer
        return tx.transaction {
            messageIds.forEach { messageId ->
                val where = "channel_url = ? AND message_id = ?"
                val args = arrayOf(channelUrl, messageId.toString())
                val deleted = delete("sendbird_message_table", where, args)
                Logger.devt(LogTag.DB, "deleteAllByIds(). [$messageId] affectedRows : $deleted")
                affectedRows += deleted
            }
            affectedRows
        }
    }

    /**
     * Removes every FAILED row of the channel; true when at least one row went.
     */
    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(LogTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")
        val where = "channel_url = ? AND sending_status = ?"
        val args = arrayOf(channel.url, SendingStatus.FAILED.value)
        val affectedRows = delete("sendbird_message_table", where, args)
        return affectedRows >= 1
    }

    /**
     * Returns the request ids of the messages whose FAILED row was actually removed; the order
     * follows the input list.
     */
    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger.devt(LogTag.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")
        val tx = writer
        return tx.transaction {
            messages
                .filter { message ->
                    Logger.devt(LogTag.DB, "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}")
                    val where =
                        "channel_url = ? AND request_id = ? AND sending_status = ?"
                    val args = arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
                    // Only messages whose in-memory status is FAILED are tried, and the SQL also
                    // requires the stored status to be FAILED. A message that is FAILED in memory
                    // but not in the table is therefore left out of the result.
                    if (message.sendingStatus == SendingStatus.FAILED) {
                        val failedMessageAffectedRows = delete("sendbird_message_table", where, args)
                        failedMessageAffectedRows >= 1
                    } else {
                        false
                    }
                }.map { it.requestId }
        }
    }

    /**
     * Sorts stored PENDING messages into two groups. Those not registered for auto-resend become
     * FAILED. Registered ones older than the keep window become FAILED and unregistered. The
     * PENDING messages still left are then returned, all within one transaction.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(): List<BaseMessage> {
        Logger.devt(LogTag.DB, "deleteInvalidAndLoadAllPendingMessages")
        val tx = writer
        return tx.transaction {
            val allPendingMessages = loadAllPendingMessages()
            // Cut-off time: a registered message whose createdAt is earlier than now minus
            // TIME_TO_KEEP_AUTO_RESEND counts as expired.
            val timeToKeep = System.currentTimeMillis() - TIME_TO_KEEP_AUTO_RESEND
            allPendingMessages.forEach { message ->
                if (!message.isAutoResendRegistered) {
                    // Mark unregistered messages to FAILED
                    val failedMessage = BaseMessage.clone(message) ?: return@forEach

                    failedMessage.sendingStatus = SendingStatus.FAILED
                    failedMessage._errorCode = 800180
                    upsert(message.channelUrl, failedMessage)
                } else if (message.createdAt < timeToKeep) {
                    // Reset invalid messages
                    val resetMessage = BaseMessage.clone(message) ?: return@forEach
                    resetMessage.sendingStatus = SendingStatus.FAILED
                    resetMessage.isAutoResendRegistered = false
                    upsert(message.channelUrl, resetMessage)
                }
            }
            // Reloading after the writes returns only the messages that stayed PENDING, that is,
            // registered ones still inside the keep window.
            loadAllPendingMessages()
        }
    }

    /**
     * Deletes each message's local row by request id, never touching SUCCEEDED rows; the result
     * holds one boolean per input message, in input order, true when a row was removed.
     */
    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::deleteLocalMessages()")
        val tx = writer
        return tx.transaction {
            messages.map { message ->
                val where =
                    "channel_url = ? AND request_id = ? AND NOT sending_status = ?"
                val args = arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value)
                val affectedRows = delete("sendbird_message_table", where, args)
                affectedRows >= 1
            }
        }
    }

    /**
     * Counts the channel's stored rows, of any sending status, whose created_at lies within the
     * channel's message chunk, both ends included. A null chunk gives 0.
     */
    override fun getCountInChunk(channel: BaseChannel): Int {
        val messageChunk = channel.eitherGroupOrFeed { groupChannel ->
            groupChannel.messageChunk
        }
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$messageChunk")
        if (null == messageChunk) return 0
        val where = "channel_url = ? AND created_at >= ? AND created_at <= ?"
        val args = arrayOf(channel.url, messageChunk.oldestTs.toString(), messageChunk.latestTs.toString())
        query("sendbird_message_table", null, where, args, null, null)?.use { cursor ->
            Logger.devt(LogTag.DB, ">> MessageDaoImpl::getChunkMessageCount(). count: ${cursor.count}")
            return cursor.count
        }

        return 0
    }

    /**
     * Looks up one row by channel and message id and decodes it; no row, or a null cursor, gives
     * null.
     */
    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::getMessage()")
        val query = "channel_url = ? AND message_id = ?"
        val args = arrayOf(channelUrl, messageId.toString())
        query("sendbird_message_table", MESSAGE_COLUMNS_SERIALIZE, query, args, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            return cursorToEntity(cursor)
        }

        return null
    }

    /**
     * FAILED messages of every channel, since a null channel URL adds no channel condition, oldest
     * first with no limit.
     */
    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(LogTag.DB, "loadAllFailedMessages")
        val queryBuilder = buildSendingStatusQuery(null, SendingStatus.FAILED)
        val orderBy = "created_at ASC"
        return loadMessagesFromQuery(queryBuilder, orderBy, -1)
    }

    /**
     * PENDING messages of every channel, oldest first with no limit; also used inside
     * deleteInvalidAndLoadAllPendingMessages.
     */
    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger.devt(LogTag.DB, "loadAllPendingMessages")
        val queryBuilder = buildSendingStatusQuery(null, SendingStatus.PENDING)
        val orderBy = "created_at ASC"
        return loadMessagesFromQuery(queryBuilder, orderBy, -1)
    }

    /**
     * Like loadAllPendingMessages, with the extra condition that auto_resend_registered is set.
     */
    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(LogTag.DB, "loadAutoResendRegisteredMessages")
        val queryBuilder = buildSendingStatusQuery(null, SendingStatus.PENDING)
        queryBuilder.appendWhere(" AND ")
        queryBuilder.appendWhere("auto_resend_registered = 1")
        val orderBy = "created_at ASC"
        return loadMessagesFromQuery(queryBuilder, orderBy, -1)
    }

    /**
     * FAILED messages of one channel, oldest first.
     */
    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(LogTag.DB, "loadFailedMessages for channel: ${channel.url}")
        val queryBuilder = buildSendingStatusQuery(channel.url, SendingStatus.FAILED)
        val orderBy = "created_at ASC"
        return loadMessagesFromQuery(queryBuilder, orderBy, -1)
    }

    /**
     * Builds a page around ts from up to three queries over SUCCEEDED rows that pass the params
     * filters. The next, equal and previous groups are each placed in front of what is already
     * collected, so the list comes out ascending.
     */
    override fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams2): List<BaseMessage> {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params")
        val totalItems = mutableListOf<BaseMessage>()

        // Newer side: the nextResultSize rows just after ts, in ascending order.
        if (params.nextResultSize > 0) {
            val queryBuilder = buildFilteredQuery(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at > $ts")

            val orderBy = "created_at ASC"
            val nextItems = loadMessagesFromQuery(queryBuilder, orderBy, params.nextResultSize)
            Logger.devt(
                LogTag.DB,
                ">> MessageDaoImpl::loadMessages(). nextResultSize: ${params.nextResultSize}, listSize: ${nextItems.size}",
            )
            totalItems.addAll(nextItems)
        }

        // Rows at exactly ts are added when inclusive is set, and also whenever both directions
        // are requested. Rows at exactly ts have no limit.
        if ((params.nextResultSize > 0 && params.previousResultSize > 0) || params.inclusive) {
            val queryBuilder = buildFilteredQuery(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at = $ts")

            val orderBy = "created_at ASC"
            val limit = -1
            val equalsItems = loadMessagesFromQuery(queryBuilder, orderBy, limit)
            Logger.devt(LogTag.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: ${equalsItems.size}")
            totalItems.addAll(0, equalsItems)
        }

        // Older side: fetched newest-first so that LIMIT keeps the rows closest to ts, then
        // reversed back into ascending order.
        if (params.previousResultSize > 0) {
            val queryBuilder = buildFilteredQuery(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at < $ts")
            // A positive messageOffsetTimestamp, read from group or feed channels, sets a lower
            // bound; rows at or before it are never returned.
            val messageOffsetTimestamp =
                channel.eitherGroupOrFeed { groupChannel -> groupChannel.messageOffsetTimestamp }
                    ?: 0L
            if (messageOffsetTimestamp > 0) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("created_at > $messageOffsetTimestamp")
            }

            // Worked case: ts=100, prev=2, next=2, and rows exist at 80, 90, 100, 110 and 120.
            // Next gives [110,120], equal gives [100], and previous fetches 90 and 80, then
            // reverses them. The result is [80,90,100,110,120].
            val orderBy = "created_at DESC"
            val previousItems = loadMessagesFromQuery(queryBuilder, orderBy, params.previousResultSize)
                .reversed()
            Logger.devt(
                LogTag.DB,
                ">> MessageDaoImpl::loadMessages(). prevResultSize: ${params.previousResultSize}, listSize: ${previousItems.size}",
            )
            totalItems.addAll(0, previousItems)
        }

        Logger.devt(LogTag.DB, ">> MessageDaoImpl::loadMessages(). total size: ${totalItems.size}")

        // reverse only flips the finished list; it does not change which rows are selected.
        return if (params.reverse) {
            totalItems.reversed()
        } else {
            totalItems
        }
    }

    /**
     * PENDING messages of one channel, oldest first.
     */
    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(LogTag.DB, "loadPendingMessages in channel: ${channel.url}")
        val queryBuilder = buildSendingStatusQuery(channel.url, SendingStatus.PENDING)
        val orderBy = "created_at ASC"
        return loadMessagesFromQuery(queryBuilder, orderBy, -1)
    }

    /**
     * Overwrites the stored row only when its updated_at is not newer than the message's, so a
     * stale copy never replaces fresher data. Returns the affected-row count, which is 0 when the
     * guard blocks the write or no row matches.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long {
        val values = toContentValues(message)
        val where = "channel_url = ? AND updated_at <= ? AND message_id = ?"
        val args = arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        val affectedRows = update("sendbird_message_table", values, where, args)
        return affectedRows.toLong()
    }

    /**
     * For each poll, loads its message in this channel; messages that are missing or not a
     * UserMessage are skipped. The message is written back only when applyPoll reports a change.
     */
    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        val tx = writer
        tx.transaction {
            polls.forEach { poll ->
                val messageId = poll.messageId
                val localMessage = get(channelUrl, messageId) as? UserMessage
                if (localMessage == null) {
                    return@forEach
                }
                if (!localMessage.applyPoll(poll)) return@forEach
                upsert(channelUrl, localMessage)
            }
        }
    }

    /**
     * Applies the event to the stored message's poll and writes the message back through upsert.
     * If the message has no poll, it is still rewritten unchanged.
     */
    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        val tx = writer
        tx.transaction {
            val messageId = pollUpdateEvent.messageId
            val localMessage = get(channelUrl, messageId) as? UserMessage
            if (localMessage == null) {
                return@transaction
            }
            localMessage.poll?.applyPollUpdateEvent(pollUpdateEvent)
            upsert(channelUrl, localMessage)
        }
    }

    /**
     * Same flow as the update event, but it applies a vote event to the poll.
     */
    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        val tx = writer
        tx.transaction {
            val messageId = pollVoteEvent.messageId
            val localMessage = get(channelUrl, messageId) as? UserMessage
            if (localMessage == null) {
                return@transaction
            }
            localMessage.poll?.applyPollVoteEvent(pollVoteEvent)
            upsert(channelUrl, localMessage)
        }
    }

    /**
     * Returns the new row id from the insert, or the affected-row count from the fallback update
     * when the insert hits a constraint.
     */
    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]")
        val values = toContentValues(message)
        val tx = writer
        return tx.transaction {
            // Drop any local (not yet succeeded) copy with the same request id before writing
            val where = "channel_url = ? AND request_id = ? AND NOT sending_status = ?"
            val args = arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value)
            // Deleting first lets a sent message take the place of its PENDING or FAILED local
            // copy, which has the same request id. The SQL never deletes SUCCEEDED rows, so a
            // confirmed message is only replaced through the update path.
            delete("sendbird_message_table", where, args)
            // insertOrThrow raises SQLiteConstraintException when a row clashes with a table
            // constraint. That case is handed to update, which keeps the newer of the stored and
            // incoming versions.
            val lastId = try {
                insertOrThrow("sendbird_message_table", values)
            } catch (e: SQLiteConstraintException) {
                update(channelUrl, message)
            }
            // Child refresh runs unless the insert returned -1. A fallback update that changed 0
            // rows yields 0 here, so the children are still refreshed.
            if (lastId != -1L) {
                if (message.hasChildMessages()) {
                    Logger.devt(LogTag.DB, "updateParentMessageInChildMessage, channelUrl: ${message.channelUrl}, parent messageId: ${message.message}")
                    // Child rows are those in the same channel whose parent_message_id equals this
                    // message's id; each is decoded and given this message as its parent.
                    val childWhere = "channel_url = ? AND parent_message_id = ?"
                    val childArgs = arrayOf(message.channelUrl, message.messageId.toString())
                    query("sendbird_message_table", MESSAGE_COLUMNS_SERIALIZE, childWhere, childArgs, null)?.use { cursor ->
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val childValue = cursorToEntity(cursor)
                            childValue?.applyParentMessage(message)

                            childValue?.let {
                                // The children go through update, not upsert, so each child write
                                // is guarded by that child's own updated_at.
                                update(message.channelUrl, childValue)
                            }

                            cursor.moveToNext()
                        }
                    }
                }
            }
            lastId
        }
    }

    /**
     * An empty list returns false at once. Otherwise every message is upserted inside one outer
     * transaction and true is returned; the result of each single upsert is not checked.
     */
    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isEmpty()) {
            return false
        }
        Logger.devt(LogTag.DB, ">> MessageDaoImpl::upsertAll() count: ${messages.size}")
        val tx = writer
        return tx.transaction {
            messages.forEach { message ->
                upsert(channelUrl, message)
            }
            true
        }
    }

    /**
     * Decodes a row back into a message from its serialized_data blob only. A blob that doesn't
     * decode to a BaseMessage yields null, and list loaders skip such rows.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? {
        val serializedBlob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        return when (BaseMessage::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val channel = BaseChannel.buildFromSerializedData(serializedBlob)
                if (channel != null) {
                    val syncRangeOldest =
                        cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    if (syncRangeOldest > 0) {
                        val syncRangeLatest =
                            cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        val syncRangePrevDone =
                            cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        channel.eitherGroupOrFeed {
                            it.updateMessageChunk(MessageChunk(syncRangeOldest, syncRangeLatest, syncRangePrevDone))
                        }
                    }
                }
                null
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                BaseMessage.buildFromSerializedData(serializedBlob) as? BaseMessage
            }

            else -> {
                null
            }
        }
    }

    /**
     * Maps a message to the table's columns. Besides the serialized blob, it writes the indexed
     * fields that the WHERE clauses in this class filter and order on.
     */
    override fun toContentValues(content: BaseMessage): ContentValues {
        val contentValues = ContentValues()
        when (BaseMessage::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val channel = content as BaseChannel
                channel.eitherGroupOrFeed { groupChannel ->
                    contentValues.put("channel_url", groupChannel.url)
                    contentValues.put("channel_type", groupChannel.channelType.value)
                    contentValues.put("created_at", groupChannel.createdAt)
                }
                contentValues.put("serialized_data", channel.serialize())
                contentValues.put("channel_type", channel.channelType.value)
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                contentValues.put("channel_url", content.channelUrl)
                contentValues.put("channel_type", content.channelType.value)
                contentValues.put("message_id", content.messageId)
                contentValues.put("request_id", content.requestId)
                contentValues.put("created_at", content.createdAt)
                contentValues.put("updated_at", content.updatedAt)
                contentValues.put("sending_status", content.sendingStatus.value)
                contentValues.put("custom_type", content.customType)
                // A message with no sender is stored with an empty sender_user_id, so sender
                // filters never match it.
                contentValues.put("sender_user_id", content.sender?.userId ?: "")
                // message_type takes the filter value for user, file or admin messages, and an
                // empty string for any other subclass. A filtered query in buildFilteredQuery
                // therefore never matches those other rows.
                contentValues.put(
                    "message_type",
                    when (content) {
                        is UserMessage -> MessageTypeFilter.USER.value
                        is FileMessage -> MessageTypeFilter.FILE.value
                        is AdminMessage -> MessageTypeFilter.ADMIN.value
                        else -> ""
                    }
                )
                contentValues.put("parent_message_id", content.parentMessageId)
                contentValues.put("is_reply_to_channel", content.isReplyToChannel)
                // poll_id is 0 for messages without a poll and for every message that is not a
                // UserMessage.
                if (content is UserMessage) {
                    contentValues.put("poll_id", content.poll?.id ?: 0L)
                } else {
                    contentValues.put("poll_id", 0)
                }

                contentValues.put("serialized_data", content.serialize())
                contentValues.put(
                    "auto_resend_registered",
                    content.isAutoResendRegistered,
                )
            }
        }
        return contentValues
    }

    /**
     * Runs the built query on the reader with the given order. A negative limit passes null,
     * meaning no LIMIT; for example -1 returns all matches, while 2 returns at most two. Rows that
     * fail to decode are left out.
     */
    private fun loadMessagesFromQuery(queryBuilder: SQLiteQueryBuilder, orderBy: String?, limit: Int): List<BaseMessage> {
        Logger.devt(LogTag.DB, "loadMessage(), query builder: $queryBuilder, order: $orderBy, limit: $limit")
        val items = mutableListOf<BaseMessage>()
        queryBuilder
            .query(
                reader,
                MESSAGE_COLUMNS_SERIALIZE,
                null,
                null,
                null,
                null,
                orderBy,
                if (limit >= 0) limit.toString() else null,
            )?.use { cursor ->
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    cursorToEntity(cursor)?.let { items.add(it) }
                    cursor.moveToNext()
                }
            }
        Logger.devt(LogTag.DB, "++ total fetched message size=${items.size}")
        return items
    }

    /**
     * Base filter for loadMessages: SUCCEEDED rows of the channel, narrowed step by step by the
     * params. Each condition is joined with AND.
     */
    private fun buildFilteredQuery(channel: BaseChannel, params: MessageListParams2): SQLiteQueryBuilder {
        val queryBuilder = buildSendingStatusQuery(channel.url, SendingStatus.SUCCEEDED)

        val messageTypeFilter = params.messageTypeFilter
        if (messageTypeFilter != MessageTypeFilter.ALL) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("message_type = ")
            queryBuilder.appendWhereEscapeString(messageTypeFilter.value)
        }

        // A non-null sender list restricts rows to those senders. The list is turned into an IN
        // clause by toQueryString.
        val senderUserIds = params.senderUserIds
        if (senderUserIds != null) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(
                "sender_user_id IS NOT NULL AND sender_user_id IN ${toQueryString(senderUserIds)}",
            )
        }

        // A "*" entry, or an empty set, means any custom type, so no condition is added.
        val customTypes = params.refinedCustomTypes
        if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(
                "custom_type IS NOT NULL AND custom_type IN ${toQueryString(customTypes.toList())}",
            )
        }

        // NONE keeps only top-level messages, those with parent_message_id <= 0.
        // ONLY_REPLY_TO_CHANNEL also keeps replies flagged as sent to the channel. Any other reply
        // type adds no condition.
        when (params.replyType) {
            ReplyType.NONE -> {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("parent_message_id <= 0")
            }

            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("(")
                queryBuilder.appendWhere("parent_message_id <= 0")
                queryBuilder.appendWhere(" OR ")
                queryBuilder.appendWhere("is_reply_to_channel = 1")
                queryBuilder.appendWhere(")")
            }

            else -> {}
        }
        return queryBuilder
    }

    /**
     * Starts a builder on the message table with a sending-status condition; a null channelUrl
     * leaves out the channel condition, so the query spans every channel.
     */
    private fun buildSendingStatusQuery(channelUrl: String?, sendingStatus: SendingStatus): SQLiteQueryBuilder {
        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = "sendbird_message_table"
        queryBuilder.appendWhere("sending_status = ")
        // appendWhereEscapeString quotes the value as an SQL string literal before adding it to
        // the WHERE clause.
        queryBuilder.appendWhereEscapeString(sendingStatus.value)

        if (channelUrl != null) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("channel_url = ")
            queryBuilder.appendWhereEscapeString(channelUrl)
        }
        return queryBuilder
    }
}
