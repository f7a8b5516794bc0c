/*
 * Stores chat messages as rows of one SQLCipher table, with the full message kept as a serialized
 * blob plus separate columns for the fields that queries filter and sort on. Writes go through
 * toContentValues, and upsert first removes any unsent local copy with the same request id before
 * inserting or updating. Reads build SQL with buildStatusQuery and applyMessageFilters, run it
 * through queryMessages, and decode each row back with cursorToEntity. Multi-step operations use
 * cipherTransaction on the writer database, and plain reads use the reader database. Poll, pending
 * and failed message handling all reuse get, upsert and the status queries.
 */
package api

import android.content.ContentValues
import android.database.Cursor
import app.chat.storage.TIME_TO_KEEP_AUTO_RESEND
import app.chat.storage.GroupChannelValuesWriter
import app.chat.storage.SyncRangeUpdater
import app.chat.storage.cipherTransaction
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.ReplyType
import app.message.SendingStatus
import app.message.UserMessage
import schema.MessageColumns
import app.message.params.MessageListParams2
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.MessageTypeFilter
import channel.eitherGroupOrFeed
import dao.MessageDao
import dao.SqlCipherDao
import logging2.LogTag
import logging2.Logger2
import android.database.sqlite.SQLiteConstraintException
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder
import poll2.Poll
import poll2.PollUpdateEvent
import poll2.PollVoteEvent

/**
 * Data access for message rows, holding separate writer and reader databases; every query in this
 * class names the table literally rather than through tableName.
 */
internal class SqlcipherMessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : SqlCipherDao<BaseMessage>(writer, reader), MessageDao {
    /**
     * Table name that the inherited SqlCipherDao operations use.
     */
    override val tableName = "sendbird_message_table"

    /**
     * Turns the current cursor row into a message by decoding its serialized_data blob, so that
     * column must be in the projection. Because the when subject is the constant
     * BaseMessage::class, the branch that lists BaseMessage::class is the one that matches.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? {
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))

        return when (BaseMessage::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val channel = BaseChannel.buildFromSerializedData(serializedData)
                if (channel != null) {
                    val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    if (oldest > 0L) {
                        val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        val prevSyncDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        channel.eitherGroupOrFeed(SyncRangeUpdater(oldest, latest, prevSyncDone))
                    }
                }
                // a channel is not a message, so nothing is returned
                null
            }
            // The safe cast returns null when the decoded object is not a BaseMessage, and
            // queryMessages then skips that row.
            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                BaseMessage.buildFromSerializedData(serializedData) as? BaseMessage
            }

            else -> null
        }
    }

    /**
     * Builds the column values for a row. Uses the same constant when subject as cursorToEntity,
     * so message rows take the BaseMessage branch.
     */
    override fun toContentValues(content: BaseMessage): ContentValues {
        val contentValues = ContentValues()
        when (BaseMessage::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val channel = content as BaseChannel
                channel.eitherGroupOrFeed(GroupChannelValuesWriter(contentValues))

                val serializedData = channel.serialize()
                contentValues.put("serialized_data", serializedData)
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
                // A message with no sender is stored with an empty user id, so it never matches a
                // sender_user_id filter.
                contentValues.put("sender_user_id", content.sender?.userId ?: "")
                // Stores the message type as the filter value that applyMessageFilters compares
                // against; any type other than user, file or admin gets an empty string.
                contentValues.put(
                    "message_type",
                    when (content) {
                        is UserMessage -> MessageTypeFilter.USER.value
                        is FileMessage -> MessageTypeFilter.FILE.value
                        is AdminMessage -> MessageTypeFilter.ADMIN.value
                        else -> ""
                    },
                )
                contentValues.put("parent_message_id", content.parentMessageId)
                contentValues.put("is_reply_to_channel", content.isReplyToChannel)
                // Only user messages can carry a poll, so every other message type, and a user
                // message with no poll, stores poll id 0.
                if (content is UserMessage) {
                    contentValues.put("poll_id", content.poll?.id ?: 0L)
                } else {
                    contentValues.put("poll_id", 0)
                }

                val serializedData = content.serialize()
                contentValues.put("serialized_data", serializedData)

                // Read back by loadAutoResendRegisteredMessages, which matches
                // auto_resend_registered = 1.
                contentValues.put("auto_resend_registered", content.isAutoResendRegistered)
            }

            else -> {}
        }
        return contentValues
    }

    /**
     * Returns false for an empty list without opening a transaction. Otherwise it upserts every
     * message inside one writer transaction and returns true; per-message results are discarded.
     */
    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isEmpty()) {
            return false
        }
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::upsertAll() count: ${messages.size}")
        return writer.cipherTransaction {
            messages.forEach { message -> upsert(channelUrl, message) }
            return@cipherTransaction true
        }
    }

    /**
     * Returns the first row that matches the channel and server message id, decoded. Returns null
     * when nothing matches or the query gives no cursor.
     */
    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::getMessage()")

        val cursor = query(
            tableName = "sendbird_message_table",
            projection = MessageColumns.MESSAGE_COLUMNS_SERIALIZE,
            selection = "channel_url = ? AND message_id = ?",
            selectionArgs = arrayOf(channelUrl, messageId.toString()),
            sortOrder = null,
        )

        // use closes the cursor on both the found and the not-found return paths.
        cursor?.use {
            return if (it.moveToFirst()) {
                cursorToEntity(it)
            } else {
                null
            }
        }
        return null
    }

    /**
     * Inserts or updates a message inside one transaction and returns the new row id, or the
     * number of rows the fallback update changed.
     */
    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger2.devt(
            LogTag.DB,
            ">> SqlcipherMessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]",
        )

        val cv = toContentValues(message)
        return writer.cipherTransaction {
            // Removes any unsent local copy (pending or failed) that has the same request id. This
            // lets a message that has now succeeded, or a cloned retry, replace its local row
            // instead of sitting beside it.
            deleteLocalMessage(channelUrl, message)
            // insertOrThrow raises a constraint exception when a row with the same key already
            // exists. In that case the code falls back to update, which returns 0 when the stored
            // row is newer.
            val id = try {
                insertOrThrow(
                    "sendbird_message_table",
                    cv,
                )
            } catch (e: SQLiteConstraintException) {
                update(channelUrl, message)
            }

            // Only an insert failure gives -1; a stale update gives 0, so the children of a parent
            // message are still refreshed with the parent's current copy.
            if (id != -1L && message.hasChildMessages) {
                updateParentMessageInChildMessages(message.channelUrl, message)
            }

            return@cipherTransaction id
        }
    }

    /**
     * Overwrites the stored row only when its updated_at is not newer than the incoming message's,
     * so older data never replaces newer data. Example: stored 200 and incoming 150 changes 0
     * rows. Returns the number of rows changed.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long {
        return update(
            "sendbird_message_table",
            toContentValues(message),
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(
                channelUrl,
                message.updatedAt.toString(),
                message.messageId.toString(),
            ),
        ).toLong()
    }

    /**
     * Deletes every message in the channel created at or before ts (the bound is inclusive) and
     * returns the row count.
     */
    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger2.devt(LogTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")

        val rows = delete(
            "sendbird_message_table",
            "channel_url = ? AND created_at <= ?",
            arrayOf(channelUrl, ts.toString()),
        )

        Logger2.devt(LogTag.DB, "deleteAllBefore(). affectedRows: $rows")
        return rows
    }

    /**
     * Deletes the listed message ids in one transaction, one delete per id, and returns the summed
     * row count. Ids that are missing add 0, and an empty list returns 0 without a transaction.
     */
    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger2.devt(
            LogTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}",
        )
        if (messageIds.isEmpty()) {
            return 0
        }
        return writer.cipherTransaction {
            var total = 0
            messageIds.forEach {
                val affected = delete(
                    "sendbird_message_table",
                    "channel_url = ? AND message_id = ?",
                    arrayOf(
                        channelUrl,
                        it.toString(),
                    ),
                )
                Logger2.devt(LogTag.DB, "deleteAllByIds(). [$it] affectedRows : $affected")
                total += affected
            }
            return@cipherTransaction total
        }
    }

    /**
     * Deletes the stored failed row for a message only when the given message is itself marked
     * FAILED. Rows are matched by request id because failed messages may have no server id.
     * Returns whether any row was removed.
     */
    private fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger2.devt(
            LogTag.DB,
            "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}",
        )

        if (message.sendingStatus == SendingStatus.FAILED) {
            val affectedRows = delete(
                "sendbird_message_table",
                "channel_url = ? AND request_id = ? AND sending_status = ?",
                arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value),
            )

            return affectedRows >= 1
        } else {
            return false
        }
    }

    /**
     * Returns the request ids of the messages whose failed rows were actually deleted, all in one
     * transaction. Messages that are not FAILED, or that have no stored row, are left out.
     */
    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger2.devt(LogTag.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")

        return writer.cipherTransaction {
            messages.mapNotNull { message ->
                if (deleteFailedMessage(channel, message)) {
                    message.requestId
                } else {
                    null
                }
            }
        }
    }

    /**
     * Loads succeeded messages around timestamp ts and returns them oldest first unless
     * params.reverse is set. The three queries are prepended in turn so the list ends up in order:
     * previous, then equal, then next. Example: with messages at 90, 95, 100, 105 and 110, ts 100,
     * previous size 2 and next size 1, the result is [90, 95, 100, 105].
     */
    override fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams2): List<BaseMessage> {
        Logger2.devt(
            LogTag.DB,
            ">> SqlcipherMessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params",
        )
        val result = mutableListOf<BaseMessage>()

        // 1. successor
        if (params.nextResultSize > 0) {
            val nextBuilder = buildStatusQuery(
                channelUrl = channel.url,
                status = SendingStatus.SUCCEEDED,
            )
            // applyMessageFilters begins every clause with AND, so it must run after
            // buildStatusQuery has started the WHERE clause.
            applyMessageFilters(
                params = params,
                builder = nextBuilder,
            )
            nextBuilder.appendWhere(" AND ")
            nextBuilder.appendWhere("created_at > $ts")
            val nextMessages = queryMessages(
                builder = nextBuilder,
                orderByClause = "created_at ASC",
                limit = params.nextResultSize,
            )
            Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). nextResultSize: ${params.nextResultSize}, listSize: ${nextMessages.size}")
            result.addAll(nextMessages)
        }

        // 2. include inclusive
        if ((params.previousResultSize > 0 && params.nextResultSize > 0) ||
            params.inclusive
        ) {
            val equalBuilder = buildStatusQuery(
                channelUrl = channel.url,
                status = SendingStatus.SUCCEEDED,
            )
            applyMessageFilters(
                params = params,
                builder = equalBuilder,
            )
            equalBuilder.appendWhere(" AND ")
            equalBuilder.appendWhere("created_at = $ts")
            val equalMessages = queryMessages(
                builder = equalBuilder,
                orderByClause = "created_at ASC",
                limit = -1,
            )
            Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). equals listSize: ${equalMessages.size}")
            // Inserted at index 0, so these come before the later messages that were already
            // added.
            result.addAll(0, equalMessages)
        }

        // 3. predecessor
        if (params.previousResultSize > 0) {
            val prevBuilder = buildStatusQuery(
                channelUrl = channel.url,
                status = SendingStatus.SUCCEEDED,
            )
            applyMessageFilters(
                params = params,
                builder = prevBuilder,
            )
            prevBuilder.appendWhere(" AND ")
            prevBuilder.appendWhere("created_at < $ts")
            // For a channel with a message offset timestamp, messages at or before that offset are
            // excluded from older loads. A channel without one yields 0, which adds no bound.
            val messageOffsetTimestamp = channel.eitherGroupOrFeed { groupChannel -> groupChannel.messageOffsetTimestamp } ?: 0L
            if (messageOffsetTimestamp > 0L) {
                prevBuilder.appendWhere(" AND ")
                prevBuilder.appendWhere("created_at > $messageOffsetTimestamp")
            }
            // Sorted newest first so that LIMIT keeps the messages nearest to ts, then reversed
            // back to oldest first before being prepended.
            val prevMessages = queryMessages(
                builder = prevBuilder,
                orderByClause = "created_at DESC",
                limit = params.previousResultSize,
            ).reversed()
            Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). prevResultSize: ${params.previousResultSize}, listSize: ${prevMessages.size}")
            result.addAll(0, prevMessages)
        }
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). total size: ${result.size}")
        return if (params.reverse) {
            result.reversed()
        } else {
            result
        }
    }

    /**
     * Applies each poll to its stored user message in one transaction. A message is rewritten only
     * when applyPoll reports a change, and polls whose message is not stored are skipped.
     */
    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        writer.cipherTransaction {
            polls.forEach { poll ->
                val messageId = poll.messageId
                get(channelUrl, messageId)?.let { existMessage ->
                    if (existMessage is UserMessage && existMessage.applyPoll(poll)) {
                        upsert(channelUrl, existMessage)
                    }
                }
            }
        }
    }

    /**
     * Applies the poll update event to the stored message's poll and rewrites the message. A user
     * message with no poll is still upserted unchanged.
     */
    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        writer.cipherTransaction {
            get(channelUrl, pollUpdateEvent.messageId)?.let { existMessage ->
                if (existMessage is UserMessage) {
                    existMessage.poll?.also { poll ->
                        poll.applyPollUpdateEvent(pollUpdateEvent)
                    }
                    upsert(channelUrl, existMessage)
                }
            }
        }
    }

    /**
     * Same flow as the poll update event, for vote events: apply to the poll if there is one, then
     * upsert the user message.
     */
    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        writer.cipherTransaction {
            get(channelUrl, pollVoteEvent.messageId)?.let { existMessage ->
                if (existMessage is UserMessage) {
                    existMessage.poll?.also { poll ->
                        poll.applyPollVoteEvent(pollVoteEvent)
                    }
                    upsert(channelUrl, existMessage)
                }
            }
        }
    }

    /**
     * All failed messages across every channel, oldest first, with no limit; a null channelUrl
     * leaves out the channel condition.
     */
    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger2.devt(LogTag.DB, "loadAllFailedMessages")
        val builder = buildStatusQuery(
            channelUrl = null,
            status = SendingStatus.FAILED,
        )

        return queryMessages(
            builder = builder,
            orderByClause = "created_at ASC",
            limit = -1,
        )
    }

    /**
     * Failed messages of one channel, oldest first, with no limit.
     */
    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger2.devt(LogTag.DB, "loadFailedMessages for channel: ${channel.url}")
        val builder = buildStatusQuery(
            channelUrl = channel.url,
            status = SendingStatus.FAILED,
        )

        return queryMessages(
            builder = builder,
            orderByClause = "created_at ASC",
            limit = -1,
        )
    }

    /**
     * Removes every failed row in the channel and reports whether at least one was deleted.
     */
    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger2.devt(LogTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")

        val affectedRows = delete(
            "sendbird_message_table",
            "channel_url = ? AND sending_status = ?",
            arrayOf(channel.url, SendingStatus.FAILED.value),
        )

        return affectedRows >= 1
    }

    /**
     * Pending messages of one channel, oldest first, with no limit.
     */
    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger2.devt(LogTag.DB, "loadPendingMessages in channel: ${channel.url}")
        val builder = buildStatusQuery(
            channelUrl = channel.url,
            status = SendingStatus.PENDING,
        )

        return queryMessages(
            builder = builder,
            orderByClause = "created_at ASC",
            limit = -1,
        )
    }

    /**
     * Pending messages across all channels, oldest first, with no limit.
     */
    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger2.devt(LogTag.DB, "loadAllPendingMessages")
        val builder = buildStatusQuery(
            channelUrl = null,
            status = SendingStatus.PENDING,
        )

        return queryMessages(
            builder = builder,
            orderByClause = "created_at ASC",
            limit = -1,
        )
    }

    /**
     * Pending messages in all channels that are flagged for automatic resend.
     */
    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger2.devt(LogTag.DB, "loadAutoResendRegisteredMessages")
        val builder = buildStatusQuery(
            channelUrl = null,
            status = SendingStatus.PENDING,
        )
        builder.appendWhere(" AND ")
        builder.appendWhere("auto_resend_registered = 1")

        return queryMessages(
            builder = builder,
            orderByClause = "created_at ASC",
            limit = -1,
        )
    }

    /**
     * In one transaction, moves stale pending messages to FAILED and then returns the pending
     * messages that remain. A pending message not flagged for auto-resend fails with the error
     * code set here. A flagged one fails and loses the flag once it was created before now minus
     * TIME_TO_KEEP_AUTO_RESEND. The clones are upserted, and deleteLocalMessage removes the old
     * pending row by request id before the failed copy is inserted.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(): List<BaseMessage> {
        Logger2.devt(LogTag.DB, "deleteInvalidAndLoadAllPendingMessages")
        return writer.cipherTransaction {
            val allPendingMessage = loadAllPendingMessages()
            val messagePendingTimeout = System.currentTimeMillis() - TIME_TO_KEEP_AUTO_RESEND
            for (message in allPendingMessage) {
                if (!message.isAutoResendRegistered) {
                    // A message that cannot be cloned is skipped and stays pending.
                    val clone = BaseMessage.clone(message) ?: continue
                    clone.sendingStatus = SendingStatus.FAILED
                    clone._errorCode = 800180
                    upsert(message.channelUrl, clone)
                } else if (message.createdAt < messagePendingTimeout) {
                    val clone = BaseMessage.clone(message) ?: continue
                    clone.sendingStatus = SendingStatus.FAILED
                    clone.isAutoResendRegistered = false
                    upsert(message.channelUrl, clone)
                }
            }
            // get again
            loadAllPendingMessages()
        }
    }

    /**
     * Counts the rows of a channel, filtered by sending status when one is given, using the
     * cursor's row count. Returns 0 when there is no cursor.
     */
    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus")
        val (where, args) = if (sendingStatus == null) {
            Pair(
                "channel_url = ?",
                arrayOf(channelUrl),
            )
        } else {
            Pair(
                "channel_url = ? AND sending_status = ?",
                arrayOf(channelUrl, sendingStatus.value),
            )
        }

        query(
            tableName = "sendbird_message_table",
            projection = null,
            selection = where,
            selectionArgs = args,
            sortOrder = null,
            null,
        ).use { c ->
            return if (c != null) {
                val count = c.count
                Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::count(). count: $count")
                count
            } else {
                0
            }
        }
    }

    /**
     * Deletes a channel's rows, optionally only those with one sending status, and returns the
     * deleted row count paired with a byte total. The byte total is the summed size of the
     * serialized_data blobs. It is measured before deletion and only when a status is given;
     * otherwise it stays 0.
     */
    fun deleteAllInChannel(channelUrl: String, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger2.devt(
            LogTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus",
        )
        val (where, args) = if (sendingStatus == null) {
            Pair(
                "channel_url = ?",
                arrayOf(channelUrl),
            )
        } else {
            Pair(
                "channel_url = ? AND sending_status = ?",
                arrayOf(channelUrl, sendingStatus.value),
            )
        }

        var total = 0L
        if (sendingStatus != null) {
            val builder = buildStatusQuery(
                channelUrl = channelUrl,
                status = sendingStatus,
            )
            val cursor = builder.query(
                reader,
                MessageColumns.MESSAGE_COLUMNS_SERIALIZE,
                null,
                null,
                null,
                null,
                null,
            )
            if (cursor != null) {
                // moveToFirst on an empty cursor leaves it after the last row, so the loop body
                // never runs.
                cursor.use { c ->
                    c.moveToFirst()
                    while (!c.isAfterLast) {
                        val index = c.getColumnIndexOrThrow("serialized_data")
                        total += c.getBlob(index).size
                        c.moveToNext()
                    }
                }
            }
        }

        val affectedRows = delete(
            "sendbird_message_table",
            where,
            args,
        )
        return affectedRows to total
    }

    /**
     * Runs deleteAllInChannel for each channel inside one transaction and returns the summed row
     * counts and byte totals. An empty list returns (0, 0).
     */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger2.devt(
            LogTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus",
        )

        var affectedRows = 0
        var total = 0L

        return writer.cipherTransaction {
            channelUrls.forEach { channelUrl ->
                deleteAllInChannel(channelUrl, sendingStatus).let {
                    affectedRows += it.first
                    total += it.second
                }
            }
            affectedRows to total
        }
    }

    /**
     * Deletes every row in the table.
     */
    override fun clear() {
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::clear()")
        delete(
            "sendbird_message_table",
            null,
            null,
        )
    }

    /**
     * SQLite VACUUM rebuilds the database file so space freed by deletes can be reclaimed; it runs
     * directly on the writer.
     */
    override fun vacuum() {
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::vacuum()")
        writer.execSQL("VACUUM")
    }

    /**
     * Counts the channel's messages whose created_at falls inside its message chunk, with both
     * ends inclusive. A channel without a chunk returns 0 without querying.
     */
    override fun getCountInChunk(channel: BaseChannel): Int {
        val chunk = channel.eitherGroupOrFeed { it.messageChunk }
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$chunk")
        if (chunk == null) {
            return 0
        }
        query(
            tableName = "sendbird_message_table",
            projection = null,
            selection = "channel_url = ? AND created_at >= ? AND created_at <= ?",
            selectionArgs = arrayOf(channel.url, chunk.oldestTs.toString(), chunk.latestTs.toString()),
            sortOrder = null,
            null,
        ).use { c ->
            return if (c != null) {
                val count = c.count
                Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(). count: $count")
                count
            } else {
                0
            }
        }
    }

    /**
     * Total number of rows in the table, or 0 when the query gives no cursor.
     */
    override fun count(): Int {
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::count()")
        query(
            tableName = "sendbird_message_table",
            projection = null,
            selection = null,
            selectionArgs = null,
            sortOrder = null,
            null,
        ).use { c ->
            return if (c != null) {
                c.count
            } else {
                0
            }
        }
    }

    /**
     * Deletes the unsent copies (any status except SUCCEEDED) that share the message's request id.
     * Succeeded rows are kept because they are matched and updated by server id instead. Returns
     * whether any row was removed.
     */
    private fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean {
        val affectedRows = delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
            arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value),
        )
        return affectedRows >= 1
    }

    /**
     * Runs deleteLocalMessage for each message in one transaction and returns one flag per
     * message, in input order.
     */
    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger2.devt(LogTag.DB, ">> SqlcipherMessageDaoImpl::deleteLocalMessages()")
        return writer.cipherTransaction {
            messages.map { message -> deleteLocalMessage(channelUrl, message) }
        }
    }

    /**
     * Appends the params' filters to a builder whose WHERE clause is already started. Each clause
     * is prefixed with AND, so calling this on an empty builder would produce a clause that begins
     * with AND.
     */
    fun applyMessageFilters(params: MessageListParams2, builder: SQLiteQueryBuilder) {
        // apply filters
        params.messageTypeFilter.let {
            // The ALL type adds no condition; any other type is matched against the stored
            // message_type value as an escaped literal.
            if (it != MessageTypeFilter.ALL) {
                builder.appendWhere(" AND ")
                builder.appendWhere("message_type = ")
                builder.appendWhereEscapeString(it.value)
            }
        }

        // A null sender list applies no sender filter.
        params.senderUserIds?.also {
            builder.appendWhere(" AND ")
            builder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " + SqlCipherDao.toQueryString(it))
        }

        params.refinedCustomTypes.let {
            // An empty custom type set, or one containing the "*" wildcard, applies no custom type
            // filter.
            if (it.isNotEmpty() && !it.contains("*")) {
                builder.appendWhere(" AND ")
                builder.appendWhere("custom_type IS NOT NULL AND custom_type IN " + SqlCipherDao.toQueryString(it.toList()))
            }
        }

        // NONE keeps only messages that are not replies, ONLY_REPLY_TO_CHANNEL also keeps replies
        // that were shown in the channel, and any other reply type adds no condition.
        when (params.replyType) {
            ReplyType.NONE -> {
                builder.appendWhere(" AND ")
                builder.appendWhere("parent_message_id <= 0")
            }
            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                builder.appendWhere(" AND ")
                builder.appendWhere("(")
                builder.appendWhere("parent_message_id <= 0")
                builder.appendWhere(" OR ")
                builder.appendWhere("is_reply_to_channel = 1")
                builder.appendWhere(")")
            }

            else -> {
            }
        }
    }

    /**
     * Starts a query on the message table that matches one sending status, with the value escaped
     * as a quoted literal. When channelUrl is given the query is limited to that channel; when it
     * is null all channels match.
     */
    fun buildStatusQuery(channelUrl: String?, status: SendingStatus): SQLiteQueryBuilder {
        val builder = SQLiteQueryBuilder()
        builder.setTables("sendbird_message_table")
        builder.appendWhere("sending_status = ")
        builder.appendWhereEscapeString(status.value)

        channelUrl?.also {
            builder.appendWhere(" AND ")
            builder.appendWhere("channel_url = ")
            builder.appendWhereEscapeString(it)
        }
        return builder
    }

    /**
     * Runs the built query on the reader with the serialized projection and decodes each row into
     * a message, skipping rows that decode to null. A negative limit means no LIMIT clause.
     * Returns an empty list when there is no cursor.
     */
    fun queryMessages(
        builder: SQLiteQueryBuilder,
        orderByClause: String,
        limit: Int,
    ): ArrayList<BaseMessage> {
        Logger2.devt(LogTag.DB, "loadMessage(), query builder: $builder, order: $orderByClause, limit: $limit")
        val result = arrayListOf<BaseMessage>()
        val cursor = builder.query(
            reader,
            MessageColumns.MESSAGE_COLUMNS_SERIALIZE,
            null,
            null,
            null,
            null,
            orderByClause,
            if (limit >= 0) limit.toString() else null,
        )
        if (cursor != null) {
            cursor.use { c ->
                c.moveToFirst()
                while (!c.isAfterLast) {
                    val item = cursorToEntity(c)
                    if (item != null) {
                        result.add(item)
                    }
                    c.moveToNext()
                }
            }
        }
        Logger2.devt(LogTag.DB, "++ total fetched message size=${result.size}")
        return result
    }

    /**
     * Refreshes the stored replies of a parent message. It finds rows whose parent_message_id
     * equals the parent's id, applies the parent to each decoded child, and writes each child back
     * through the updated_at-guarded update. Called from upsert inside its transaction.
     */
    private fun updateParentMessageInChildMessages(channelUrl: String, parentMessage: BaseMessage) {
        Logger2.devt(
            LogTag.DB,
            "updateParentMessageInChildMessage, channelUrl: $channelUrl, parent messageId: ${parentMessage.messageId}",
        )

        val cursor = query(
            "sendbird_message_table",
            MessageColumns.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND parent_message_id = ?",
            arrayOf(channelUrl, parentMessage.messageId.toString()),
            null,
        )
        cursor?.use {
            it.moveToFirst()
            while (!it.isAfterLast) {
                val baseMessage = cursorToEntity(it)
                baseMessage?.let {
                    baseMessage.applyParentMessage(parentMessage)
                    update(channelUrl, baseMessage)
                }
                it.moveToNext()
            }
        }
    }
}
