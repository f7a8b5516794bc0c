package app.chat.storage

import android.content.Context
import dao.ChannelDao
import dao.MessageDao
import handler.DatabaseHandler

/**
 * The local cache's database: plain SQLite or SQLCipher. Its daos are set while it is open.
 */
interface Database {
    val isOpened: Boolean

    val channelDao: ChannelDao?

    val messageDao: MessageDao?

    /** Deletes every row of the open database. */
    fun clearAll()

    /** Opens the database for [context]; [handler] hears the open steps. Returns this database. */
    fun open(context: Context, handler: DatabaseHandler): Database

    fun close()
}
