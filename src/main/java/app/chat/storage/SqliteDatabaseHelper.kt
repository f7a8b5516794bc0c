/*
 * Defines the plain SQLite schema for channels and messages, with the database name and version
 * taken from the DatabaseHandler. SQLiteOpenHelper runs onConfigure first, then onCreate for a new
 * file or onUpgrade for an older version, then onOpen, and each step is forwarded to the handler.
 * An upgrade from any version below 4005 drops and rebuilds both tables and also clears the
 * channel sync data in LocalCachePrefs.
 */
package app.chat.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import handler.DatabaseHandler
import logging2.LogTag
import logging2.Logger2

open class SqliteDatabaseHelper(context: Context, val handler: DatabaseHandler)
    : SQLiteOpenHelper(context.applicationContext,
        handler.dbName, null, handler.dbVersion) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")

        // With write-ahead logging off, the database uses SQLite's rollback journal.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler is notified before the tables are created.
        handler.onCreate()

        // Each channel has one row keyed by channel_url; boolean flags are INTEGER columns that
        // default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // The composite key lets two rows share a message_id if their request_id differs;
        // created_at must be given on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onOpen()")

        handler.onOpened()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger2.it(LogTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=${oldVersion}, newVersion=${newVersion}")
        handler.onUpgrade(oldVersion, newVersion)

        // For example, going from 4004 to 4005 rebuilds both tables and loses all cached rows,
        // while going from 4005 upward only calls the handler.
        if (oldVersion < 4005) {
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
            // This schema matches the one in onCreate, so any column change has to be made in both
            // places.
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")

            db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

            // Channel sync data in the prefs is cleared in the same step as the dropped tables.
            LocalCachePrefs.removeChannelSyncData()
        }
    }
}
