/*
 * Opens an encrypted SQLite store through SQLCipher with a password and an optional license code,
 * and exposes channel and message DAOs built on its writable and readable handles. open and close
 * are synchronized on the instance. open reports to the DatabaseHandler with onStarted and then
 * onCompleted, and returns early when the store is already open. close resets isOpened but leaves
 * both DAOs set, and clearAll does nothing unless isOpened is true.
 */
package app.chat.storage

import android.content.Context
import api.SqlcipherMessageDaoImpl
import app.channel2.SqlcipherChannelDao
import dao.ChannelDao
import dao.MessageDao
import handler.DatabaseHandler
import logging2.LogTag
import logging2.Logger2
import android.database.SQLException
import net.zetetic.database.DefaultDatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

class CipherDatabase(private val password: String, private val licenseCode: String?) : Database {
    private var cipherHelper: SendbirdDatabaseHelper? = null

    override var isOpened = false
        private set

    override var channelDao: ChannelDao? = null
        private set
    override var messageDao: MessageDao? = null
        private set

    override fun clearAll() {
        // Clearing is skipped while closed, so calling clearAll before open or after close does
        // nothing.
        if (!isOpened) return

        channelDao?.clear()
        messageDao?.clear()
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DatabaseHandler): Database {
        Logger2.it(LogTag.DB, ">> DB::open()")
        handler.onStarted()

        // onCompleted is still called on this early return, so the handler always gets onCompleted
        // after onStarted when nothing throws.
        if (isOpened) {
            Logger2.it(LogTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        System.loadLibrary("sqlcipher");
        val errorHandler = DefaultDatabaseErrorHandler()

        val sqliteDatabaseHook = object : SQLiteDatabaseHook {
            override fun postKey(connection: SQLiteConnection) {
            }

            // Applies the SQLCipher license, if any, before the key is set.
            override fun preKey(connection: SQLiteConnection) {
                if (licenseCode != null)
                    // Doubling single quotes keeps the code inside the SQL string literal; for
                    // example a'b is sent as 'a''b'.
                    connection.executeForString("PRAGMA cipher_license = '%s';".format(licenseCode.replace("'", "''")), arrayOf(), null)
            }
        }

        val appContext = context.applicationContext
        val helper = SendbirdDatabaseHelper(appContext, handler, password, 1, errorHandler, sqliteDatabaseHook, true)

        Thread.sleep(3000)
        // Getting the writable database opens or creates the file, which runs the hook's preKey
        // and the helper's callbacks.
        val writableDatabase = helper.writableDatabase
        val readableDatabase = helper.readableDatabase
        channelDao = SqlcipherChannelDao(writableDatabase, readableDatabase)
        messageDao = SqlcipherMessageDaoImpl(writableDatabase, readableDatabase)
        // The helper and isOpened are set only after both DAOs exist; if getting a database throws
        // SQLException, isOpened stays false and onCompleted is not called.
        this.cipherHelper = helper
        isOpened = true

        handler.onCompleted()

        return this
    }

    @Synchronized
    override fun close() {
        Logger2.it(LogTag.DB, ">> DB::close()")
        // If open never succeeded, the helper is null and only the flag is reset.
        cipherHelper?.close()

        isOpened = false
    }

}
