/*
 * Unencrypted counterpart of the SQLCipher store: open builds a helper through the overridable
 * createDatabaseHelper, takes its writable and readable handles and wraps them in ChannelDaoImpl
 * and MessageDaoImpl. open and close are synchronized and follow the same order of handler
 * callbacks, onStarted then onCompleted.
 */
package app.chat.storage

import android.content.Context
import android.database.SQLException
import api.MessageDaoImpl
import app.channel2.ChannelDaoImpl
import dao.ChannelDao
import dao.MessageDao
import handler.DatabaseHandler
import logging2.LogTag
import logging2.Logger2

internal open class SqliteDatabase : Database {
    override var isOpened: Boolean = false
        /**
         * Internal setters let code in the same module change the open state and the DAOs without
         * calling open.
         */
        internal set

    override var channelDao: ChannelDao? = null
        internal set
    override var messageDao: MessageDao? = null
        internal set

    private var helper: SqliteDatabaseHelper? = null

    override fun clearAll() {
        if (!isOpened) return

        channelDao?.clear()
        messageDao?.clear()
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DatabaseHandler): Database {
        Logger2.it(LogTag.DB, ">> DB::open(), isOpened: $isOpened")
        handler.onStarted()

        // A repeated open returns the same instance and still sends onCompleted.
        if (isOpened) {
            Logger2.it(LogTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        val helper = createDatabaseHelper(context, handler)
        val writableDatabase = helper.writableDatabase
        val readableDatabase = helper.readableDatabase
        channelDao = ChannelDaoImpl(writableDatabase, readableDatabase)
        messageDao = MessageDaoImpl(writableDatabase, readableDatabase)
        this.helper = helper
        // isOpened turns true only after both DAOs are built; an SQLException from the helper
        // leaves it false.
        isOpened = true
        handler.onCompleted()
        return this
    }

    @Synchronized
    override fun close() {
        Logger2.it(LogTag.DB, ">> DB::close()")
        helper?.close()

        isOpened = false

    }

    /**
     * Subclasses can override this to supply a different helper.
     */
    open fun createDatabaseHelper(context: Context, handler: DatabaseHandler): SqliteDatabaseHelper {
        return SqliteDatabaseHelper(context, handler)
    }


}
