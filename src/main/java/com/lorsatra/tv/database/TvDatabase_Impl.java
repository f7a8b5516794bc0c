/*
 * Room database implementation backing the single table watch_next_content. createOpenHelper wires
 * a RoomOpenHelper delegate that creates and drops the schema, checks the on-disk table against
 * the expected columns on open, and forwards create, open and destructive-migration events to any
 * registered RoomDatabase callbacks. onOpen stores the open database and starts the invalidation
 * tracker, which watches only watch_next_content. The DAO is built lazily, once per database
 * instance, and shared across threads. clearAllTables empties the table in a transaction, then
 * checkpoints the write-ahead log and vacuums the file when no transaction is still open.
 */
package com.lorsatra.tv.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import watchnext.WatchNextContentDao;
import watchnext.WatchNextContentDao_Impl;

public final class TvDatabase_Impl extends TvDatabase {
    /**
     * Volatile so that the unlocked first read in watchNextContentDao sees a fully constructed DAO
     * published by another thread.
     */
    private volatile WatchNextContentDao watchNextDao;

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the delete, checkpoint and vacuum below are
        // blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Runs inside the transaction so that setTransactionSuccessful commits it; if execSQL
            // throws, endTransaction in the finally block rolls the delete back.
            writableDatabase.execSQL("DELETE FROM `watch_next_content`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in the finally block, so the log is checkpointed even when the delete failed;
            // the returned cursor is closed at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after endTransaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views to track, leaving
        // watch_next_content as the only observed table.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "watch_next_content");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version this helper creates and validates
        // against.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // contentCode is the primary key, and contentTypeResponse is the only nullable
                // column; onValidateSchema expects exactly this shape.
                db.execSQL("CREATE TABLE IF NOT EXISTS `watch_next_content` (`title` TEXT NOT NULL, `contentCode` TEXT NOT NULL, `contentTypeResponse` TEXT, `currentPositionSec` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `stillCut` TEXT NOT NULL, `seasonCode` TEXT NOT NULL, `seasonTitle` TEXT NOT NULL, `numericalSeasonNumber` INTEGER NOT NULL, `seasonDisplayNumber` TEXT NOT NULL, `episodeTitle` TEXT NOT NULL, `numericalEpisodeNumber` INTEGER NOT NULL, `episodeDisplayNumber` TEXT NOT NULL, `lastEngagementTimeMillis` INTEGER NOT NULL, `programId` INTEGER NOT NULL, PRIMARY KEY(`contentCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash in the fixed row 42 so that later opens can
                // compare it with the first hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '101cf31405546a61d0b06f9b0d64f416')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Callbacks get onDestructiveMigration only after the table is gone, so they see
                // the dropped schema.
                db.execSQL("DROP TABLE IF EXISTS `watch_next_content`");
                if (TvDatabase_Impl.this.mCallbacks != null) {
                    int size = TvDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TvDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (TvDatabase_Impl.this.mCallbacks != null) {
                    int size = TvDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TvDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Assigned before the tracker starts and before callbacks run, so both work
                // against the database that was just opened.
                TvDatabase_Impl.this.mDatabase = db;
                TvDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (TvDatabase_Impl.this.mCallbacks != null) {
                    int size = TvDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TvDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears FTS sync triggers before any migration runs, so that migration steps are
                // not affected by them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 15 matches the 15 columns. Each Column gives name, SQL type,
                // not-null flag, primary-key position (1 only for contentCode, 0 for the rest),
                // default value and creation source.
                HashMap hashMap = new HashMap(15);
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("contentCode", new TableInfo.Column("contentCode", "TEXT", true, 1, null, 1));
                hashMap.put("contentTypeResponse", new TableInfo.Column("contentTypeResponse", "TEXT", false, 0, null, 1));
                hashMap.put("currentPositionSec", new TableInfo.Column("currentPositionSec", "INTEGER", true, 0, null, 1));
                hashMap.put("durationSec", new TableInfo.Column("durationSec", "INTEGER", true, 0, null, 1));
                hashMap.put("stillCut", new TableInfo.Column("stillCut", "TEXT", true, 0, null, 1));
                hashMap.put("seasonCode", new TableInfo.Column("seasonCode", "TEXT", true, 0, null, 1));
                hashMap.put("seasonTitle", new TableInfo.Column("seasonTitle", "TEXT", true, 0, null, 1));
                hashMap.put("numericalSeasonNumber", new TableInfo.Column("numericalSeasonNumber", "INTEGER", true, 0, null, 1));
                hashMap.put("seasonDisplayNumber", new TableInfo.Column("seasonDisplayNumber", "TEXT", true, 0, null, 1));
                hashMap.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", true, 0, null, 1));
                hashMap.put("numericalEpisodeNumber", new TableInfo.Column("numericalEpisodeNumber", "INTEGER", true, 0, null, 1));
                hashMap.put("episodeDisplayNumber", new TableInfo.Column("episodeDisplayNumber", "TEXT", true, 0, null, 1));
                hashMap.put("lastEngagementTimeMillis", new TableInfo.Column("lastEngagementTimeMillis", "INTEGER", true, 0, null, 1));
                hashMap.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected; an index on
                // disk would make the comparison fail.
                TableInfo expected = new TableInfo("watch_next_content", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, "watch_next_content");
                if (expected.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A failed check carries both table descriptions so the mismatch can be read from
                // the message; RoomOpenHelper then refuses to open the database.
                return new RoomOpenHelper.ValidationResult(false, "watch_next_content(com.lorsatra.tv.features.watchnext.WatchNextContent).\n Expected:\n" + expected + "\n Found:\n" + read);
            }
        }, "101cf31405546a61d0b06f9b0d64f416", "d31cea16f2bc7e9782e430caac5c95bc");
        // The helper factory from the configuration builds the SQLite helper with the configured
        // file name and the RoomOpenHelper callback above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so schema changes depend on migrations supplied through
        // the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO to whatever type converters its implementation reports, so Room can check
        // that each one was supplied.
        hashMap.put(WatchNextContentDao.class, WatchNextContentDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public WatchNextContentDao watchNextContentDao() {
        WatchNextContentDao dao;
        // Fast path that skips the lock once the DAO exists.
        if (this.watchNextDao != null) {
            return this.watchNextDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // create only one DAO.
            if (this.watchNextDao == null) {
                this.watchNextDao = new WatchNextContentDao_Impl(this);
            }
            dao = this.watchNextDao;
        }
        return dao;
    }
}
