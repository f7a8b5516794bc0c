/*
 * Opens the encrypted SQLCipher database that caches chat channels and their messages, taking its
 * name and version from the given DatabaseHandler and passing each lifecycle event on to it. When
 * the database is first created, both cache tables are built. On an upgrade from any version below
 * SENDBIRD_DB_VERSION, the tables are dropped and rebuilt, which discards the cached rows. The
 * table schemas live in file-level SQL constants shared by onCreate and createTables, so a schema
 * change made there applies to both fresh installs and rebuilds.
 */
package app.chat.storage

import android.content.Context
import handler.DatabaseHandler
import logging2.LogTag
import logging2.Logger2
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

/**
 * Threshold that onUpgrade compares with the old on-disk version. It is separate from
 * handler.dbVersion, which sets the version the helper opens at.
 */
private const val SENDBIRD_DB_VERSION = 4005

// cached channels
private const val CREATE_CHANNELS_TABLE_SQL = (
    "CREATE TABLE IF NOT EXISTS sendbird_channel_table ("
            + "channel_url TEXT PRIMARY KEY, "
            + "created_at INTEGER, "
            + "channel_type TEXT, "
            // sendbird specific fields
            + "has_last_message INTEGER DEFAULT 0, "
            + "is_frozen INTEGER DEFAULT 0, "
            + "is_super INTEGER DEFAULT 0, "
            + "is_broadcast INTEGER DEFAULT 0, "
            + "is_exclusive INTEGER DEFAULT 0, "
            + "is_public INTEGER DEFAULT 0, "
            + "custom_type TEXT, "
            + "member_count INTEGER, "
            + "member_state TEXT, "
            + "channel_name TEXT, "
            // additional fields
            + "last_message_ts INTEGER, "
            // synced ranges
            + "synced_range_oldest INTEGER, "
            + "synced_range_latest INTEGER, "
            // prev ranges
            + "synced_range_prev_done INTEGER DEFAULT 0, "
            + "serialized_data BLOB"
            + ")"
    )

// messages / data of the cached channels
private const val CREATE_MESSAGES_TABLE_SQL = (
    "CREATE TABLE IF NOT EXISTS sendbird_message_table ("
            + "channel_url TEXT, "
            + "channel_type TEXT, "
            + "message_id INTEGER, "
            + "request_id INTEGER, "
            + "created_at INTEGER NOT NULL, "
            + "updated_at INTEGER DEFAULT 0, "
            + "sending_status TEXT DEFAULT 'none', "
            + "custom_type TEXT, "
            + "sender_user_id TEXT, "
            + "message_type TEXT, "
            + "parent_message_id INTEGER DEFAULT 0, "
            + "is_reply_to_channel INTEGER DEFAULT 0, "
            + "poll_id INTEGER DEFAULT 0, "
            + "serialized_data BLOB, "
            + "auto_resend_registered INTEGER DEFAULT 0, "
            + "PRIMARY KEY (channel_url, message_id, request_id)"
            + ")"
    )

/**
 * The password keys the SQLCipher encryption, and the file is opened under handler.dbName at
 * handler.dbVersion. The errorHandler and databaseHook may be null.
 */
class SendbirdDatabaseHelper(
    context: Context,
    val handler: DatabaseHandler,
    password: String,
    minimumSupportedVersion: Int,
    errorHandler: DatabaseErrorHandler?,
    databaseHook: SQLiteDatabaseHook?,
    enableWriteAheadLogging: Boolean,
) : SQLiteOpenHelper(
    context.applicationContext,
    handler.dbName,
    password,
    null,
    handler.dbVersion,
    minimumSupportedVersion,
    errorHandler,
    databaseHook,
    enableWriteAheadLogging,
) {
    //region SQLiteOpenHelper

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")

        // Runs for each connection the helper configures, after the superclass setup, so
        // write-ahead logging ends up off whatever value of enableWriteAheadLogging was passed in.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler is told before the tables are created, and it receives no database reference
        // here.
        handler.onCreate()

        db.execSQL(CREATE_CHANNELS_TABLE_SQL)
        db.execSQL(CREATE_MESSAGES_TABLE_SQL)
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        handler.onOpened()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger2.it(
            LogTag.DB,
            ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion"
        )
        // The handler is notified on every upgrade, before any rebuild. For example, going from
        // 4004 to 4006 drops and recreates both tables, while going from 4005 to 4006 keeps them
        // and only notifies the handler.
        handler.onUpgrade(oldVersion, newVersion)

        if (oldVersion < SENDBIRD_DB_VERSION) {
            // drop the tables and recreate them
            createTables(db)
        }
    }

    companion object {
        /**
         * Drops and recreates the channel and message tables, then removes the channel sync data.
         */
        fun createTables(database: SQLiteDatabase) {
            // channels, dropped and recreated
            database.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
            database.execSQL(CREATE_CHANNELS_TABLE_SQL)

            // messages, dropped and recreated
            database.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
            database.execSQL(CREATE_MESSAGES_TABLE_SQL)
            // Resets the sync data kept outside the database along with the emptied tables, so
            // neither one outlives the other.
            LocalCachePrefs.removeChannelSyncData()
        }
    }

    //endregion
}
