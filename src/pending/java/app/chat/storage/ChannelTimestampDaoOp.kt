/*
 * Carries one parameterised database operation for two separate callers. As a RunLoopHandler, its
 * call reads or deletes a channel's messages through a MessageDao. As a DatabaseFunction, its
 * apply stores a backend's next request time in the transport_contexts table. The two constructors
 * fill the same three fields with different meanings, so each instance is only usable through the
 * path that matches its constructor.
 */
package app.chat.storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import dao.MessageDao
import persistence.TransportDatabase
import com.google.android.datatransport.runtime.util.PriorityMapping as PriorityConverter
import com.google.android.datatransport.runtime.TransportContext as BackendContext

internal class ChannelTimestampDaoOp : MessageDataSource.RunLoopHandler, TransportDatabase.DatabaseFunction {
    /**
     * Holds either the channel url String or the BackendContext, depending on which constructor
     * ran. The casts in call and apply rely on this.
     */
    private val target: Any?
    private val cutoffTimestamp: Long
    private val op: Int

    /**
     * @param channelUrl Channel url.
     * @param before     Value passed to the message dao together with the channel url.
     * @param op         [OP_DELETE_MESSAGES_BEFORE] deletes, any other value reads.
     */
    constructor(channelUrl: String, before: Long, op: Int) {
        target = channelUrl
        cutoffTimestamp = before
        this.op = op
    }

    /**
     * @param backendContext Backend and priority whose next request time is stored.
     * @param nextRequestMs  Next request time in milliseconds.
     */
    constructor(backendContext: BackendContext, nextRequestMs: Long) {
        target = backendContext
        cutoffTimestamp = nextRequestMs
        // The transport constructor fixes the op, so callers cannot choose one.
        op = OP_UPDATE_TRANSPORT_CONTEXT
    }

    override fun call(o: Any?): Any? {
        val messageDao: MessageDao = o as MessageDao
        when (op) {
            OP_DELETE_MESSAGES_BEFORE -> {
                return messageDao.deleteAllBefore(target as String, cutoffTimestamp)
            }
            else -> {
                return messageDao.get(target as String, cutoffTimestamp)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        val database: SQLiteDatabase = input as SQLiteDatabase
        val contentValues: ContentValues = ContentValues()
        contentValues.put("next_request_ms", cutoffTimestamp)
        val requestContext: BackendContext = target as BackendContext

        val selection: String = "backend_name = ? and priority = ?"
        // Rows are keyed by backend name and the integer form of the priority, both passed as text
        // selection arguments.
        val args: Array<String> = arrayOf(requestContext.backendName, PriorityConverter.toInt(requestContext.priority).toString())
        val rowCount: Int = database.update("transport_contexts", contentValues, selection, args)
        // When no row matched, a row is inserted with the key columns next to next_request_ms,
        // which makes this an upsert.
        if (rowCount < 1) {
            contentValues.put("backend_name", requestContext.backendName)
            contentValues.put("priority", PriorityConverter.toInt(requestContext.priority))
            database.insert("transport_contexts", null, contentValues)
        }
        return null
    }

    companion object {
        const val OP_GET: Int = 1
        const val OP_DELETE_MESSAGES_BEFORE: Int = 0
        const val OP_UPDATE_TRANSPORT_CONTEXT: Int = 2
    }
}
