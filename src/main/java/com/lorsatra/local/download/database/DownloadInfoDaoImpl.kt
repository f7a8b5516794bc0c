/*
 * Stores download records in the download_storage_info SQLite table through Room, and reads or
 * deletes rows that remain in legacy_download_storage_info. Every write method hands a callable to
 * CoroutinesRoom.execute and wraps its statement in an explicit begin, setTransactionSuccessful
 * and endTransaction sequence, so an exception rolls the change back before it reaches the
 * suspended caller. Whole-row writes go through DownloadInfoInsertAdapter or
 * DownloadInfoUpdateAdapter. Single-column updates and deletes reuse SharedSQLiteStatement objects
 * that must be released after each acquire. Reads bind arguments to a pooled RoomSQLiteQuery,
 * resolve column indexes by name, and rebuild each DownloadInfoEntity together with its embedded
 * ContentEntity from the content_ columns, decoding text columns through DownloadInfoTypeConverter
 * and the ContentType mappers near the end of the class. The two Flow readers keep one bound query
 * alive and re-run it whenever download_storage_info changes.
 */
package com.lorsatra.local.download.database

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorsatra.domain.share.entity.ContentType
import app.download.data.DownloadDao
import app.download.legacy.DownloadInfoEntity as DownloadEntity
import java.util.concurrent.Callable
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.local.download.DownloadInfoTypeConverter
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import app.content.model.ArtworksEntity
import app.content.model.ContentEntity
import app.download.legacy.DownloadInfoEntity
import app.download.legacy.LegacyDownloadInfoEntity
import app.download.legacy.SkippableIntervalEntity
import app.stream.StreamEntity
import app.subtitle4.SubtitleDisplayEntity
import app.deliberation2.DeliberationOldEntity
import app.browse.cell.MediaEntity
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

/**
 * Implements DownloadDao on top of the RoomDatabase it receives. Both entity adapters and all five
 * shared statements are built once in init and then reused by every call on this instance. Callers
 * should therefore keep a single DAO per database rather than creating one per operation.
 */
@Suppress("UNCHECKED_CAST")
class DownloadInfoDaoImpl(
    private val database: RoomDatabase,
) : DownloadDao {

    /**
     * Converter used only by the read paths of this class. Each adapter below creates its own
     * DownloadInfoTypeConverter, so reads and writes run through separate instances of the same
     * converter type.
     */
    private val typeConverter: DownloadInfoTypeConverter = DownloadInfoTypeConverter()

    /**
     * Binds a whole entity into the INSERT OR REPLACE statement of DownloadInfoInsertAdapter. It
     * needs this DAO because its bind step calls __ContentType_enumToString for the
     * content_contentType column.
     */
    private val insertionAdapterOfDownloadInfoEntity: EntityInsertionAdapter<DownloadInfoEntity>

    /**
     * Runs the UPDATE OR ABORT statement of DownloadInfoUpdateAdapter. The row is chosen only by
     * the entity's downloadId, so the stored userCode plays no part in which row is rewritten.
     */
    private val updateAdapterOfDownloadInfoEntity: EntityDeletionOrUpdateAdapter<DownloadInfoEntity>

    /**
     * Holds UpdatePingPayloadAndExpireQuery, so one execution sets both pingPayload and
     * licenseExpireTime for a row. Go by the query class, not the field name, when tracing what it
     * writes.
     */
    private val preparedStmtOfUpdateDownloadLicense: SharedSQLiteStatement

    /**
     * Holds UpdatePingPayloadQuery, which rewrites pingPayload alone and leaves the stored
     * licenseExpireTime as it was.
     */
    private val preparedStmtOfUpdatePingPayload: SharedSQLiteStatement

    /**
     * Holds UpdateStartSecQuery, whose SQL touches only the startSec column.
     */
    private val preparedStmtOfUpdateDownloadContentProgress: SharedSQLiteStatement

    /**
     * Holds DeleteDownloadInfoQuery, which matches on downloadId alone, so the delete does not
     * look at userCode.
     */
    private val preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Holds DeleteLegacyByPingPayloadQuery, the only statement here that acts on
     * legacy_download_storage_info rather than the current table.
     */
    private val preparedStmtOfDeleteLegacyDownload: SharedSQLiteStatement

    /**
     * The five SharedSQLiteStatement objects only keep the database reference at this point. Their
     * SQL is compiled when acquire first needs a statement, so building all of them up front does
     * not touch the database file.
     */
    init {
        // Passing this lets the adapter reach the internal enum mapper. The adapter only stores
        // the reference during init, and the mapper is used later, when insert triggers bind.
        insertionAdapterOfDownloadInfoEntity = DownloadInfoInsertAdapter(
            database = database,
            daoImpl = this,
        )
        // The update adapter gets the same DAO reference for the same reason: its bind also
        // converts content.contentType through __ContentType_enumToString.
        updateAdapterOfDownloadInfoEntity = DownloadInfoUpdateAdapter(
            database = database,
            daoImpl = this,
        )
        // Each field receives the query class whose SQL it runs. The field names are not a
        // reliable guide, so the SQL text of each class near the end of this file is the
        // reference.
        preparedStmtOfUpdateDownloadLicense = UpdatePingPayloadAndExpireQuery(database)
        preparedStmtOfUpdatePingPayload = UpdatePingPayloadQuery(database)
        preparedStmtOfUpdateDownloadContentProgress = UpdateStartSecQuery(database)
        preparedStmtOfDelete = DeleteDownloadInfoQuery(database)
        preparedStmtOfDeleteLegacyDownload = DeleteLegacyByPingPayloadQuery(database)
    }

    /**
     * Inserts one row, or replaces the row that already has the same downloadId, because the
     * adapter's SQL is INSERT OR REPLACE. Passing true to CoroutinesRoom.execute runs the callable
     * in the database's transaction context off the caller's thread. The begin and end calls
     * inside still decide whether the row is committed.
     */
    public override suspend fun insert(downloadInfo: DownloadInfoEntity): Unit = CoroutinesRoom.execute(database, true, object :
        Callable<Unit> {
        public override fun call() {
            // The transaction is opened before the adapter runs so that the insert and any
            // conflicting-row removal done by REPLACE commit together or not at all.
            database.beginTransaction()
            try {
                insertionAdapterOfDownloadInfoEntity.insert(downloadInfo)
                // Reached only if insert returned normally. Without this call, endTransaction
                // rolls the new row back.
                database.setTransactionSuccessful()
            } finally {
                // Runs on both success and failure. An exception from insert still propagates to
                // the suspended caller once the rollback is done.
                database.endTransaction()
            }
        }
    })

    /**
     * Rewrites every column of the row whose downloadId equals the entity's. If no row has that
     * id, nothing changes and no error is raised, because the count returned by handle is dropped
     * and the method returns Unit.
     */
    public override suspend fun update(downloadInfo: DownloadInfoEntity): Unit = CoroutinesRoom.execute(database, true, object : Callable<Unit> {
        public override fun call() {
            // As in insert, a throw before setTransactionSuccessful leaves the stored row exactly
            // as it was before the call.
            database.beginTransaction()
            try {
                // handle binds 35 values: the 34 column values, then downloadId again for the
                // WHERE clause, and executes the statement once.
                updateAdapterOfDownloadInfoEntity.handle(downloadInfo)
                // Marks the single-row rewrite for commit. Skipping this call would make
                // endTransaction undo it.
                database.setTransactionSuccessful()
            } finally {
                // Closes the transaction on every path, so the database is never left with an open
                // transaction after a failed update.
                database.endTransaction()
            }
        }
    })

    /**
     * Writes a playback start position into the startSec column using the shared
     * UpdateStartSecQuery statement. The statement is held from acquire until the outer finally
     * releases it, and the affected-row count is discarded, so the caller cannot tell whether any
     * row matched.
     */
    public override suspend fun updateDownloadContentProgress(
        userCode: String,
        downloadId: String,
        startSec: Int,
    ): Unit = CoroutinesRoom.execute(database, true, object : Callable<Unit> {
        public override fun call() {
            // acquire hands out the cached compiled statement if no other call holds it, and
            // otherwise compiles a fresh one. The binds below overwrite all three positions, so no
            // value left over from an earlier call can leak into this one.
            val _stmt: SupportSQLiteStatement = preparedStmtOfUpdateDownloadContentProgress.acquire()
            var _argIndex: Int = 1
            // startSec is widened because bindLong is the only integer binder. For example, 125
            // seconds binds as 125L, and SQLite stores it as an INTEGER.
            _stmt.bindLong(_argIndex, startSec.toLong())
            _argIndex = 2
            _stmt.bindString(_argIndex, userCode)
            _argIndex = 3
            _stmt.bindString(_argIndex, downloadId)
            try {
                // Only executeUpdateDelete runs inside the transaction. The binds have already
                // finished, so a failure here leaves nothing half-bound in the database.
                database.beginTransaction()
                try {
                    // Returns the number of changed rows, which is ignored here. Zero matches is
                    // therefore silent.
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Releasing in the outer finally returns the statement for reuse even when the
                // update or the commit throws. Without it, later calls would keep compiling new
                // statements.
                preparedStmtOfUpdateDownloadContentProgress.release(_stmt)
            }
        }
    })

    /**
     * Sets pingPayload and licenseExpireTime together for the row matching both downloadId and
     * userCode, so both values commit in one transaction. licenseExpireTime is bound as the raw
     * Long passed in, not through the Date converter the adapters use, so it must already be in
     * the form toDate expects when the row is read back.
     */
    public override suspend fun updateDownloadLicense(
        userCode: String,
        downloadId: String,
        pingPayload: String,
        licenseExpireTime: Long,
    ): Unit = CoroutinesRoom.execute(database, true, object : Callable<Unit> {
        public override fun call() {
            // The shared statement is busy from here until the release below. A concurrent call in
            // that window compiles its own copy instead of waiting.
            val _stmt: SupportSQLiteStatement = preparedStmtOfUpdateDownloadLicense.acquire()
            var _argIndex: Int = 1
            // Binding follows the placeholder order of UpdatePingPayloadAndExpireQuery: 1
            // pingPayload, 2 licenseExpireTime, 3 downloadId, 4 userCode. Swapping 3 and 4 would
            // still compile, because both are strings, but the WHERE clause would then compare
            // each value with the wrong column.
            _stmt.bindString(_argIndex, pingPayload)
            _argIndex = 2
            // Bound without conversion. A value such as 1700000000000 is stored exactly as given.
            _stmt.bindLong(_argIndex, licenseExpireTime)
            _argIndex = 3
            _stmt.bindString(_argIndex, downloadId)
            _argIndex = 4
            _stmt.bindString(_argIndex, userCode)
            try {
                // The two column changes happen in one UPDATE statement, so readers never see a
                // new pingPayload alongside an old expiry.
                database.beginTransaction()
                try {
                    // If no row has this downloadId and userCode pair, nothing is written and
                    // nothing is reported.
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Returns the statement to the shared slot after the update, whether it succeeded
                // or failed.
                preparedStmtOfUpdateDownloadLicense.release(_stmt)
            }
        }
    })

    /**
     * Replaces only pingPayload for the row matching downloadId and userCode. Unlike the two
     * methods above, binding happens inside the try, so the finally block releases the statement
     * even if a bind call throws.
     */
    public override suspend fun updatePingPayload(userCode: String, downloadId: String, pingPayload: String): Unit =
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                // acquire runs before the try because there is no statement to release if acquire
                // itself fails.
                val _stmt = preparedStmtOfUpdatePingPayload.acquire()
                try {
                    // Placeholders 2 and 3 receive downloadId and then userCode, matching the
                    // WHERE clause of UpdatePingPayloadQuery, although the method's parameters
                    // arrive as userCode first.
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, pingPayload)
                    _argIndex = 2
                    // downloadId goes to position 2 and userCode to position 3. Keep this order if
                    // the SQL text changes.
                    _stmt.bindString(_argIndex, downloadId)
                    _argIndex = 3
                    _stmt.bindString(_argIndex, userCode)
                    // The transaction is opened only after all three values are bound, so it
                    // covers nothing but the UPDATE itself.
                    database.beginTransaction()
                    try {
                        // The count of updated rows is dropped, so callers learn nothing when the
                        // pair does not exist.
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    // The release sits in the outermost finally, after endTransaction has run on
                    // every path.
                    preparedStmtOfUpdatePingPayload.release(_stmt)
                }
            }
        })

    /**
     * Deletes the row with this downloadId, whatever its userCode, inside its own transaction.
     * Deleting an id that is not stored removes nothing and does not throw.
     */
    public override suspend fun delete(downloadId: String): Unit = CoroutinesRoom.execute(database, true, object : Callable<Unit> {
        public override fun call() {
            // The statement stays held until the finally block below hands it back.
            val _stmt: SupportSQLiteStatement = preparedStmtOfDelete.acquire()
            var _argIndex: Int = 1
            // The single placeholder of DeleteDownloadInfoQuery is the primary key, so at most one
            // row can match.
            _stmt.bindString(_argIndex, downloadId)
            try {
                // Wrapping one DELETE in an explicit transaction makes the commit point the same
                // as in the other write methods.
                database.beginTransaction()
                try {
                    // The removed-row count, 0 or 1, is ignored because the method returns Unit.
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Released on every path so the next delete can reuse the compiled statement.
                preparedStmtOfDelete.release(_stmt)
            }
        }
    })

    /**
     * Deletes rows from legacy_download_storage_info whose pingPayload equals the argument and
     * returns how many went. Legacy rows are not keyed by pingPayload, so several rows sharing one
     * payload are all removed, and the result can be above 1.
     */
    public override suspend fun deleteLegacyDownload(pingPayload: String?): Int =
        CoroutinesRoom.execute(database, true, object : Callable<Int> {
            public override fun call(): Int {
                // The legacy delete has its own shared statement, so it never competes for the
                // slot used by the current-table delete.
                val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteLegacyDownload.acquire()
                var _argIndex: Int = 1
                if (pingPayload == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, pingPayload)
                }
                try {
                    // The transaction begins after binding, so the returned count always comes
                    // from a committed delete.
                    database.beginTransaction()
                    try {
                        // The count is read before commit. If setTransactionSuccessful threw, the
                        // deletion would be rolled back and this value would never be returned.
                        val _result: Int = _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        // Returning from inside try still runs both finally blocks: endTransaction
                        // commits first, then the statement is released.
                        return _result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    // Hands the statement back after the commit, including when the delete or the
                    // commit throws.
                    preparedStmtOfDeleteLegacyDownload.release(_stmt)
                }
            }
        })

    /**
     * Looks up one row by downloadId and userCode. downloadId is the table's primary key, so at
     * most one row can match, and a row stored under another userCode yields null rather than that
     * row.
     */
    public override suspend fun getDownloadInfo(downloadId: String, userCode: String): DownloadInfoEntity? {
        // Plain column equality on both keys. A userCode that differs only in letter case does not
        // match, under SQLite's default text comparison.
        val _sql: String = "SELECT * FROM download_storage_info WHERE downloadId = ? AND userCode = ?"
        // The argument count, 2, must equal the number of placeholders. The object comes from
        // Room's shared pool and goes back through release in the finally block, after which it
        // must not be used.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, downloadId)
        _argIndex = 2
        _statement.bindString(_argIndex, userCode)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // Passing false means no transaction is opened for this read. The callable still runs off
        // the caller's thread and its result is returned to the suspended caller.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
            Callable<DownloadInfoEntity?> {
            public override fun call(): DownloadInfoEntity? {
                // With false for copying, the cursor is read directly and not first copied into
                // memory. null is passed as the cancellation argument of the query itself.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Every index is resolved by name before any row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
                    // column, so a table missing any of these 34 names fails the whole lookup.
                    val _cursorIndexOfDownloadId: Int =
                        getColumnIndexOrThrow(_cursor, "downloadId")
                    val _cursorIndexOfUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "userCode")
                    val _cursorIndexOfLicenseExpireTime: Int =
                        getColumnIndexOrThrow(_cursor, "licenseExpireTime")
                    // Looking columns up by name matters because the table built by migration_8_9
                    // orders its columns differently from the adapters' INSERT list. There,
                    // thumbnail is followed by content_id, while in the INSERT list it is followed
                    // by title.
                    val _cursorIndexOfThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "thumbnail")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
                    val _cursorIndexOfStream: Int = getColumnIndexOrThrow(_cursor, "stream")
                    val _cursorIndexOfPingPayload: Int =
                        getColumnIndexOrThrow(_cursor, "pingPayload")
                    val _cursorIndexOfStartSec: Int = getColumnIndexOrThrow(_cursor, "startSec")
                    val _cursorIndexOfSnapUrlPrefix: Int =
                        getColumnIndexOrThrow(_cursor, "snapUrlPrefix")
                    val _cursorIndexOfNextPlay: Int = getColumnIndexOrThrow(_cursor, "nextPlay")
                    val _cursorIndexOfPrevPlay: Int = getColumnIndexOrThrow(_cursor, "prevPlay")
                    val _cursorIndexOfBackdrop: Int = getColumnIndexOrThrow(_cursor, "backdrop")
                    val _cursorIndexOfAspectRatio: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatio")
                    val _cursorIndexOfSubtitleDisplays: Int =
                        getColumnIndexOrThrow(_cursor, "subtitleDisplays")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "endingSeconds")
                    val _cursorIndexOfDeliberation: Int =
                        getColumnIndexOrThrow(_cursor, "deliberation")
                    val _cursorIndexOfMappingSource: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSource")
                    val _cursorIndexOfMappingSourceDisplayName: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSourceDisplayName")
                    val _cursorIndexOfSkippableIntervals: Int =
                        getColumnIndexOrThrow(_cursor, "skippableIntervals")
                    val _cursorIndexOfHasSiblingEpisodes: Int =
                        getColumnIndexOrThrow(_cursor, "hasSiblingEpisodes")
                    val _cursorIndexOfAdditionalText: Int =
                        getColumnIndexOrThrow(_cursor, "additionalText")
                    // The content_ prefixed columns hold the fields of the embedded ContentEntity,
                    // flattened into this table. They are reassembled into one object after the
                    // top-level fields are read.
                    val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
                    val _cursorIndexOfContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_type")
                    // content_contentType, unlike content_type, stores an enum name written by
                    // __ContentType_enumToString, and its reading goes through the reverse mapper.
                    val _cursorIndexOfContentContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_contentType")
                    val _cursorIndexOfContentSeasonId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seasonId")
                    val _cursorIndexOfContentSeriesId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seriesId")
                    val _cursorIndexOfContentEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "content_episodeNumber")
                    val _cursorIndexOfContentTitles: Int =
                        getColumnIndexOrThrow(_cursor, "content_titles")
                    val _cursorIndexOfContentSubtitle: Int =
                        getColumnIndexOrThrow(_cursor, "content_subtitle")
                    val _cursorIndexOfContentArtworks: Int =
                        getColumnIndexOrThrow(_cursor, "content_artworks")
                    val _cursorIndexOfContentDescription: Int =
                        getColumnIndexOrThrow(_cursor, "content_description")
                    val _cursorIndexOfContentPlayability: Int =
                        getColumnIndexOrThrow(_cursor, "content_playability")
                    // The result stays null when the cursor is empty, so an unknown id and a wrong
                    // userCode look the same to the caller.
                    val _result: DownloadInfoEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpDownloadId: String
                        // downloadId and userCode are declared NOT NULL in the migration_8_9
                        // schema, so they are read without an isNull check.
                        _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId)
                        val _tmpUserCode: String
                        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
                        // A NULL column becomes a null Long first, and toDate then decides which
                        // Date, if any, comes out.
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfLicenseExpireTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLicenseExpireTime)
                        }
                        // The stored integer is turned back into a Date by the same converter type
                        // whose fromDate produced it on insert.
                        val _tmpLicenseExpireTime: java.util.Date? = typeConverter.toDate(_tmp)
                        // A null Date aborts the lookup with IllegalStateException instead of
                        // returning a partial entity, because the entity is built with a non-null
                        // licenseExpireTime.
                        if (_tmpLicenseExpireTime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        // The thumbnail is stored as JSON text and decoded into a MediaEntity only
                        // when the column holds a value.
                        val _tmpThumbnail: MediaEntity?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail)
                        }
                        // Unlike most converter calls in this method, jsonToMedia is reached only
                        // with a non-null string. A NULL column gives a null thumbnail without
                        // calling the converter.
                        if (_tmp_1 == null) {
                            _tmpThumbnail = null
                        } else {
                            _tmpThumbnail = typeConverter.jsonToMedia(_tmp_1)
                        }
                        // title and subtitle are plain text columns copied as they are, with NULL
                        // kept as null.
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
                        }
                        val _tmpStream: StreamEntity?
                        val _tmp_4: String?
                        if (_cursor.isNull(_cursorIndexOfStream)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStream)
                        }
                        // toStreamEntity receives the nullable string directly, so the converter's
                        // own null handling covers a NULL column, and a null result is then
                        // rejected just below.
                        _tmpStream = typeConverter.toStreamEntity(_tmp_4)
                        // Together with the schema's NOT NULL on stream, this makes a missing or
                        // undecodable stream end the lookup with IllegalStateException.
                        if (_tmpStream == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.download.model.stream.StreamEntity', but it was NULL.")
                        }
                        // pingPayload may be NULL here. It is the value that updateDownloadLicense
                        // and updatePingPayload rewrite later.
                        val _tmpPingPayload: String?
                        if (_cursor.isNull(_cursorIndexOfPingPayload)) {
                            _tmpPingPayload = null
                        } else {
                            _tmpPingPayload = _cursor.getString(_cursorIndexOfPingPayload)
                        }
                        val _tmpStartSec: Int
                        // startSec is NOT NULL in the schema and was bound from an Int, so getInt
                        // reads it without a null check.
                        _tmpStartSec = _cursor.getInt(_cursorIndexOfStartSec)
                        val _tmpSnapUrlPrefix: String?
                        if (_cursor.isNull(_cursorIndexOfSnapUrlPrefix)) {
                            _tmpSnapUrlPrefix = null
                        } else {
                            _tmpSnapUrlPrefix = _cursor.getString(_cursorIndexOfSnapUrlPrefix)
                        }
                        // nextPlay holds a whole ContentEntity serialized into one text column,
                        // unlike the main content, which is spread over the content_ columns.
                        val _tmpNextPlay: ContentEntity?
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfNextPlay)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfNextPlay)
                        }
                        // toContentEntity gets the nullable text as is, so a NULL column yields
                        // whatever the converter returns for null.
                        _tmpNextPlay = typeConverter.toContentEntity(_tmp_7)
                        val _tmpPrevPlay: ContentEntity?
                        val _tmp_8: String?
                        if (_cursor.isNull(_cursorIndexOfPrevPlay)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPrevPlay)
                        }
                        // prevPlay uses the same single-column encoding and converter as nextPlay.
                        _tmpPrevPlay = typeConverter.toContentEntity(_tmp_8)
                        val _tmpBackdrop: MediaEntity?
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackdrop)
                        }
                        // backdrop follows the thumbnail pattern: JSON decoded by jsonToMedia only
                        // when present.
                        if (_tmp_9 == null) {
                            _tmpBackdrop = null
                        } else {
                            _tmpBackdrop = typeConverter.jsonToMedia(_tmp_9)
                        }
                        val _tmpAspectRatio: AspectRatio?
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAspectRatio)
                        }
                        // The aspect ratio is stored as text and decoded into an AspectRatio by
                        // the converter.
                        _tmpAspectRatio = typeConverter.toAspectRatio(_tmp_10)
                        val _tmpSubtitleDisplays: List<SubtitleDisplayEntity>?
                        val _tmp_11: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitleDisplays)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfSubtitleDisplays)
                        }
                        // Subtitle displays are a list stored as one text value. The converter
                        // decides how a NULL column maps to a list or null.
                        _tmpSubtitleDisplays = typeConverter.toSubtitleDisplayList(_tmp_11)
                        val _tmpDuration: Int
                        // duration and endingSeconds are NOT NULL integers in the schema, read
                        // directly as Int.
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                        val _tmpEndingSeconds: Int
                        // endingSeconds is kept as read, with no check against duration.
                        _tmpEndingSeconds = _cursor.getInt(_cursorIndexOfEndingSeconds)
                        val _tmpDeliberation: DeliberationOldEntity?
                        val _tmp_12: String?
                        if (_cursor.isNull(_cursorIndexOfDeliberation)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfDeliberation)
                        }
                        // deliberation is a serialized DeliberationOldEntity decoded from one text
                        // column.
                        _tmpDeliberation = typeConverter.toDeliberation(_tmp_12)
                        // mappingSource is kept as raw text in this table, whereas the legacy read
                        // converts its column into a MappingSource.
                        val _tmpMappingSource: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSource)) {
                            _tmpMappingSource = null
                        } else {
                            _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
                        }
                        val _tmpMappingSourceDisplayName: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSourceDisplayName)) {
                            _tmpMappingSourceDisplayName = null
                        } else {
                            _tmpMappingSourceDisplayName =
                                _cursor.getString(_cursorIndexOfMappingSourceDisplayName)
                        }
                        // Skippable intervals are a list serialized into one text column and
                        // decoded by toSkippableIntervalList.
                        val _tmpSkippableIntervals: List<SkippableIntervalEntity>?
                        val _tmp_13: String?
                        if (_cursor.isNull(_cursorIndexOfSkippableIntervals)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfSkippableIntervals)
                        }
                        // The converter receives null for a NULL column and decides whether that
                        // becomes an empty list or null.
                        _tmpSkippableIntervals =
                            typeConverter.toSkippableIntervalList(_tmp_13)
                        // SQLite has no boolean type, so the flag is stored as an integer.
                        val _tmpHasSiblingEpisodes: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfHasSiblingEpisodes)
                        // Any non-zero integer reads as true. A stored 2 also gives true, while
                        // the adapters only ever write 1 or 0.
                        _tmpHasSiblingEpisodes = _tmp_14 != 0
                        val _tmpAdditionalText: String?
                        if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
                            _tmpAdditionalText = null
                        } else {
                            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
                        }
                        // The embedded content is built from its own columns after the outer
                        // fields and before the outer entity, which takes it as a constructor
                        // argument.
                        val _tmpContent: ContentEntity
                        val _tmpId: String
                        // content_id and content_type are NOT NULL in the schema, so they are read
                        // without a null check.
                        _tmpId = _cursor.getString(_cursorIndexOfContentId)
                        val _tmpContentType: String
                        // content_type is plain text, separate from the enum-backed
                        // content_contentType read next.
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType)
                        // content_contentType is nullable. A NULL column leaves the content's
                        // contentType null without calling the mapper.
                        val _tmpContentContentType: ContentType?
                        if (_cursor.isNull(_cursorIndexOfContentContentType)) {
                            _tmpContentContentType = null
                        } else {
                            // Non-null text is mapped by exact enum name. Unknown text throws
                            // IllegalArgumentException from __ContentType_stringToEnum, and that
                            // ends the lookup.
                            _tmpContentContentType =
                                __ContentType_stringToEnum(_cursor.getString(_cursorIndexOfContentContentType))
                        }
                        val _tmpSeasonId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeasonId)) {
                            _tmpSeasonId = null
                        } else {
                            _tmpSeasonId = _cursor.getString(_cursorIndexOfContentSeasonId)
                        }
                        val _tmpSeriesId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeriesId)) {
                            _tmpSeriesId = null
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfContentSeriesId)
                        }
                        // The isNull check keeps a missing episode number as null instead of
                        // reading it as an integer.
                        val _tmpEpisodeNumber: Int?
                        if (_cursor.isNull(_cursorIndexOfContentEpisodeNumber)) {
                            _tmpEpisodeNumber = null
                        } else {
                            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfContentEpisodeNumber)
                        }
                        // The content titles are a TitlesResponse serialized as text in
                        // content_titles.
                        val _tmpTitles: TitlesResponse?
                        val _tmp_20: String?
                        if (_cursor.isNull(_cursorIndexOfContentTitles)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfContentTitles)
                        }
                        // toTitlesResponse receives null for a NULL column, and the converter
                        // decides the outcome.
                        _tmpTitles = typeConverter.toTitlesResponse(_tmp_20)
                        val _tmpContentSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfContentSubtitle)) {
                            _tmpContentSubtitle = null
                        } else {
                            _tmpContentSubtitle = _cursor.getString(_cursorIndexOfContentSubtitle)
                        }
                        val _tmpArtworks: ArtworksEntity?
                        val _tmp_21: String?
                        if (_cursor.isNull(_cursorIndexOfContentArtworks)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfContentArtworks)
                        }
                        // Artworks are decoded from content_artworks by the same converter
                        // instance as the other JSON columns.
                        _tmpArtworks = typeConverter.toArtworksEntity(_tmp_21)
                        val _tmpContentDescription: String?
                        if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                            _tmpContentDescription = null
                        } else {
                            _tmpContentDescription =
                                _cursor.getString(_cursorIndexOfContentDescription)
                        }
                        // Playability comes from content_playability text through toPlayability.
                        val _tmpPlayability: Playability?
                        val _tmp_22: String?
                        if (_cursor.isNull(_cursorIndexOfContentPlayability)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfContentPlayability)
                        }
                        // This is the last content field. After it, all eleven ContentEntity
                        // arguments are ready.
                        _tmpPlayability = typeConverter.toPlayability(_tmp_22)
                        // Arguments are positional and must follow the ContentEntity constructor
                        // order. Several neighbours are String?, so a swap would still compile and
                        // silently mix up fields.
                        _tmpContent = ContentEntity(_tmpId, _tmpContentType,
                            _tmpContentContentType, _tmpSeasonId, _tmpSeriesId,
                            _tmpEpisodeNumber, _tmpTitles, _tmpContentSubtitle, _tmpArtworks,
                            _tmpContentDescription, _tmpPlayability)
                        // 24 positional arguments in the DownloadInfoEntity constructor order. The
                        // content object sits fifth, between thumbnail and title, not where its
                        // columns appear in the table.
                        _result =
                            DownloadInfoEntity(_tmpDownloadId, _tmpUserCode, _tmpLicenseExpireTime,
                                _tmpThumbnail, _tmpContent, _tmpTitle, _tmpSubtitle, _tmpStream,
                                _tmpPingPayload, _tmpStartSec, _tmpSnapUrlPrefix, _tmpNextPlay,
                                _tmpPrevPlay, _tmpBackdrop, _tmpAspectRatio, _tmpSubtitleDisplays,
                                _tmpDuration, _tmpEndingSeconds, _tmpDeliberation, _tmpMappingSource,
                                _tmpMappingSourceDisplayName, _tmpSkippableIntervals,
                                _tmpHasSiblingEpisodes, _tmpAdditionalText)
                    } else {
                        // An empty cursor leads here, and null is returned without touching any
                        // column.
                        _result = null
                    }
                    // Returned from inside try, so the cursor and query are still released in
                    // finally before the value reaches the caller.
                    return _result
                } finally {
                    // Closed on every path, including the IllegalStateException and
                    // IllegalArgumentException thrown above.
                    _cursor.close()
                    // Releasing returns the query to Room's pool. It is never used again after
                    // this call, unlike in the Flow readers.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns every row stored under one userCode, in whatever order SQLite yields them, since the
     * SQL has no ORDER BY. When the user has no downloads, an empty list comes back, never null.
     */
    public override suspend fun getUserDownloads(userCode: String): List<DownloadInfoEntity> {
        // Only userCode filters the rows. Rows of every content type and mapping source are
        // included.
        val _sql: String = "SELECT * FROM download_storage_info WHERE userCode = ?"
        // One placeholder, so the pooled query is acquired with an argument count of 1.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, userCode)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // Runs without a transaction, like the single-row lookup. The whole list is built before
        // the suspended call resumes.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
            Callable<List<DownloadInfoEntity>> {
            public override fun call(): List<DownloadInfoEntity> {
                // The cursor covers all matching rows and is walked once from start to end.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Column positions are looked up once per call and reused for every row in the
                    // loop below.
                    val _cursorIndexOfDownloadId: Int =
                        getColumnIndexOrThrow(_cursor, "downloadId")
                    val _cursorIndexOfUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "userCode")
                    val _cursorIndexOfLicenseExpireTime: Int =
                        getColumnIndexOrThrow(_cursor, "licenseExpireTime")
                    val _cursorIndexOfThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "thumbnail")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
                    val _cursorIndexOfStream: Int = getColumnIndexOrThrow(_cursor, "stream")
                    val _cursorIndexOfPingPayload: Int =
                        getColumnIndexOrThrow(_cursor, "pingPayload")
                    val _cursorIndexOfStartSec: Int = getColumnIndexOrThrow(_cursor, "startSec")
                    val _cursorIndexOfSnapUrlPrefix: Int =
                        getColumnIndexOrThrow(_cursor, "snapUrlPrefix")
                    val _cursorIndexOfNextPlay: Int = getColumnIndexOrThrow(_cursor, "nextPlay")
                    val _cursorIndexOfPrevPlay: Int = getColumnIndexOrThrow(_cursor, "prevPlay")
                    val _cursorIndexOfBackdrop: Int = getColumnIndexOrThrow(_cursor, "backdrop")
                    val _cursorIndexOfAspectRatio: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatio")
                    val _cursorIndexOfSubtitleDisplays: Int =
                        getColumnIndexOrThrow(_cursor, "subtitleDisplays")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "endingSeconds")
                    val _cursorIndexOfDeliberation: Int =
                        getColumnIndexOrThrow(_cursor, "deliberation")
                    val _cursorIndexOfMappingSource: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSource")
                    val _cursorIndexOfMappingSourceDisplayName: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSourceDisplayName")
                    val _cursorIndexOfSkippableIntervals: Int =
                        getColumnIndexOrThrow(_cursor, "skippableIntervals")
                    val _cursorIndexOfHasSiblingEpisodes: Int =
                        getColumnIndexOrThrow(_cursor, "hasSiblingEpisodes")
                    val _cursorIndexOfAdditionalText: Int =
                        getColumnIndexOrThrow(_cursor, "additionalText")
                    // The content_ columns again rebuild the embedded ContentEntity of each row.
                    val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
                    val _cursorIndexOfContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_type")
                    val _cursorIndexOfContentContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_contentType")
                    val _cursorIndexOfContentSeasonId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seasonId")
                    val _cursorIndexOfContentSeriesId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seriesId")
                    val _cursorIndexOfContentEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "content_episodeNumber")
                    val _cursorIndexOfContentTitles: Int =
                        getColumnIndexOrThrow(_cursor, "content_titles")
                    val _cursorIndexOfContentSubtitle: Int =
                        getColumnIndexOrThrow(_cursor, "content_subtitle")
                    val _cursorIndexOfContentArtworks: Int =
                        getColumnIndexOrThrow(_cursor, "content_artworks")
                    val _cursorIndexOfContentDescription: Int =
                        getColumnIndexOrThrow(_cursor, "content_description")
                    val _cursorIndexOfContentPlayability: Int =
                        getColumnIndexOrThrow(_cursor, "content_playability")
                    // The list is sized from the cursor's row count, so adding the mapped rows
                    // does not reallocate. For zero rows it starts and stays empty.
                    val _result: MutableList<DownloadInfoEntity> = ArrayList(_cursor.getCount())
                    // The cursor starts before the first row, so moveToNext both advances and ends
                    // the loop when no row is left.
                    while (_cursor.moveToNext()) {
                        val _item: DownloadInfoEntity
                        val _tmpDownloadId: String
                        // The NOT NULL key columns are read directly for every row.
                        _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId)
                        val _tmpUserCode: String
                        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfLicenseExpireTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLicenseExpireTime)
                        }
                        // The expiry is decoded per row with the shared typeConverter.
                        val _tmpLicenseExpireTime: java.util.Date? = typeConverter.toDate(_tmp)
                        // A single row whose expiry decodes to null throws out of the loop. The
                        // rows mapped so far are discarded, and the caller gets the exception
                        // instead of a partial list.
                        if (_tmpLicenseExpireTime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val _tmpThumbnail: MediaEntity?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail)
                        }
                        // Rows without a thumbnail skip the JSON decoder entirely.
                        if (_tmp_1 == null) {
                            _tmpThumbnail = null
                        } else {
                            _tmpThumbnail = typeConverter.jsonToMedia(_tmp_1)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
                        }
                        val _tmpStream: StreamEntity?
                        val _tmp_4: String?
                        if (_cursor.isNull(_cursorIndexOfStream)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStream)
                        }
                        // The stream text of each row goes through toStreamEntity.
                        _tmpStream = typeConverter.toStreamEntity(_tmp_4)
                        // As with the expiry, one row whose stream decodes to null aborts the
                        // whole list.
                        if (_tmpStream == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.download.model.stream.StreamEntity', but it was NULL.")
                        }
                        val _tmpPingPayload: String?
                        if (_cursor.isNull(_cursorIndexOfPingPayload)) {
                            _tmpPingPayload = null
                        } else {
                            _tmpPingPayload = _cursor.getString(_cursorIndexOfPingPayload)
                        }
                        val _tmpStartSec: Int
                        // startSec reflects the latest value written through
                        // updateDownloadContentProgress or an entity write.
                        _tmpStartSec = _cursor.getInt(_cursorIndexOfStartSec)
                        val _tmpSnapUrlPrefix: String?
                        if (_cursor.isNull(_cursorIndexOfSnapUrlPrefix)) {
                            _tmpSnapUrlPrefix = null
                        } else {
                            _tmpSnapUrlPrefix = _cursor.getString(_cursorIndexOfSnapUrlPrefix)
                        }
                        val _tmpNextPlay: ContentEntity?
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfNextPlay)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfNextPlay)
                        }
                        // Next and previous items are decoded per row, so a long list decodes two
                        // serialized ContentEntity values for each entry.
                        _tmpNextPlay = typeConverter.toContentEntity(_tmp_7)
                        val _tmpPrevPlay: ContentEntity?
                        val _tmp_8: String?
                        if (_cursor.isNull(_cursorIndexOfPrevPlay)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPrevPlay)
                        }
                        _tmpPrevPlay = typeConverter.toContentEntity(_tmp_8)
                        val _tmpBackdrop: MediaEntity?
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackdrop)
                        }
                        if (_tmp_9 == null) {
                            _tmpBackdrop = null
                        } else {
                            // Backdrop JSON is decoded only when present, as with the thumbnail.
                            _tmpBackdrop = typeConverter.jsonToMedia(_tmp_9)
                        }
                        val _tmpAspectRatio: AspectRatio?
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAspectRatio)
                        }
                        _tmpAspectRatio = typeConverter.toAspectRatio(_tmp_10)
                        val _tmpSubtitleDisplays: List<SubtitleDisplayEntity>?
                        val _tmp_11: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitleDisplays)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfSubtitleDisplays)
                        }
                        // The subtitle display list of each row is decoded independently.
                        _tmpSubtitleDisplays = typeConverter.toSubtitleDisplayList(_tmp_11)
                        val _tmpDuration: Int
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                        val _tmpEndingSeconds: Int
                        _tmpEndingSeconds = _cursor.getInt(_cursorIndexOfEndingSeconds)
                        val _tmpDeliberation: DeliberationOldEntity?
                        val _tmp_12: String?
                        if (_cursor.isNull(_cursorIndexOfDeliberation)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfDeliberation)
                        }
                        // deliberation is decoded per row from its text column.
                        _tmpDeliberation = typeConverter.toDeliberation(_tmp_12)
                        val _tmpMappingSource: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSource)) {
                            _tmpMappingSource = null
                        } else {
                            // The raw mappingSource text is what getSeasonDownloads compares
                            // against.
                            _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
                        }
                        val _tmpMappingSourceDisplayName: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSourceDisplayName)) {
                            _tmpMappingSourceDisplayName = null
                        } else {
                            _tmpMappingSourceDisplayName =
                                _cursor.getString(_cursorIndexOfMappingSourceDisplayName)
                        }
                        val _tmpSkippableIntervals: List<SkippableIntervalEntity>?
                        val _tmp_13: String?
                        if (_cursor.isNull(_cursorIndexOfSkippableIntervals)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfSkippableIntervals)
                        }
                        // The skippable interval list of each row is decoded from its own text
                        // column.
                        _tmpSkippableIntervals =
                            typeConverter.toSkippableIntervalList(_tmp_13)
                        val _tmpHasSiblingEpisodes: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfHasSiblingEpisodes)
                        // Non-zero means true, matching the 1 or 0 that the adapters write.
                        _tmpHasSiblingEpisodes = _tmp_14 != 0
                        val _tmpAdditionalText: String?
                        if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
                            _tmpAdditionalText = null
                        } else {
                            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
                        }
                        val _tmpContent: ContentEntity
                        val _tmpId: String
                        // The content id and type come back as plain strings for every row.
                        _tmpId = _cursor.getString(_cursorIndexOfContentId)
                        val _tmpContentType: String
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType)
                        val _tmpContentContentType: ContentType?
                        if (_cursor.isNull(_cursorIndexOfContentContentType)) {
                            _tmpContentContentType = null
                        } else {
                            // An unknown enum name in any row throws IllegalArgumentException and
                            // ends the whole read, not just that entry.
                            _tmpContentContentType =
                                __ContentType_stringToEnum(_cursor.getString(_cursorIndexOfContentContentType))
                        }
                        val _tmpSeasonId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeasonId)) {
                            _tmpSeasonId = null
                        } else {
                            _tmpSeasonId = _cursor.getString(_cursorIndexOfContentSeasonId)
                        }
                        val _tmpSeriesId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeriesId)) {
                            _tmpSeriesId = null
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfContentSeriesId)
                        }
                        val _tmpEpisodeNumber: Int?
                        if (_cursor.isNull(_cursorIndexOfContentEpisodeNumber)) {
                            _tmpEpisodeNumber = null
                        } else {
                            // The episode number stays null for rows whose content has none.
                            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfContentEpisodeNumber)
                        }
                        val _tmpTitles: TitlesResponse?
                        val _tmp_20: String?
                        if (_cursor.isNull(_cursorIndexOfContentTitles)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfContentTitles)
                        }
                        // Titles JSON is decoded per row.
                        _tmpTitles = typeConverter.toTitlesResponse(_tmp_20)
                        val _tmpContentSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfContentSubtitle)) {
                            _tmpContentSubtitle = null
                        } else {
                            _tmpContentSubtitle = _cursor.getString(_cursorIndexOfContentSubtitle)
                        }
                        val _tmpArtworks: ArtworksEntity?
                        val _tmp_21: String?
                        if (_cursor.isNull(_cursorIndexOfContentArtworks)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfContentArtworks)
                        }
                        // Artworks JSON is decoded per row.
                        _tmpArtworks = typeConverter.toArtworksEntity(_tmp_21)
                        val _tmpContentDescription: String?
                        if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                            _tmpContentDescription = null
                        } else {
                            _tmpContentDescription =
                                _cursor.getString(_cursorIndexOfContentDescription)
                        }
                        val _tmpPlayability: Playability?
                        val _tmp_22: String?
                        if (_cursor.isNull(_cursorIndexOfContentPlayability)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfContentPlayability)
                        }
                        // Playability is decoded per row and then passed into the embedded
                        // content.
                        _tmpPlayability = typeConverter.toPlayability(_tmp_22)
                        // Same positional ContentEntity construction as in the single-row lookup,
                        // and the argument order must stay the same.
                        _tmpContent = ContentEntity(_tmpId, _tmpContentType,
                            _tmpContentContentType, _tmpSeasonId, _tmpSeriesId,
                            _tmpEpisodeNumber, _tmpTitles, _tmpContentSubtitle, _tmpArtworks,
                            _tmpContentDescription, _tmpPlayability)
                        // Same 24-argument construction as in getDownloadInfo.
                        _item =
                            DownloadInfoEntity(_tmpDownloadId, _tmpUserCode, _tmpLicenseExpireTime,
                                _tmpThumbnail, _tmpContent, _tmpTitle, _tmpSubtitle, _tmpStream,
                                _tmpPingPayload, _tmpStartSec, _tmpSnapUrlPrefix, _tmpNextPlay,
                                _tmpPrevPlay, _tmpBackdrop, _tmpAspectRatio, _tmpSubtitleDisplays,
                                _tmpDuration, _tmpEndingSeconds, _tmpDeliberation, _tmpMappingSource,
                                _tmpMappingSourceDisplayName, _tmpSkippableIntervals,
                                _tmpHasSiblingEpisodes, _tmpAdditionalText)
                        // Entries keep cursor order.
                        _result.add(_item)
                    }
                    // Returned from inside try, after which the finally block closes the cursor
                    // and releases the query.
                    return _result
                } finally {
                    // Runs whether the loop finished or threw part way through.
                    _cursor.close()
                    // The query goes back to the pool because this one-shot read never re-runs it.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Non-suspending: binds the query at once and returns a cold Flow. createFlow runs call when
     * collection starts and again whenever download_storage_info is invalidated by a write through
     * this database, including the single-column updates and deletes above, emitting a fresh list
     * each time. An exception from call ends the Flow for its collector.
     */
    public override fun getUserDownloadsFlow(userCode: String): Flow<List<DownloadInfoEntity>> {
        // Same query as getUserDownloads. Only the way results are delivered differs.
        val _sql: String = "SELECT * FROM download_storage_info WHERE userCode = ?"
        // Acquired once for each returned Flow and shared by every re-run, so it cannot be
        // released at the end of call.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Bound once here. Every re-run queries the same userCode, so a different user needs a new
        // Flow.
        _statement.bindString(_argIndex, userCode)
        // The table list tells Room which invalidations trigger a re-run. A write to
        // legacy_download_storage_info does not trigger one.
        return CoroutinesRoom.createFlow(database, false, arrayOf("download_storage_info"), object :
            Callable<List<DownloadInfoEntity>> {
            // Returns the pooled query only when this callable object is garbage-collected,
            // because the Flow may run call again at any time until then.
            protected fun finalize() {
                _statement.release()
            }

            // Called on each emission, so the full list is rebuilt from scratch every time, not
            // patched with changes.
            public override fun call(): List<DownloadInfoEntity> {
                // A new cursor is opened per run from the same bound query.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Column indexes are resolved again on every run.
                    val _cursorIndexOfDownloadId: Int =
                        getColumnIndexOrThrow(_cursor, "downloadId")
                    val _cursorIndexOfUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "userCode")
                    val _cursorIndexOfLicenseExpireTime: Int =
                        getColumnIndexOrThrow(_cursor, "licenseExpireTime")
                    val _cursorIndexOfThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "thumbnail")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
                    val _cursorIndexOfStream: Int = getColumnIndexOrThrow(_cursor, "stream")
                    val _cursorIndexOfPingPayload: Int =
                        getColumnIndexOrThrow(_cursor, "pingPayload")
                    val _cursorIndexOfStartSec: Int = getColumnIndexOrThrow(_cursor, "startSec")
                    val _cursorIndexOfSnapUrlPrefix: Int =
                        getColumnIndexOrThrow(_cursor, "snapUrlPrefix")
                    val _cursorIndexOfNextPlay: Int = getColumnIndexOrThrow(_cursor, "nextPlay")
                    val _cursorIndexOfPrevPlay: Int = getColumnIndexOrThrow(_cursor, "prevPlay")
                    val _cursorIndexOfBackdrop: Int = getColumnIndexOrThrow(_cursor, "backdrop")
                    val _cursorIndexOfAspectRatio: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatio")
                    val _cursorIndexOfSubtitleDisplays: Int =
                        getColumnIndexOrThrow(_cursor, "subtitleDisplays")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "endingSeconds")
                    val _cursorIndexOfDeliberation: Int =
                        getColumnIndexOrThrow(_cursor, "deliberation")
                    val _cursorIndexOfMappingSource: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSource")
                    val _cursorIndexOfMappingSourceDisplayName: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSourceDisplayName")
                    val _cursorIndexOfSkippableIntervals: Int =
                        getColumnIndexOrThrow(_cursor, "skippableIntervals")
                    val _cursorIndexOfHasSiblingEpisodes: Int =
                        getColumnIndexOrThrow(_cursor, "hasSiblingEpisodes")
                    val _cursorIndexOfAdditionalText: Int =
                        getColumnIndexOrThrow(_cursor, "additionalText")
                    val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
                    val _cursorIndexOfContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_type")
                    val _cursorIndexOfContentContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_contentType")
                    val _cursorIndexOfContentSeasonId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seasonId")
                    val _cursorIndexOfContentSeriesId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seriesId")
                    val _cursorIndexOfContentEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "content_episodeNumber")
                    val _cursorIndexOfContentTitles: Int =
                        getColumnIndexOrThrow(_cursor, "content_titles")
                    val _cursorIndexOfContentSubtitle: Int =
                        getColumnIndexOrThrow(_cursor, "content_subtitle")
                    val _cursorIndexOfContentArtworks: Int =
                        getColumnIndexOrThrow(_cursor, "content_artworks")
                    val _cursorIndexOfContentDescription: Int =
                        getColumnIndexOrThrow(_cursor, "content_description")
                    val _cursorIndexOfContentPlayability: Int =
                        getColumnIndexOrThrow(_cursor, "content_playability")
                    // A fresh list is created for each emission, so a list already delivered to a
                    // collector is never changed afterwards.
                    val _result: MutableList<DownloadInfoEntity> = ArrayList(_cursor.getCount())
                    // An empty table for this user yields an empty list emission rather than no
                    // emission.
                    while (_cursor.moveToNext()) {
                        val _item: DownloadInfoEntity
                        val _tmpDownloadId: String
                        _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId)
                        val _tmpUserCode: String
                        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfLicenseExpireTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLicenseExpireTime)
                        }
                        // The expiry of each row is decoded on every run.
                        val _tmpLicenseExpireTime: java.util.Date? = typeConverter.toDate(_tmp)
                        // A null decoded expiry in any row throws from call, which ends the Flow
                        // with IllegalStateException.
                        if (_tmpLicenseExpireTime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val _tmpThumbnail: MediaEntity?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail)
                        }
                        // Thumbnail JSON is decoded only when present.
                        if (_tmp_1 == null) {
                            _tmpThumbnail = null
                        } else {
                            _tmpThumbnail = typeConverter.jsonToMedia(_tmp_1)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
                        }
                        val _tmpStream: StreamEntity?
                        val _tmp_4: String?
                        if (_cursor.isNull(_cursorIndexOfStream)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStream)
                        }
                        // The stream is decoded for each row.
                        _tmpStream = typeConverter.toStreamEntity(_tmp_4)
                        // A row whose stream decodes to null ends the Flow, just as a null expiry
                        // does.
                        if (_tmpStream == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.download.model.stream.StreamEntity', but it was NULL.")
                        }
                        val _tmpPingPayload: String?
                        if (_cursor.isNull(_cursorIndexOfPingPayload)) {
                            _tmpPingPayload = null
                        } else {
                            _tmpPingPayload = _cursor.getString(_cursorIndexOfPingPayload)
                        }
                        val _tmpStartSec: Int
                        // After updateDownloadContentProgress changes startSec, the next emission
                        // carries the new value.
                        _tmpStartSec = _cursor.getInt(_cursorIndexOfStartSec)
                        val _tmpSnapUrlPrefix: String?
                        if (_cursor.isNull(_cursorIndexOfSnapUrlPrefix)) {
                            _tmpSnapUrlPrefix = null
                        } else {
                            _tmpSnapUrlPrefix = _cursor.getString(_cursorIndexOfSnapUrlPrefix)
                        }
                        val _tmpNextPlay: ContentEntity?
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfNextPlay)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfNextPlay)
                        }
                        // nextPlay and prevPlay are decoded on every run for every row.
                        _tmpNextPlay = typeConverter.toContentEntity(_tmp_7)
                        val _tmpPrevPlay: ContentEntity?
                        val _tmp_8: String?
                        if (_cursor.isNull(_cursorIndexOfPrevPlay)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPrevPlay)
                        }
                        _tmpPrevPlay = typeConverter.toContentEntity(_tmp_8)
                        val _tmpBackdrop: MediaEntity?
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackdrop)
                        }
                        if (_tmp_9 == null) {
                            _tmpBackdrop = null
                        } else {
                            // Backdrop JSON is decoded only when present.
                            _tmpBackdrop = typeConverter.jsonToMedia(_tmp_9)
                        }
                        val _tmpAspectRatio: AspectRatio?
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAspectRatio)
                        }
                        // Aspect ratio text is decoded per row.
                        _tmpAspectRatio = typeConverter.toAspectRatio(_tmp_10)
                        val _tmpSubtitleDisplays: List<SubtitleDisplayEntity>?
                        val _tmp_11: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitleDisplays)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfSubtitleDisplays)
                        }
                        // Subtitle display lists are decoded per row.
                        _tmpSubtitleDisplays = typeConverter.toSubtitleDisplayList(_tmp_11)
                        val _tmpDuration: Int
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                        val _tmpEndingSeconds: Int
                        _tmpEndingSeconds = _cursor.getInt(_cursorIndexOfEndingSeconds)
                        val _tmpDeliberation: DeliberationOldEntity?
                        val _tmp_12: String?
                        if (_cursor.isNull(_cursorIndexOfDeliberation)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfDeliberation)
                        }
                        // deliberation is decoded per row.
                        _tmpDeliberation = typeConverter.toDeliberation(_tmp_12)
                        val _tmpMappingSource: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSource)) {
                            _tmpMappingSource = null
                        } else {
                            // Raw mappingSource text, as in the one-shot reads.
                            _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
                        }
                        val _tmpMappingSourceDisplayName: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSourceDisplayName)) {
                            _tmpMappingSourceDisplayName = null
                        } else {
                            _tmpMappingSourceDisplayName =
                                _cursor.getString(_cursorIndexOfMappingSourceDisplayName)
                        }
                        val _tmpSkippableIntervals: List<SkippableIntervalEntity>?
                        val _tmp_13: String?
                        if (_cursor.isNull(_cursorIndexOfSkippableIntervals)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfSkippableIntervals)
                        }
                        // Skippable intervals are decoded per row.
                        _tmpSkippableIntervals =
                            typeConverter.toSkippableIntervalList(_tmp_13)
                        val _tmpHasSiblingEpisodes: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfHasSiblingEpisodes)
                        // Integer flag to Boolean, with non-zero meaning true.
                        _tmpHasSiblingEpisodes = _tmp_14 != 0
                        val _tmpAdditionalText: String?
                        if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
                            _tmpAdditionalText = null
                        } else {
                            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
                        }
                        val _tmpContent: ContentEntity
                        val _tmpId: String
                        // Embedded content key fields are read without null checks.
                        _tmpId = _cursor.getString(_cursorIndexOfContentId)
                        val _tmpContentType: String
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType)
                        val _tmpContentContentType: ContentType?
                        if (_cursor.isNull(_cursorIndexOfContentContentType)) {
                            _tmpContentContentType = null
                        } else {
                            // An unrecognised stored enum name throws IllegalArgumentException,
                            // which ends the Flow.
                            _tmpContentContentType =
                                __ContentType_stringToEnum(_cursor.getString(_cursorIndexOfContentContentType))
                        }
                        val _tmpSeasonId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeasonId)) {
                            _tmpSeasonId = null
                        } else {
                            _tmpSeasonId = _cursor.getString(_cursorIndexOfContentSeasonId)
                        }
                        val _tmpSeriesId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeriesId)) {
                            _tmpSeriesId = null
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfContentSeriesId)
                        }
                        val _tmpEpisodeNumber: Int?
                        if (_cursor.isNull(_cursorIndexOfContentEpisodeNumber)) {
                            _tmpEpisodeNumber = null
                        } else {
                            // The episode number stays null when the column is NULL.
                            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfContentEpisodeNumber)
                        }
                        val _tmpTitles: TitlesResponse?
                        val _tmp_20: String?
                        if (_cursor.isNull(_cursorIndexOfContentTitles)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfContentTitles)
                        }
                        // Titles JSON is decoded per row.
                        _tmpTitles = typeConverter.toTitlesResponse(_tmp_20)
                        val _tmpContentSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfContentSubtitle)) {
                            _tmpContentSubtitle = null
                        } else {
                            _tmpContentSubtitle = _cursor.getString(_cursorIndexOfContentSubtitle)
                        }
                        val _tmpArtworks: ArtworksEntity?
                        val _tmp_21: String?
                        if (_cursor.isNull(_cursorIndexOfContentArtworks)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfContentArtworks)
                        }
                        // Artworks JSON is decoded per row.
                        _tmpArtworks = typeConverter.toArtworksEntity(_tmp_21)
                        val _tmpContentDescription: String?
                        if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                            _tmpContentDescription = null
                        } else {
                            _tmpContentDescription =
                                _cursor.getString(_cursorIndexOfContentDescription)
                        }
                        val _tmpPlayability: Playability?
                        val _tmp_22: String?
                        if (_cursor.isNull(_cursorIndexOfContentPlayability)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfContentPlayability)
                        }
                        // Playability is decoded per row.
                        _tmpPlayability = typeConverter.toPlayability(_tmp_22)
                        // The embedded ContentEntity is rebuilt positionally for each row on each
                        // run.
                        _tmpContent = ContentEntity(_tmpId, _tmpContentType,
                            _tmpContentContentType, _tmpSeasonId, _tmpSeriesId,
                            _tmpEpisodeNumber, _tmpTitles, _tmpContentSubtitle, _tmpArtworks,
                            _tmpContentDescription, _tmpPlayability)
                        // The outer entity uses the same 24-argument order as the other readers.
                        _item =
                            DownloadInfoEntity(_tmpDownloadId, _tmpUserCode, _tmpLicenseExpireTime,
                                _tmpThumbnail, _tmpContent, _tmpTitle, _tmpSubtitle, _tmpStream,
                                _tmpPingPayload, _tmpStartSec, _tmpSnapUrlPrefix, _tmpNextPlay,
                                _tmpPrevPlay, _tmpBackdrop, _tmpAspectRatio, _tmpSubtitleDisplays,
                                _tmpDuration, _tmpEndingSeconds, _tmpDeliberation, _tmpMappingSource,
                                _tmpMappingSourceDisplayName, _tmpSkippableIntervals,
                                _tmpHasSiblingEpisodes, _tmpAdditionalText)
                        // Rows are appended in cursor order.
                        _result.add(_item)
                    }
                    // The completed list becomes one emission of the Flow.
                    return _result
                } finally {
                    // Only the cursor is closed per run. The bound query stays alive for the next
                    // invalidation.
                    _cursor.close()
                }
            }
        })
    }

    /**
     * Returns a user's rows whose embedded content has the given season id and whose mappingSource
     * matches, both as exact text comparisons. tvSeasonCode is compared with content_seasonId, so
     * rows whose content has a NULL seasonId never appear.
     */
    public override suspend fun getSeasonDownloads(
        userCode: String,
        tvSeasonCode: String,
        mappingSource: String?,
    ): List<DownloadInfoEntity> {
        // Three conditions joined by AND, with no ORDER BY. The result order is whatever SQLite
        // returns.
        val _sql: String = "SELECT * FROM download_storage_info WHERE userCode = ? AND content_seasonId = ? AND mappingSource = ?"
        // Three placeholders, bound below in the order of the WHERE clause.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, userCode)
        _argIndex = 2
        // The season code is bound to the second placeholder, which compares against the
        // content_seasonId column.
        _statement.bindString(_argIndex, tvSeasonCode)
        _argIndex = 3
        if (mappingSource == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, mappingSource)
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // A one-shot read outside a transaction, like getUserDownloads.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
            Callable<List<DownloadInfoEntity>> {
            public override fun call(): List<DownloadInfoEntity> {
                // The cursor holds only rows that passed all three filters.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Column indexes are resolved by name before the row loop.
                    val _cursorIndexOfDownloadId: Int =
                        getColumnIndexOrThrow(_cursor, "downloadId")
                    val _cursorIndexOfUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "userCode")
                    val _cursorIndexOfLicenseExpireTime: Int =
                        getColumnIndexOrThrow(_cursor, "licenseExpireTime")
                    val _cursorIndexOfThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "thumbnail")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
                    val _cursorIndexOfStream: Int = getColumnIndexOrThrow(_cursor, "stream")
                    val _cursorIndexOfPingPayload: Int =
                        getColumnIndexOrThrow(_cursor, "pingPayload")
                    val _cursorIndexOfStartSec: Int = getColumnIndexOrThrow(_cursor, "startSec")
                    val _cursorIndexOfSnapUrlPrefix: Int =
                        getColumnIndexOrThrow(_cursor, "snapUrlPrefix")
                    val _cursorIndexOfNextPlay: Int = getColumnIndexOrThrow(_cursor, "nextPlay")
                    val _cursorIndexOfPrevPlay: Int = getColumnIndexOrThrow(_cursor, "prevPlay")
                    val _cursorIndexOfBackdrop: Int = getColumnIndexOrThrow(_cursor, "backdrop")
                    val _cursorIndexOfAspectRatio: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatio")
                    val _cursorIndexOfSubtitleDisplays: Int =
                        getColumnIndexOrThrow(_cursor, "subtitleDisplays")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "endingSeconds")
                    val _cursorIndexOfDeliberation: Int =
                        getColumnIndexOrThrow(_cursor, "deliberation")
                    val _cursorIndexOfMappingSource: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSource")
                    val _cursorIndexOfMappingSourceDisplayName: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSourceDisplayName")
                    val _cursorIndexOfSkippableIntervals: Int =
                        getColumnIndexOrThrow(_cursor, "skippableIntervals")
                    val _cursorIndexOfHasSiblingEpisodes: Int =
                        getColumnIndexOrThrow(_cursor, "hasSiblingEpisodes")
                    val _cursorIndexOfAdditionalText: Int =
                        getColumnIndexOrThrow(_cursor, "additionalText")
                    val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
                    val _cursorIndexOfContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_type")
                    val _cursorIndexOfContentContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_contentType")
                    val _cursorIndexOfContentSeasonId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seasonId")
                    val _cursorIndexOfContentSeriesId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seriesId")
                    val _cursorIndexOfContentEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "content_episodeNumber")
                    val _cursorIndexOfContentTitles: Int =
                        getColumnIndexOrThrow(_cursor, "content_titles")
                    val _cursorIndexOfContentSubtitle: Int =
                        getColumnIndexOrThrow(_cursor, "content_subtitle")
                    val _cursorIndexOfContentArtworks: Int =
                        getColumnIndexOrThrow(_cursor, "content_artworks")
                    val _cursorIndexOfContentDescription: Int =
                        getColumnIndexOrThrow(_cursor, "content_description")
                    val _cursorIndexOfContentPlayability: Int =
                        getColumnIndexOrThrow(_cursor, "content_playability")
                    // The list is presized to the filtered row count.
                    val _result: MutableList<DownloadInfoEntity> = ArrayList(_cursor.getCount())
                    // Walks each matching row once.
                    while (_cursor.moveToNext()) {
                        val _item: DownloadInfoEntity
                        val _tmpDownloadId: String
                        _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId)
                        val _tmpUserCode: String
                        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfLicenseExpireTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLicenseExpireTime)
                        }
                        // The expiry is decoded per row.
                        val _tmpLicenseExpireTime: java.util.Date? = typeConverter.toDate(_tmp)
                        // One row whose expiry decodes to null fails the whole season query with
                        // IllegalStateException.
                        if (_tmpLicenseExpireTime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val _tmpThumbnail: MediaEntity?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail)
                        }
                        if (_tmp_1 == null) {
                            _tmpThumbnail = null
                        } else {
                            // Thumbnail JSON is decoded only when present.
                            _tmpThumbnail = typeConverter.jsonToMedia(_tmp_1)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
                        }
                        val _tmpStream: StreamEntity?
                        val _tmp_4: String?
                        if (_cursor.isNull(_cursorIndexOfStream)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStream)
                        }
                        // The stream is decoded per row.
                        _tmpStream = typeConverter.toStreamEntity(_tmp_4)
                        // A null stream for any row in the season aborts the read.
                        if (_tmpStream == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.download.model.stream.StreamEntity', but it was NULL.")
                        }
                        val _tmpPingPayload: String?
                        if (_cursor.isNull(_cursorIndexOfPingPayload)) {
                            _tmpPingPayload = null
                        } else {
                            _tmpPingPayload = _cursor.getString(_cursorIndexOfPingPayload)
                        }
                        val _tmpStartSec: Int
                        // startSec is read directly from its NOT NULL column.
                        _tmpStartSec = _cursor.getInt(_cursorIndexOfStartSec)
                        val _tmpSnapUrlPrefix: String?
                        if (_cursor.isNull(_cursorIndexOfSnapUrlPrefix)) {
                            _tmpSnapUrlPrefix = null
                        } else {
                            _tmpSnapUrlPrefix = _cursor.getString(_cursorIndexOfSnapUrlPrefix)
                        }
                        val _tmpNextPlay: ContentEntity?
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfNextPlay)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfNextPlay)
                        }
                        // nextPlay and prevPlay are decoded per row.
                        _tmpNextPlay = typeConverter.toContentEntity(_tmp_7)
                        val _tmpPrevPlay: ContentEntity?
                        val _tmp_8: String?
                        if (_cursor.isNull(_cursorIndexOfPrevPlay)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPrevPlay)
                        }
                        _tmpPrevPlay = typeConverter.toContentEntity(_tmp_8)
                        val _tmpBackdrop: MediaEntity?
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackdrop)
                        }
                        if (_tmp_9 == null) {
                            _tmpBackdrop = null
                        } else {
                            // Backdrop JSON is decoded only when present.
                            _tmpBackdrop = typeConverter.jsonToMedia(_tmp_9)
                        }
                        val _tmpAspectRatio: AspectRatio?
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAspectRatio)
                        }
                        // Aspect ratio text is decoded per row.
                        _tmpAspectRatio = typeConverter.toAspectRatio(_tmp_10)
                        val _tmpSubtitleDisplays: List<SubtitleDisplayEntity>?
                        val _tmp_11: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitleDisplays)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfSubtitleDisplays)
                        }
                        // Subtitle display lists are decoded per row.
                        _tmpSubtitleDisplays = typeConverter.toSubtitleDisplayList(_tmp_11)
                        val _tmpDuration: Int
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                        val _tmpEndingSeconds: Int
                        _tmpEndingSeconds = _cursor.getInt(_cursorIndexOfEndingSeconds)
                        val _tmpDeliberation: DeliberationOldEntity?
                        val _tmp_12: String?
                        if (_cursor.isNull(_cursorIndexOfDeliberation)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfDeliberation)
                        }
                        // deliberation is decoded per row.
                        _tmpDeliberation = typeConverter.toDeliberation(_tmp_12)
                        val _tmpMappingSource: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSource)) {
                            _tmpMappingSource = null
                        } else {
                            // Every returned row carries the same mappingSource text that the
                            // query matched on.
                            _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
                        }
                        val _tmpMappingSourceDisplayName: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSourceDisplayName)) {
                            _tmpMappingSourceDisplayName = null
                        } else {
                            _tmpMappingSourceDisplayName =
                                _cursor.getString(_cursorIndexOfMappingSourceDisplayName)
                        }
                        val _tmpSkippableIntervals: List<SkippableIntervalEntity>?
                        val _tmp_13: String?
                        if (_cursor.isNull(_cursorIndexOfSkippableIntervals)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfSkippableIntervals)
                        }
                        // Skippable intervals are decoded per row.
                        _tmpSkippableIntervals =
                            typeConverter.toSkippableIntervalList(_tmp_13)
                        val _tmpHasSiblingEpisodes: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfHasSiblingEpisodes)
                        // Non-zero means true.
                        _tmpHasSiblingEpisodes = _tmp_14 != 0
                        val _tmpAdditionalText: String?
                        if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
                            _tmpAdditionalText = null
                        } else {
                            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
                        }
                        val _tmpContent: ContentEntity
                        val _tmpId: String
                        // Content id and type are read directly.
                        _tmpId = _cursor.getString(_cursorIndexOfContentId)
                        val _tmpContentType: String
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType)
                        val _tmpContentContentType: ContentType?
                        if (_cursor.isNull(_cursorIndexOfContentContentType)) {
                            _tmpContentContentType = null
                        } else {
                            // An unknown stored enum name throws IllegalArgumentException and ends
                            // the season read.
                            _tmpContentContentType =
                                __ContentType_stringToEnum(_cursor.getString(_cursorIndexOfContentContentType))
                        }
                        val _tmpSeasonId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeasonId)) {
                            _tmpSeasonId = null
                        } else {
                            // Every returned row carries the matched season id, so this value
                            // equals tvSeasonCode.
                            _tmpSeasonId = _cursor.getString(_cursorIndexOfContentSeasonId)
                        }
                        val _tmpSeriesId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeriesId)) {
                            _tmpSeriesId = null
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfContentSeriesId)
                        }
                        val _tmpEpisodeNumber: Int?
                        if (_cursor.isNull(_cursorIndexOfContentEpisodeNumber)) {
                            _tmpEpisodeNumber = null
                        } else {
                            // The episode number is kept null when absent.
                            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfContentEpisodeNumber)
                        }
                        val _tmpTitles: TitlesResponse?
                        val _tmp_20: String?
                        if (_cursor.isNull(_cursorIndexOfContentTitles)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfContentTitles)
                        }
                        // Titles JSON is decoded per row.
                        _tmpTitles = typeConverter.toTitlesResponse(_tmp_20)
                        val _tmpContentSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfContentSubtitle)) {
                            _tmpContentSubtitle = null
                        } else {
                            _tmpContentSubtitle = _cursor.getString(_cursorIndexOfContentSubtitle)
                        }
                        val _tmpArtworks: ArtworksEntity?
                        val _tmp_21: String?
                        if (_cursor.isNull(_cursorIndexOfContentArtworks)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfContentArtworks)
                        }
                        // Artworks JSON is decoded per row.
                        _tmpArtworks = typeConverter.toArtworksEntity(_tmp_21)
                        val _tmpContentDescription: String?
                        if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                            _tmpContentDescription = null
                        } else {
                            _tmpContentDescription =
                                _cursor.getString(_cursorIndexOfContentDescription)
                        }
                        val _tmpPlayability: Playability?
                        val _tmp_22: String?
                        if (_cursor.isNull(_cursorIndexOfContentPlayability)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfContentPlayability)
                        }
                        // Playability is decoded per row.
                        _tmpPlayability = typeConverter.toPlayability(_tmp_22)
                        // The embedded content is rebuilt positionally, in the same order as the
                        // other readers.
                        _tmpContent = ContentEntity(_tmpId, _tmpContentType,
                            _tmpContentContentType, _tmpSeasonId, _tmpSeriesId,
                            _tmpEpisodeNumber, _tmpTitles, _tmpContentSubtitle, _tmpArtworks,
                            _tmpContentDescription, _tmpPlayability)
                        // The outer entity is built with the usual 24 positional arguments.
                        _item =
                            DownloadInfoEntity(_tmpDownloadId, _tmpUserCode, _tmpLicenseExpireTime,
                                _tmpThumbnail, _tmpContent, _tmpTitle, _tmpSubtitle, _tmpStream,
                                _tmpPingPayload, _tmpStartSec, _tmpSnapUrlPrefix, _tmpNextPlay,
                                _tmpPrevPlay, _tmpBackdrop, _tmpAspectRatio, _tmpSubtitleDisplays,
                                _tmpDuration, _tmpEndingSeconds, _tmpDeliberation, _tmpMappingSource,
                                _tmpMappingSourceDisplayName, _tmpSkippableIntervals,
                                _tmpHasSiblingEpisodes, _tmpAdditionalText)
                        // Entries are kept in cursor order.
                        _result.add(_item)
                    }
                    // The finally block below still closes the cursor and releases the query.
                    return _result
                } finally {
                    // Closed on every exit path.
                    _cursor.close()
                    // Returned to the pool, since this read runs once.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Same filter as getSeasonDownloads, observed over time. Any write to download_storage_info
     * re-runs the filtered query, even when the changed row belongs to another user or season, so
     * collectors can receive a list equal to the previous one.
     */
    public override fun getSeasonDownloadsFlow(
        userCode: String,
        tvSeasonCode: String,
        mappingSource: String?,
    ): Flow<List<DownloadInfoEntity>> {
        // Same three-condition query as the one-shot season read.
        val _sql: String = "SELECT * FROM download_storage_info WHERE userCode = ? AND content_seasonId = ? AND mappingSource = ?"
        // Acquired once for the lifetime of the returned Flow.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        // The bindings are fixed here, so every emission reflects the same user, season and
        // mapping source.
        _statement.bindString(_argIndex, userCode)
        _argIndex = 2
        _statement.bindString(_argIndex, tvSeasonCode)
        _argIndex = 3
        if (mappingSource == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, mappingSource)
        }
        // Only download_storage_info is observed. Changes to the legacy table do not re-run this
        // query.
        return CoroutinesRoom.createFlow(database, false, arrayOf("download_storage_info"), object :
            Callable<List<DownloadInfoEntity>> {
            // Releases the pooled query only when the callable is garbage-collected, because
            // re-runs need it bound.
            protected fun finalize() {
                _statement.release()
            }

            // Rebuilds the whole filtered list on each invalidation.
            public override fun call(): List<DownloadInfoEntity> {
                // A new cursor is opened per run from the same bound query.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Column indexes are resolved again on every run.
                    val _cursorIndexOfDownloadId: Int =
                        getColumnIndexOrThrow(_cursor, "downloadId")
                    val _cursorIndexOfUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "userCode")
                    val _cursorIndexOfLicenseExpireTime: Int =
                        getColumnIndexOrThrow(_cursor, "licenseExpireTime")
                    val _cursorIndexOfThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "thumbnail")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
                    val _cursorIndexOfStream: Int = getColumnIndexOrThrow(_cursor, "stream")
                    val _cursorIndexOfPingPayload: Int =
                        getColumnIndexOrThrow(_cursor, "pingPayload")
                    val _cursorIndexOfStartSec: Int = getColumnIndexOrThrow(_cursor, "startSec")
                    val _cursorIndexOfSnapUrlPrefix: Int =
                        getColumnIndexOrThrow(_cursor, "snapUrlPrefix")
                    val _cursorIndexOfNextPlay: Int = getColumnIndexOrThrow(_cursor, "nextPlay")
                    val _cursorIndexOfPrevPlay: Int = getColumnIndexOrThrow(_cursor, "prevPlay")
                    val _cursorIndexOfBackdrop: Int = getColumnIndexOrThrow(_cursor, "backdrop")
                    val _cursorIndexOfAspectRatio: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatio")
                    val _cursorIndexOfSubtitleDisplays: Int =
                        getColumnIndexOrThrow(_cursor, "subtitleDisplays")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "endingSeconds")
                    val _cursorIndexOfDeliberation: Int =
                        getColumnIndexOrThrow(_cursor, "deliberation")
                    val _cursorIndexOfMappingSource: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSource")
                    val _cursorIndexOfMappingSourceDisplayName: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSourceDisplayName")
                    val _cursorIndexOfSkippableIntervals: Int =
                        getColumnIndexOrThrow(_cursor, "skippableIntervals")
                    val _cursorIndexOfHasSiblingEpisodes: Int =
                        getColumnIndexOrThrow(_cursor, "hasSiblingEpisodes")
                    val _cursorIndexOfAdditionalText: Int =
                        getColumnIndexOrThrow(_cursor, "additionalText")
                    val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
                    val _cursorIndexOfContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_type")
                    val _cursorIndexOfContentContentType: Int =
                        getColumnIndexOrThrow(_cursor, "content_contentType")
                    val _cursorIndexOfContentSeasonId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seasonId")
                    val _cursorIndexOfContentSeriesId: Int =
                        getColumnIndexOrThrow(_cursor, "content_seriesId")
                    val _cursorIndexOfContentEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "content_episodeNumber")
                    val _cursorIndexOfContentTitles: Int =
                        getColumnIndexOrThrow(_cursor, "content_titles")
                    val _cursorIndexOfContentSubtitle: Int =
                        getColumnIndexOrThrow(_cursor, "content_subtitle")
                    val _cursorIndexOfContentArtworks: Int =
                        getColumnIndexOrThrow(_cursor, "content_artworks")
                    val _cursorIndexOfContentDescription: Int =
                        getColumnIndexOrThrow(_cursor, "content_description")
                    val _cursorIndexOfContentPlayability: Int =
                        getColumnIndexOrThrow(_cursor, "content_playability")
                    // Each emission gets its own list sized to the current match count.
                    val _result: MutableList<DownloadInfoEntity> = ArrayList(_cursor.getCount())
                    // An empty match emits an empty list.
                    while (_cursor.moveToNext()) {
                        val _item: DownloadInfoEntity
                        val _tmpDownloadId: String
                        _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId)
                        val _tmpUserCode: String
                        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfLicenseExpireTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLicenseExpireTime)
                        }
                        // The expiry is decoded per row.
                        val _tmpLicenseExpireTime: java.util.Date? = typeConverter.toDate(_tmp)
                        // A null decoded expiry ends the Flow with IllegalStateException.
                        if (_tmpLicenseExpireTime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val _tmpThumbnail: MediaEntity?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail)
                        }
                        if (_tmp_1 == null) {
                            _tmpThumbnail = null
                        } else {
                            // Thumbnail JSON is decoded only when present.
                            _tmpThumbnail = typeConverter.jsonToMedia(_tmp_1)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
                        }
                        val _tmpStream: StreamEntity?
                        val _tmp_4: String?
                        if (_cursor.isNull(_cursorIndexOfStream)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStream)
                        }
                        // The stream is decoded per row.
                        _tmpStream = typeConverter.toStreamEntity(_tmp_4)
                        // A null stream ends the Flow, just as a null expiry does.
                        if (_tmpStream == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.download.model.stream.StreamEntity', but it was NULL.")
                        }
                        val _tmpPingPayload: String?
                        if (_cursor.isNull(_cursorIndexOfPingPayload)) {
                            _tmpPingPayload = null
                        } else {
                            _tmpPingPayload = _cursor.getString(_cursorIndexOfPingPayload)
                        }
                        val _tmpStartSec: Int
                        // startSec is read directly from its NOT NULL column.
                        _tmpStartSec = _cursor.getInt(_cursorIndexOfStartSec)
                        val _tmpSnapUrlPrefix: String?
                        if (_cursor.isNull(_cursorIndexOfSnapUrlPrefix)) {
                            _tmpSnapUrlPrefix = null
                        } else {
                            _tmpSnapUrlPrefix = _cursor.getString(_cursorIndexOfSnapUrlPrefix)
                        }
                        val _tmpNextPlay: ContentEntity?
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfNextPlay)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfNextPlay)
                        }
                        // nextPlay and prevPlay are decoded per row.
                        _tmpNextPlay = typeConverter.toContentEntity(_tmp_7)
                        val _tmpPrevPlay: ContentEntity?
                        val _tmp_8: String?
                        if (_cursor.isNull(_cursorIndexOfPrevPlay)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPrevPlay)
                        }
                        _tmpPrevPlay = typeConverter.toContentEntity(_tmp_8)
                        val _tmpBackdrop: MediaEntity?
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackdrop)
                        }
                        if (_tmp_9 == null) {
                            _tmpBackdrop = null
                        } else {
                            // Backdrop JSON is decoded only when present.
                            _tmpBackdrop = typeConverter.jsonToMedia(_tmp_9)
                        }
                        val _tmpAspectRatio: AspectRatio?
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAspectRatio)
                        }
                        // Aspect ratio text is decoded per row.
                        _tmpAspectRatio = typeConverter.toAspectRatio(_tmp_10)
                        val _tmpSubtitleDisplays: List<SubtitleDisplayEntity>?
                        val _tmp_11: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitleDisplays)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfSubtitleDisplays)
                        }
                        // Subtitle display lists are decoded per row.
                        _tmpSubtitleDisplays = typeConverter.toSubtitleDisplayList(_tmp_11)
                        val _tmpDuration: Int
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                        val _tmpEndingSeconds: Int
                        _tmpEndingSeconds = _cursor.getInt(_cursorIndexOfEndingSeconds)
                        val _tmpDeliberation: DeliberationOldEntity?
                        val _tmp_12: String?
                        if (_cursor.isNull(_cursorIndexOfDeliberation)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfDeliberation)
                        }
                        // deliberation is decoded per row.
                        _tmpDeliberation = typeConverter.toDeliberation(_tmp_12)
                        val _tmpMappingSource: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSource)) {
                            _tmpMappingSource = null
                        } else {
                            // Raw text, equal to the bound filter value for every emitted row.
                            _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
                        }
                        val _tmpMappingSourceDisplayName: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSourceDisplayName)) {
                            _tmpMappingSourceDisplayName = null
                        } else {
                            _tmpMappingSourceDisplayName =
                                _cursor.getString(_cursorIndexOfMappingSourceDisplayName)
                        }
                        val _tmpSkippableIntervals: List<SkippableIntervalEntity>?
                        val _tmp_13: String?
                        if (_cursor.isNull(_cursorIndexOfSkippableIntervals)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfSkippableIntervals)
                        }
                        // Skippable intervals are decoded per row.
                        _tmpSkippableIntervals =
                            typeConverter.toSkippableIntervalList(_tmp_13)
                        val _tmpHasSiblingEpisodes: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfHasSiblingEpisodes)
                        // Non-zero means true.
                        _tmpHasSiblingEpisodes = _tmp_14 != 0
                        val _tmpAdditionalText: String?
                        if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
                            _tmpAdditionalText = null
                        } else {
                            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
                        }
                        val _tmpContent: ContentEntity
                        val _tmpId: String
                        // Content id and type are read directly.
                        _tmpId = _cursor.getString(_cursorIndexOfContentId)
                        val _tmpContentType: String
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType)
                        val _tmpContentContentType: ContentType?
                        if (_cursor.isNull(_cursorIndexOfContentContentType)) {
                            _tmpContentContentType = null
                        } else {
                            // An unknown stored enum name throws IllegalArgumentException and ends
                            // the Flow.
                            _tmpContentContentType =
                                __ContentType_stringToEnum(_cursor.getString(_cursorIndexOfContentContentType))
                        }
                        val _tmpSeasonId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeasonId)) {
                            _tmpSeasonId = null
                        } else {
                            _tmpSeasonId = _cursor.getString(_cursorIndexOfContentSeasonId)
                        }
                        val _tmpSeriesId: String?
                        if (_cursor.isNull(_cursorIndexOfContentSeriesId)) {
                            _tmpSeriesId = null
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfContentSeriesId)
                        }
                        val _tmpEpisodeNumber: Int?
                        if (_cursor.isNull(_cursorIndexOfContentEpisodeNumber)) {
                            _tmpEpisodeNumber = null
                        } else {
                            // The episode number is null when the column is NULL.
                            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfContentEpisodeNumber)
                        }
                        val _tmpTitles: TitlesResponse?
                        val _tmp_20: String?
                        if (_cursor.isNull(_cursorIndexOfContentTitles)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfContentTitles)
                        }
                        // Titles JSON is decoded per row.
                        _tmpTitles = typeConverter.toTitlesResponse(_tmp_20)
                        val _tmpContentSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfContentSubtitle)) {
                            _tmpContentSubtitle = null
                        } else {
                            _tmpContentSubtitle = _cursor.getString(_cursorIndexOfContentSubtitle)
                        }
                        val _tmpArtworks: ArtworksEntity?
                        val _tmp_21: String?
                        if (_cursor.isNull(_cursorIndexOfContentArtworks)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfContentArtworks)
                        }
                        // Artworks JSON is decoded per row.
                        _tmpArtworks = typeConverter.toArtworksEntity(_tmp_21)
                        val _tmpContentDescription: String?
                        if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                            _tmpContentDescription = null
                        } else {
                            _tmpContentDescription =
                                _cursor.getString(_cursorIndexOfContentDescription)
                        }
                        val _tmpPlayability: Playability?
                        val _tmp_22: String?
                        if (_cursor.isNull(_cursorIndexOfContentPlayability)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfContentPlayability)
                        }
                        // Playability is decoded per row.
                        _tmpPlayability = typeConverter.toPlayability(_tmp_22)
                        // The embedded content is rebuilt positionally.
                        _tmpContent = ContentEntity(_tmpId, _tmpContentType,
                            _tmpContentContentType, _tmpSeasonId, _tmpSeriesId,
                            _tmpEpisodeNumber, _tmpTitles, _tmpContentSubtitle, _tmpArtworks,
                            _tmpContentDescription, _tmpPlayability)
                        // The outer entity is built with the usual 24 positional arguments.
                        _item =
                            DownloadInfoEntity(_tmpDownloadId, _tmpUserCode, _tmpLicenseExpireTime,
                                _tmpThumbnail, _tmpContent, _tmpTitle, _tmpSubtitle, _tmpStream,
                                _tmpPingPayload, _tmpStartSec, _tmpSnapUrlPrefix, _tmpNextPlay,
                                _tmpPrevPlay, _tmpBackdrop, _tmpAspectRatio, _tmpSubtitleDisplays,
                                _tmpDuration, _tmpEndingSeconds, _tmpDeliberation, _tmpMappingSource,
                                _tmpMappingSourceDisplayName, _tmpSkippableIntervals,
                                _tmpHasSiblingEpisodes, _tmpAdditionalText)
                        // Entries are kept in cursor order.
                        _result.add(_item)
                    }
                    // The finished list becomes one emission.
                    return _result
                } finally {
                    // The cursor is closed, but the bound query stays for the next run.
                    _cursor.close()
                }
            }
        })
    }

    /**
     * Reads every row of legacy_download_storage_info, with no user filter, into
     * LegacyDownloadInfoEntity objects. That table holds rows in the layout that existed before
     * migration_8_9 renamed it, so its columns differ from download_storage_info: still-cut and
     * poster images have one column per size, next-episode data is flattened into nextEpisode
     * columns, and streams is a list.
     */
    public override suspend fun getLegacyDownloads(): List<LegacyDownloadInfoEntity> {
        // No WHERE clause, so rows of every user come back, and callers must filter themselves if
        // needed.
        val _sql: String = "SELECT * FROM legacy_download_storage_info"
        // The argument count is 0 and nothing is bound. The query is still pooled and released in
        // finally.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
            Callable<List<LegacyDownloadInfoEntity>> {
            public override fun call(): List<LegacyDownloadInfoEntity> {
                // A single pass over all legacy rows.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Each index is resolved by name. If any of these columns is missing from the
                    // legacy table, getColumnIndexOrThrow fails the whole read.
                    val _cursorIndexOfDownloadId: Int =
                        getColumnIndexOrThrow(_cursor, "downloadId")
                    // code is a separate key column that the current table does not have.
                    val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
                    val _cursorIndexOfUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "userCode")
                    val _cursorIndexOfChiefUserCode: Int =
                        getColumnIndexOrThrow(_cursor, "chiefUserCode")
                    val _cursorIndexOfExpired: Int = getColumnIndexOrThrow(_cursor, "expired")
                    val _cursorIndexOfLicenseExpireTime: Int =
                        getColumnIndexOrThrow(_cursor, "licenseExpireTime")
                    val _cursorIndexOfExpiresAfterSec: Int =
                        getColumnIndexOrThrow(_cursor, "expiresAfterSec")
                    // expireAt exists in the legacy table because migration_5_6 added it before
                    // the table was renamed.
                    val _cursorIndexOfExpireAt: Int = getColumnIndexOrThrow(_cursor, "expireAt")
                    val _cursorIndexOfEstimateSize: Int =
                        getColumnIndexOrThrow(_cursor, "estimateSize")
                    val _cursorIndexOfDisplayNumber: Int =
                        getColumnIndexOrThrow(_cursor, "displayNumber")
                    val _cursorIndexOfTvSeasonDisplayNumber: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonDisplayNumber")
                    val _cursorIndexOfTvSeasonStillCutOriginal: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonStillCutOriginal")
                    val _cursorIndexOfTvSeasonStillCutFullHd: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonStillCutFullHd")
                    val _cursorIndexOfTvSeasonStillCutXlarge: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonStillCutXlarge")
                    val _cursorIndexOfTvSeasonStillCutLarge: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonStillCutLarge")
                    val _cursorIndexOfTvSeasonStillCutMedium: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonStillCutMedium")
                    val _cursorIndexOfTvSeasonStillCutSmall: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonStillCutSmall")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfSubTitle: Int = getColumnIndexOrThrow(_cursor, "subTitle")
                    val _cursorIndexOfContentType: Int =
                        getColumnIndexOrThrow(_cursor, "contentType")
                    val _cursorIndexOfStillCutOriginal: Int =
                        getColumnIndexOrThrow(_cursor, "stillCutOriginal")
                    val _cursorIndexOfStillCutFullHd: Int =
                        getColumnIndexOrThrow(_cursor, "stillCutFullHd")
                    val _cursorIndexOfStillCutXlarge: Int =
                        getColumnIndexOrThrow(_cursor, "stillCutXlarge")
                    val _cursorIndexOfStillCutLarge: Int =
                        getColumnIndexOrThrow(_cursor, "stillCutLarge")
                    val _cursorIndexOfStillCutMedium: Int =
                        getColumnIndexOrThrow(_cursor, "stillCutMedium")
                    val _cursorIndexOfStillCutSmall: Int =
                        getColumnIndexOrThrow(_cursor, "stillCutSmall")
                    val _cursorIndexOfUpdateType: Int = getColumnIndexOrThrow(_cursor, "updateType")
                    val _cursorIndexOfPosterOriginal: Int =
                        getColumnIndexOrThrow(_cursor, "posterOriginal")
                    val _cursorIndexOfPosterXlarge: Int =
                        getColumnIndexOrThrow(_cursor, "posterXlarge")
                    val _cursorIndexOfPosterLarge: Int =
                        getColumnIndexOrThrow(_cursor, "posterLarge")
                    val _cursorIndexOfPosterMedium: Int =
                        getColumnIndexOrThrow(_cursor, "posterMedium")
                    val _cursorIndexOfPosterSmall: Int =
                        getColumnIndexOrThrow(_cursor, "posterSmall")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfAdultOnly: Int = getColumnIndexOrThrow(_cursor, "adultOnly")
                    val _cursorIndexOfNuvusId: Int = getColumnIndexOrThrow(_cursor, "nuvusId")
                    val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
                    val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
                    val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
                    val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
                    val _cursorIndexOfEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "endingSeconds")
                    val _cursorIndexOfBeginningSec: Int =
                        getColumnIndexOrThrow(_cursor, "beginningSec")
                    val _cursorIndexOfOpeningBeginningSec: Int =
                        getColumnIndexOrThrow(_cursor, "openingBeginningSec")
                    val _cursorIndexOfOpeningEndingSec: Int =
                        getColumnIndexOrThrow(_cursor, "openingEndingSec")
                    val _cursorIndexOfFilmRatingCode: Int =
                        getColumnIndexOrThrow(_cursor, "filmRatingCode")
                    val _cursorIndexOfNextEpisodeTvSeasonTitle: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeTvSeasonTitle")
                    val _cursorIndexOfNextEpisodeTvSeasonCode: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeTvSeasonCode")
                    val _cursorIndexOfNextEpisodeTvSeasonDisplayNumber: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeTvSeasonDisplayNumber")
                    val _cursorIndexOfNextEpisodeSubTitle: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeSubTitle")
                    val _cursorIndexOfNextEpisodeEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeEpisodeNumber")
                    val _cursorIndexOfNextEpisodeDisplayNumber: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeDisplayNumber")
                    val _cursorIndexOfNextEpisodeHasMainThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeHasMainThumbnail")
                    val _cursorIndexOfNextEpisodeTimeStamp: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeTimeStamp")
                    val _cursorIndexOfNextEpisodeCode: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeCode")
                    val _cursorIndexOfNextEpisodeTitle: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeTitle")
                    val _cursorIndexOfNextEpisodeYear: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeYear")
                    val _cursorIndexOfNextEpisodeDuration: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeDuration")
                    val _cursorIndexOfNextEpisodeEpisodeCount: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeEpisodeCount")
                    val _cursorIndexOfNextEpisodeRatingsAvg: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeRatingsAvg")
                    val _cursorIndexOfNextEpisodeFilmRationCode: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeFilmRationCode")
                    val _cursorIndexOfNextEpisodeFilmRatingShort: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeFilmRatingShort")
                    val _cursorIndexOfNextEpisodeFilmRatingLong: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeFilmRatingLong")
                    val _cursorIndexOfNextEpisodeAdultOnly: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeAdultOnly")
                    val _cursorIndexOfNextEpisodeStillCutOriginal: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStillCutOriginal")
                    val _cursorIndexOfNextEpisodeStillCutFullHd: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStillCutFullHd")
                    val _cursorIndexOfNextEpisodeStillCutXlarge: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStillCutXlarge")
                    val _cursorIndexOfNextEpisodeStillCutLarge: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStillCutLarge")
                    val _cursorIndexOfNextEpisodeStillCutMedium: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStillCutMedium")
                    val _cursorIndexOfNextEpisodeStillCutSmall: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStillCutSmall")
                    val _cursorIndexOfNextEpisodeStartTime: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeStartTime")
                    val _cursorIndexOfNextEpisodeSeasonNumber: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeSeasonNumber")
                    val _cursorIndexOfNextEpisodeTvEpisodesCount: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeTvEpisodesCount")
                    val _cursorIndexOfNextEpisodeDownloadable: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeDownloadable")
                    val _cursorIndexOfNextEpisodeEndingSeconds: Int =
                        getColumnIndexOrThrow(_cursor, "nextEpisodeEndingSeconds")
                    val _cursorIndexOfThumbnailUrlPrefix: Int =
                        getColumnIndexOrThrow(_cursor, "thumbnailUrlPrefix")
                    // streams holds a list of streams, while the current table stores a single
                    // stream.
                    val _cursorIndexOfStreams: Int = getColumnIndexOrThrow(_cursor, "streams")
                    val _cursorIndexOfSubtitleDisplays: Int =
                        getColumnIndexOrThrow(_cursor, "subtitleDisplays")
                    val _cursorIndexOfTvSeasonTitle: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonTitle")
                    val _cursorIndexOfTvEpisodeNumber: Int =
                        getColumnIndexOrThrow(_cursor, "tvEpisodeNumber")
                    val _cursorIndexOfTvEpisodeTitle: Int =
                        getColumnIndexOrThrow(_cursor, "tvEpisodeTitle")
                    val _cursorIndexOfTvDisplayNumber: Int =
                        getColumnIndexOrThrow(_cursor, "tvDisplayNumber")
                    val _cursorIndexOfAspectRatioFilmed: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatioFilmed")
                    val _cursorIndexOfAspectRatioEncoded: Int =
                        getColumnIndexOrThrow(_cursor, "aspectRatioEncoded")
                    val _cursorIndexOfTvSeasonCode: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeasonCode")
                    val _cursorIndexOfTvEpisodeCount: Int =
                        getColumnIndexOrThrow(_cursor, "tvEpisodeCount")
                    val _cursorIndexOfContentCode: Int =
                        getColumnIndexOrThrow(_cursor, "contentCode")
                    val _cursorIndexOfPingPayload: Int =
                        getColumnIndexOrThrow(_cursor, "pingPayload")
                    val _cursorIndexOfDisableChromeCast: Int =
                        getColumnIndexOrThrow(_cursor, "disableChromeCast")
                    val _cursorIndexOfMappingSource: Int =
                        getColumnIndexOrThrow(_cursor, "mappingSource")
                    val _cursorIndexOfDeliberation: Int =
                        getColumnIndexOrThrow(_cursor, "deliberation")
                    // description was added by migration_4_5 before the rename.
                    val _cursorIndexOfDescription: Int =
                        getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfTvSeriesTitle: Int =
                        getColumnIndexOrThrow(_cursor, "tvSeriesTitle")
                    val _cursorIndexOfSimpleTitle: Int =
                        getColumnIndexOrThrow(_cursor, "simpleTitle")
                    val _cursorIndexOfHasMainThumbnail: Int =
                        getColumnIndexOrThrow(_cursor, "hasMainThumbnail")
                    val _cursorIndexOfAdditionalText: Int =
                        getColumnIndexOrThrow(_cursor, "additionalText")
                    // The list is presized to the total legacy row count. An empty table gives an
                    // empty list.
                    val _result: MutableList<LegacyDownloadInfoEntity> = ArrayList(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: LegacyDownloadInfoEntity
                        val _tmpDownloadId: String
                        // downloadId, code and userCode are read without null checks.
                        _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId)
                        val _tmpCode: String
                        _tmpCode = _cursor.getString(_cursorIndexOfCode)
                        val _tmpUserCode: String
                        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
                        val _tmpChiefUserCode: String?
                        if (_cursor.isNull(_cursorIndexOfChiefUserCode)) {
                            _tmpChiefUserCode = null
                        } else {
                            _tmpChiefUserCode = _cursor.getString(_cursorIndexOfChiefUserCode)
                        }
                        val _tmpExpired: Boolean
                        val _tmp: Int
                        // expired is stored as an integer. Any non-zero value reads as true.
                        _tmp = _cursor.getInt(_cursorIndexOfExpired)
                        _tmpExpired = _tmp != 0
                        val _tmpLicenseExpireTime: Long?
                        if (_cursor.isNull(_cursorIndexOfLicenseExpireTime)) {
                            _tmpLicenseExpireTime = null
                        } else {
                            _tmpLicenseExpireTime = _cursor.getLong(_cursorIndexOfLicenseExpireTime)
                        }
                        // Unlike the current table, a null Date is accepted here and passed on
                        // into the legacy entity, so rows without an expiry do not abort the read.
                        val _tmpLicenseExpireTime_1: java.util.Date? =
                            typeConverter.toDate(_tmpLicenseExpireTime)
                        val _tmpExpiresAfterSec: Long
                        // expiresAfterSec, expireAt and estimateSize are read with getLong and no
                        // null check. Rows that existed before migration_5_6 got expireAt 0 from
                        // its DEFAULT.
                        _tmpExpiresAfterSec = _cursor.getLong(_cursorIndexOfExpiresAfterSec)
                        val _tmpExpireAt: Long
                        _tmpExpireAt = _cursor.getLong(_cursorIndexOfExpireAt)
                        val _tmpEstimateSize: Long
                        _tmpEstimateSize = _cursor.getLong(_cursorIndexOfEstimateSize)
                        val _tmpDisplayNumber: String?
                        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
                            _tmpDisplayNumber = null
                        } else {
                            // Display numbers stay text, so a value such as 1-2 is kept as it is.
                            _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber)
                        }
                        val _tmpTvSeasonDisplayNumber: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonDisplayNumber)) {
                            _tmpTvSeasonDisplayNumber = null
                        } else {
                            _tmpTvSeasonDisplayNumber =
                                _cursor.getString(_cursorIndexOfTvSeasonDisplayNumber)
                        }
                        val _tmpTvSeasonStillCutOriginal: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonStillCutOriginal)) {
                            _tmpTvSeasonStillCutOriginal = null
                        } else {
                            _tmpTvSeasonStillCutOriginal =
                                _cursor.getString(_cursorIndexOfTvSeasonStillCutOriginal)
                        }
                        val _tmpTvSeasonStillCutFullHd: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonStillCutFullHd)) {
                            _tmpTvSeasonStillCutFullHd = null
                        } else {
                            _tmpTvSeasonStillCutFullHd =
                                _cursor.getString(_cursorIndexOfTvSeasonStillCutFullHd)
                        }
                        val _tmpTvSeasonStillCutXlarge: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonStillCutXlarge)) {
                            _tmpTvSeasonStillCutXlarge = null
                        } else {
                            _tmpTvSeasonStillCutXlarge =
                                _cursor.getString(_cursorIndexOfTvSeasonStillCutXlarge)
                        }
                        val _tmpTvSeasonStillCutLarge: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonStillCutLarge)) {
                            _tmpTvSeasonStillCutLarge = null
                        } else {
                            _tmpTvSeasonStillCutLarge =
                                _cursor.getString(_cursorIndexOfTvSeasonStillCutLarge)
                        }
                        val _tmpTvSeasonStillCutMedium: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonStillCutMedium)) {
                            _tmpTvSeasonStillCutMedium = null
                        } else {
                            _tmpTvSeasonStillCutMedium =
                                _cursor.getString(_cursorIndexOfTvSeasonStillCutMedium)
                        }
                        val _tmpTvSeasonStillCutSmall: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonStillCutSmall)) {
                            _tmpTvSeasonStillCutSmall = null
                        } else {
                            _tmpTvSeasonStillCutSmall =
                                _cursor.getString(_cursorIndexOfTvSeasonStillCutSmall)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpSubTitle: String?
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle)
                        }
                        val _tmpContentType: ContentTypeResponse?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContentType)
                        }
                        // toContentType yields a ContentTypeResponse, not the ContentType enum, so
                        // this column never goes through __ContentType_stringToEnum, and unknown
                        // text is handled by the converter.
                        _tmpContentType = typeConverter.toContentType(_tmp_1)
                        val _tmpStillCutOriginal: String?
                        if (_cursor.isNull(_cursorIndexOfStillCutOriginal)) {
                            _tmpStillCutOriginal = null
                        } else {
                            _tmpStillCutOriginal = _cursor.getString(_cursorIndexOfStillCutOriginal)
                        }
                        val _tmpStillCutFullHd: String?
                        if (_cursor.isNull(_cursorIndexOfStillCutFullHd)) {
                            _tmpStillCutFullHd = null
                        } else {
                            _tmpStillCutFullHd = _cursor.getString(_cursorIndexOfStillCutFullHd)
                        }
                        val _tmpStillCutXlarge: String?
                        if (_cursor.isNull(_cursorIndexOfStillCutXlarge)) {
                            _tmpStillCutXlarge = null
                        } else {
                            _tmpStillCutXlarge = _cursor.getString(_cursorIndexOfStillCutXlarge)
                        }
                        val _tmpStillCutLarge: String?
                        if (_cursor.isNull(_cursorIndexOfStillCutLarge)) {
                            _tmpStillCutLarge = null
                        } else {
                            _tmpStillCutLarge = _cursor.getString(_cursorIndexOfStillCutLarge)
                        }
                        val _tmpStillCutMedium: String?
                        if (_cursor.isNull(_cursorIndexOfStillCutMedium)) {
                            _tmpStillCutMedium = null
                        } else {
                            _tmpStillCutMedium = _cursor.getString(_cursorIndexOfStillCutMedium)
                        }
                        val _tmpStillCutSmall: String?
                        if (_cursor.isNull(_cursorIndexOfStillCutSmall)) {
                            _tmpStillCutSmall = null
                        } else {
                            _tmpStillCutSmall = _cursor.getString(_cursorIndexOfStillCutSmall)
                        }
                        val _tmpUpdateType: String?
                        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
                            _tmpUpdateType = null
                        } else {
                            _tmpUpdateType = _cursor.getString(_cursorIndexOfUpdateType)
                        }
                        val _tmpPosterOriginal: String?
                        if (_cursor.isNull(_cursorIndexOfPosterOriginal)) {
                            _tmpPosterOriginal = null
                        } else {
                            // Poster sizes are separate nullable text columns, each kept null when
                            // absent.
                            _tmpPosterOriginal = _cursor.getString(_cursorIndexOfPosterOriginal)
                        }
                        val _tmpPosterXlarge: String?
                        if (_cursor.isNull(_cursorIndexOfPosterXlarge)) {
                            _tmpPosterXlarge = null
                        } else {
                            _tmpPosterXlarge = _cursor.getString(_cursorIndexOfPosterXlarge)
                        }
                        val _tmpPosterLarge: String?
                        if (_cursor.isNull(_cursorIndexOfPosterLarge)) {
                            _tmpPosterLarge = null
                        } else {
                            _tmpPosterLarge = _cursor.getString(_cursorIndexOfPosterLarge)
                        }
                        val _tmpPosterMedium: String?
                        if (_cursor.isNull(_cursorIndexOfPosterMedium)) {
                            _tmpPosterMedium = null
                        } else {
                            _tmpPosterMedium = _cursor.getString(_cursorIndexOfPosterMedium)
                        }
                        val _tmpPosterSmall: String?
                        if (_cursor.isNull(_cursorIndexOfPosterSmall)) {
                            _tmpPosterSmall = null
                        } else {
                            _tmpPosterSmall = _cursor.getString(_cursorIndexOfPosterSmall)
                        }
                        val _tmpDuration: Int
                        // duration is read as Int with no null check.
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                        val _tmpAdultOnly: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAdultOnly)
                        // Non-zero means true.
                        _tmpAdultOnly = _tmp_2 != 0
                        val _tmpNuvusId: String?
                        if (_cursor.isNull(_cursorIndexOfNuvusId)) {
                            _tmpNuvusId = null
                        } else {
                            _tmpNuvusId = _cursor.getString(_cursorIndexOfNuvusId)
                        }
                        val _tmpStartTime: Long
                        // startTime is read with getLong, matching the declared Long type of its
                        // temporary.
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
                        val _tmpYear: Int
                        // year is read as a plain Int.
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear)
                        val _tmpSource: String?
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource)
                        }
                        val _tmpToken: String?
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken)
                        }
                        val _tmpEndingSeconds: Int
                        _tmpEndingSeconds = _cursor.getInt(_cursorIndexOfEndingSeconds)
                        val _tmpBeginningSec: Int
                        _tmpBeginningSec = _cursor.getInt(_cursorIndexOfBeginningSec)
                        val _tmpOpeningBeginningSec: Int
                        _tmpOpeningBeginningSec = _cursor.getInt(_cursorIndexOfOpeningBeginningSec)
                        val _tmpOpeningEndingSec: Int
                        _tmpOpeningEndingSec = _cursor.getInt(_cursorIndexOfOpeningEndingSec)
                        val _tmpFilmRatingCode: Int
                        // filmRatingCode is an integer code read directly.
                        _tmpFilmRatingCode = _cursor.getInt(_cursorIndexOfFilmRatingCode)
                        val _tmpNextEpisodeTvSeasonTitle: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTvSeasonTitle)) {
                            _tmpNextEpisodeTvSeasonTitle = null
                        } else {
                            _tmpNextEpisodeTvSeasonTitle =
                                _cursor.getString(_cursorIndexOfNextEpisodeTvSeasonTitle)
                        }
                        val _tmpNextEpisodeTvSeasonCode: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTvSeasonCode)) {
                            _tmpNextEpisodeTvSeasonCode = null
                        } else {
                            _tmpNextEpisodeTvSeasonCode =
                                _cursor.getString(_cursorIndexOfNextEpisodeTvSeasonCode)
                        }
                        val _tmpNextEpisodeTvSeasonDisplayNumber: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTvSeasonDisplayNumber)) {
                            _tmpNextEpisodeTvSeasonDisplayNumber = null
                        } else {
                            _tmpNextEpisodeTvSeasonDisplayNumber =
                                _cursor.getString(_cursorIndexOfNextEpisodeTvSeasonDisplayNumber)
                        }
                        val _tmpNextEpisodeSubTitle: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeSubTitle)) {
                            _tmpNextEpisodeSubTitle = null
                        } else {
                            _tmpNextEpisodeSubTitle =
                                _cursor.getString(_cursorIndexOfNextEpisodeSubTitle)
                        }
                        val _tmpNextEpisodeEpisodeNumber: Int
                        // The next episode's number is read as Int with no null check, while its
                        // text fields keep nulls.
                        _tmpNextEpisodeEpisodeNumber =
                            _cursor.getInt(_cursorIndexOfNextEpisodeEpisodeNumber)
                        val _tmpNextEpisodeDisplayNumber: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeDisplayNumber)) {
                            _tmpNextEpisodeDisplayNumber = null
                        } else {
                            _tmpNextEpisodeDisplayNumber =
                                _cursor.getString(_cursorIndexOfNextEpisodeDisplayNumber)
                        }
                        val _tmpNextEpisodeHasMainThumbnail: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _cursor.getInt(_cursorIndexOfNextEpisodeHasMainThumbnail)
                        // Non-zero means true.
                        _tmpNextEpisodeHasMainThumbnail = _tmp_3 != 0
                        val _tmpNextEpisodeTimeStamp: Long
                        // The next episode's timestamp is read as Long.
                        _tmpNextEpisodeTimeStamp = _cursor.getLong(_cursorIndexOfNextEpisodeTimeStamp)
                        val _tmpNextEpisodeCode: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeCode)) {
                            _tmpNextEpisodeCode = null
                        } else {
                            _tmpNextEpisodeCode = _cursor.getString(_cursorIndexOfNextEpisodeCode)
                        }
                        val _tmpNextEpisodeTitle: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
                            _tmpNextEpisodeTitle = null
                        } else {
                            _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle)
                        }
                        val _tmpNextEpisodeYear: Int
                        _tmpNextEpisodeYear = _cursor.getInt(_cursorIndexOfNextEpisodeYear)
                        val _tmpNextEpisodeDuration: Int
                        _tmpNextEpisodeDuration = _cursor.getInt(_cursorIndexOfNextEpisodeDuration)
                        val _tmpNextEpisodeEpisodeCount: Int
                        _tmpNextEpisodeEpisodeCount =
                            _cursor.getInt(_cursorIndexOfNextEpisodeEpisodeCount)
                        val _tmpNextEpisodeRatingsAvg: Double
                        // The ratings average is the only column here read with getDouble.
                        _tmpNextEpisodeRatingsAvg =
                            _cursor.getDouble(_cursorIndexOfNextEpisodeRatingsAvg)
                        val _tmpNextEpisodeFilmRationCode: Int
                        _tmpNextEpisodeFilmRationCode =
                            _cursor.getInt(_cursorIndexOfNextEpisodeFilmRationCode)
                        val _tmpNextEpisodeFilmRatingShort: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeFilmRatingShort)) {
                            _tmpNextEpisodeFilmRatingShort = null
                        } else {
                            _tmpNextEpisodeFilmRatingShort =
                                _cursor.getString(_cursorIndexOfNextEpisodeFilmRatingShort)
                        }
                        val _tmpNextEpisodeFilmRatingLong: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeFilmRatingLong)) {
                            _tmpNextEpisodeFilmRatingLong = null
                        } else {
                            _tmpNextEpisodeFilmRatingLong =
                                _cursor.getString(_cursorIndexOfNextEpisodeFilmRatingLong)
                        }
                        val _tmpNextEpisodeAdultOnly: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _cursor.getInt(_cursorIndexOfNextEpisodeAdultOnly)
                        // Non-zero means true.
                        _tmpNextEpisodeAdultOnly = _tmp_4 != 0
                        val _tmpNextEpisodeStillCutOriginal: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeStillCutOriginal)) {
                            _tmpNextEpisodeStillCutOriginal = null
                        } else {
                            _tmpNextEpisodeStillCutOriginal =
                                _cursor.getString(_cursorIndexOfNextEpisodeStillCutOriginal)
                        }
                        val _tmpNextEpisodeStillCutFullHd: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeStillCutFullHd)) {
                            _tmpNextEpisodeStillCutFullHd = null
                        } else {
                            _tmpNextEpisodeStillCutFullHd =
                                _cursor.getString(_cursorIndexOfNextEpisodeStillCutFullHd)
                        }
                        val _tmpNextEpisodeStillCutXlarge: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeStillCutXlarge)) {
                            _tmpNextEpisodeStillCutXlarge = null
                        } else {
                            _tmpNextEpisodeStillCutXlarge =
                                _cursor.getString(_cursorIndexOfNextEpisodeStillCutXlarge)
                        }
                        val _tmpNextEpisodeStillCutLarge: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeStillCutLarge)) {
                            _tmpNextEpisodeStillCutLarge = null
                        } else {
                            _tmpNextEpisodeStillCutLarge =
                                _cursor.getString(_cursorIndexOfNextEpisodeStillCutLarge)
                        }
                        val _tmpNextEpisodeStillCutMedium: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeStillCutMedium)) {
                            _tmpNextEpisodeStillCutMedium = null
                        } else {
                            _tmpNextEpisodeStillCutMedium =
                                _cursor.getString(_cursorIndexOfNextEpisodeStillCutMedium)
                        }
                        val _tmpNextEpisodeStillCutSmall: String?
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeStillCutSmall)) {
                            _tmpNextEpisodeStillCutSmall = null
                        } else {
                            _tmpNextEpisodeStillCutSmall =
                                _cursor.getString(_cursorIndexOfNextEpisodeStillCutSmall)
                        }
                        val _tmpNextEpisodeStartTime: Int
                        // nextEpisodeStartTime is read with getInt, while startTime above uses
                        // getLong, in line with the declared types of their temporaries.
                        _tmpNextEpisodeStartTime =
                            _cursor.getInt(_cursorIndexOfNextEpisodeStartTime)
                        val _tmpNextEpisodeSeasonNumber: Int
                        _tmpNextEpisodeSeasonNumber =
                            _cursor.getInt(_cursorIndexOfNextEpisodeSeasonNumber)
                        val _tmpNextEpisodeTvEpisodesCount: Int
                        _tmpNextEpisodeTvEpisodesCount =
                            _cursor.getInt(_cursorIndexOfNextEpisodeTvEpisodesCount)
                        val _tmpNextEpisodeDownloadable: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _cursor.getInt(_cursorIndexOfNextEpisodeDownloadable)
                        // Non-zero means true.
                        _tmpNextEpisodeDownloadable = _tmp_5 != 0
                        val _tmpNextEpisodeEndingSeconds: Int
                        _tmpNextEpisodeEndingSeconds =
                            _cursor.getInt(_cursorIndexOfNextEpisodeEndingSeconds)
                        val _tmpThumbnailUrlPrefix: String?
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrlPrefix)) {
                            _tmpThumbnailUrlPrefix = null
                        } else {
                            _tmpThumbnailUrlPrefix = _cursor.getString(_cursorIndexOfThumbnailUrlPrefix)
                        }
                        val _tmpStreams: List<StreamEntity>?
                        val _tmp_6: String?
                        if (_cursor.isNull(_cursorIndexOfStreams)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfStreams)
                        }
                        // toStreamEntities decodes a whole list of streams from one text column,
                        // and a NULL column is passed to it as null.
                        _tmpStreams = typeConverter.toStreamEntities(_tmp_6)
                        val _tmpSubtitleDisplays: List<SubtitleDisplayEntity>?
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfSubtitleDisplays)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfSubtitleDisplays)
                        }
                        // Subtitle displays use the same list converter as in the current table.
                        _tmpSubtitleDisplays = typeConverter.toSubtitleDisplayList(_tmp_7)
                        val _tmpTvSeasonTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonTitle)) {
                            _tmpTvSeasonTitle = null
                        } else {
                            _tmpTvSeasonTitle = _cursor.getString(_cursorIndexOfTvSeasonTitle)
                        }
                        val _tmpTvEpisodeNumber: Int
                        _tmpTvEpisodeNumber = _cursor.getInt(_cursorIndexOfTvEpisodeNumber)
                        val _tmpTvEpisodeTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTvEpisodeTitle)) {
                            _tmpTvEpisodeTitle = null
                        } else {
                            _tmpTvEpisodeTitle = _cursor.getString(_cursorIndexOfTvEpisodeTitle)
                        }
                        val _tmpTvDisplayNumber: String?
                        if (_cursor.isNull(_cursorIndexOfTvDisplayNumber)) {
                            _tmpTvDisplayNumber = null
                        } else {
                            _tmpTvDisplayNumber = _cursor.getString(_cursorIndexOfTvDisplayNumber)
                        }
                        val _tmpAspectRatioFilmed: Float
                        // Filmed and encoded aspect ratios are two float columns here, where the
                        // current table keeps a single AspectRatio as text.
                        _tmpAspectRatioFilmed = _cursor.getFloat(_cursorIndexOfAspectRatioFilmed)
                        val _tmpAspectRatioEncoded: Float
                        _tmpAspectRatioEncoded = _cursor.getFloat(_cursorIndexOfAspectRatioEncoded)
                        val _tmpTvSeasonCode: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeasonCode)) {
                            _tmpTvSeasonCode = null
                        } else {
                            _tmpTvSeasonCode = _cursor.getString(_cursorIndexOfTvSeasonCode)
                        }
                        val _tmpTvEpisodeCount: Int
                        // The episode count is read as Int.
                        _tmpTvEpisodeCount = _cursor.getInt(_cursorIndexOfTvEpisodeCount)
                        val _tmpContentCode: String?
                        if (_cursor.isNull(_cursorIndexOfContentCode)) {
                            _tmpContentCode = null
                        } else {
                            _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode)
                        }
                        val _tmpPingPayload: String?
                        if (_cursor.isNull(_cursorIndexOfPingPayload)) {
                            _tmpPingPayload = null
                        } else {
                            // pingPayload is the value that deleteLegacyDownload later matches on.
                            _tmpPingPayload = _cursor.getString(_cursorIndexOfPingPayload)
                        }
                        val _tmpDisableChromeCast: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _cursor.getInt(_cursorIndexOfDisableChromeCast)
                        // Non-zero means true.
                        _tmpDisableChromeCast = _tmp_8 != 0
                        val _tmpMappingSource: MappingSource?
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfMappingSource)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfMappingSource)
                        }
                        // mappingSource is converted into a typed MappingSource here, whereas the
                        // current table keeps the raw string.
                        _tmpMappingSource = typeConverter.toMappingSource(_tmp_9)
                        val _tmpDeliberation: DeliberationOldEntity?
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfDeliberation)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfDeliberation)
                        }
                        // deliberation is decoded with the same converter as in the current table.
                        _tmpDeliberation = typeConverter.toDeliberation(_tmp_10)
                        val _tmpDescription: String?
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        }
                        val _tmpTvSeriesTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTvSeriesTitle)) {
                            _tmpTvSeriesTitle = null
                        } else {
                            _tmpTvSeriesTitle = _cursor.getString(_cursorIndexOfTvSeriesTitle)
                        }
                        val _tmpSimpleTitle: String?
                        if (_cursor.isNull(_cursorIndexOfSimpleTitle)) {
                            _tmpSimpleTitle = null
                        } else {
                            _tmpSimpleTitle = _cursor.getString(_cursorIndexOfSimpleTitle)
                        }
                        val _tmpHasMainThumbnail: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _cursor.getInt(_cursorIndexOfHasMainThumbnail)
                        // Non-zero means true.
                        _tmpHasMainThumbnail = _tmp_11 != 0
                        val _tmpAdditionalText: String?
                        if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
                            _tmpAdditionalText = null
                        } else {
                            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
                        }
                        // A long positional constructor call. Its order must track the
                        // LegacyDownloadInfoEntity declaration, and many adjacent arguments share
                        // the type String?, so a swap would compile unnoticed.
                        _item =
                            LegacyDownloadInfoEntity(_tmpDownloadId, _tmpCode, _tmpUserCode,
                                _tmpChiefUserCode, _tmpExpired, _tmpLicenseExpireTime_1,
                                _tmpExpiresAfterSec, _tmpExpireAt, _tmpEstimateSize,
                                _tmpDisplayNumber, _tmpTvSeasonDisplayNumber,
                                _tmpTvSeasonStillCutOriginal, _tmpTvSeasonStillCutFullHd,
                                _tmpTvSeasonStillCutXlarge, _tmpTvSeasonStillCutLarge,
                                _tmpTvSeasonStillCutMedium, _tmpTvSeasonStillCutSmall, _tmpTitle,
                                _tmpSubTitle, _tmpContentType, _tmpStillCutOriginal,
                                _tmpStillCutFullHd, _tmpStillCutXlarge, _tmpStillCutLarge,
                                _tmpStillCutMedium, _tmpStillCutSmall, _tmpUpdateType,
                                _tmpPosterOriginal, _tmpPosterXlarge, _tmpPosterLarge,
                                _tmpPosterMedium, _tmpPosterSmall, _tmpDuration, _tmpAdultOnly,
                                _tmpNuvusId, _tmpStartTime, _tmpYear, _tmpSource, _tmpToken,
                                _tmpEndingSeconds, _tmpBeginningSec, _tmpOpeningBeginningSec,
                                _tmpOpeningEndingSec, _tmpFilmRatingCode, _tmpNextEpisodeTvSeasonTitle,
                                _tmpNextEpisodeTvSeasonCode, _tmpNextEpisodeTvSeasonDisplayNumber,
                                _tmpNextEpisodeSubTitle, _tmpNextEpisodeEpisodeNumber,
                                _tmpNextEpisodeDisplayNumber, _tmpNextEpisodeHasMainThumbnail,
                                _tmpNextEpisodeTimeStamp, _tmpNextEpisodeCode, _tmpNextEpisodeTitle,
                                _tmpNextEpisodeYear, _tmpNextEpisodeDuration,
                                _tmpNextEpisodeEpisodeCount, _tmpNextEpisodeRatingsAvg,
                                _tmpNextEpisodeFilmRationCode, _tmpNextEpisodeFilmRatingShort,
                                _tmpNextEpisodeFilmRatingLong, _tmpNextEpisodeAdultOnly,
                                _tmpNextEpisodeStillCutOriginal, _tmpNextEpisodeStillCutFullHd,
                                _tmpNextEpisodeStillCutXlarge, _tmpNextEpisodeStillCutLarge,
                                _tmpNextEpisodeStillCutMedium, _tmpNextEpisodeStillCutSmall,
                                _tmpNextEpisodeStartTime, _tmpNextEpisodeSeasonNumber,
                                _tmpNextEpisodeTvEpisodesCount, _tmpNextEpisodeDownloadable,
                                _tmpNextEpisodeEndingSeconds, _tmpThumbnailUrlPrefix, _tmpStreams,
                                _tmpSubtitleDisplays, _tmpTvSeasonTitle, _tmpTvEpisodeNumber,
                                _tmpTvEpisodeTitle, _tmpTvDisplayNumber, _tmpAspectRatioFilmed,
                                _tmpAspectRatioEncoded, _tmpTvSeasonCode, _tmpTvEpisodeCount,
                                _tmpContentCode, _tmpPingPayload, _tmpDisableChromeCast,
                                _tmpMappingSource, _tmpDeliberation, _tmpDescription,
                                _tmpTvSeriesTitle, _tmpSimpleTitle, _tmpHasMainThumbnail,
                                _tmpAdditionalText)
                        // Entries are kept in cursor order.
                        _result.add(_item)
                    }
                    // Returned from inside try, so cleanup still runs.
                    return _result
                } finally {
                    // Closed on every path.
                    _cursor.close()
                    // Returned to the pool after the single read.
                    _statement.release()
                }
            }
        })
    }

    // Used by the entity adapters to store ContentType as its enum name.
    internal fun __ContentType_enumToString(_value: ContentType): String = when (_value) {
        // Each constant maps to text equal to its own name, and these strings are what
        // content_contentType stores. Renaming a constant without keeping its old text here would
        // make existing rows unreadable by __ContentType_stringToEnum. The when has no else, so
        // adding a ContentType constant stops compilation until it is mapped here.
        ContentType.MOVIES -> "MOVIES"
        ContentType.ADULT_MOVIES -> "ADULT_MOVIES"
        ContentType.TV_SERIES -> "TV_SERIES"
        ContentType.TV_SEASONS -> "TV_SEASONS"
        ContentType.TV_EPISODES -> "TV_EPISODES"
        ContentType.WEBTOONS -> "WEBTOONS"
        ContentType.WEBTOON_SEASONS -> "WEBTOON_SEASONS"
        ContentType.WEBTOON_EPISODES -> "WEBTOON_EPISODES"
        ContentType.ADULT_WEBTOONS -> "ADULT_WEBTOONS"
        ContentType.ADULT_WEBTOON_SEASONS -> "ADULT_WEBTOON_SEASONS"
        ContentType.ADULT_WEBTOON_EPISODES -> "ADULT_WEBTOON_EPISODES"
        ContentType.SHORT_SERIES -> "SHORT_SERIES"
        ContentType.SHORT_SEASONS -> "SHORT_SEASONS"
        ContentType.SHORT_EPISODES -> "SHORT_EPISODES"
    }

    /**
     * Reverse of the mapper above, and case-sensitive: "movies" does not match and throws
     * IllegalArgumentException, as does any text not listed. Every read of a non-null
     * content_contentType passes through here, so one such row fails the whole query.
     */
    private fun __ContentType_stringToEnum(_value: String): ContentType = when (_value) {
        "MOVIES" -> ContentType.MOVIES
        "ADULT_MOVIES" -> ContentType.ADULT_MOVIES
        "TV_SERIES" -> ContentType.TV_SERIES
        "TV_SEASONS" -> ContentType.TV_SEASONS
        "TV_EPISODES" -> ContentType.TV_EPISODES
        "WEBTOONS" -> ContentType.WEBTOONS
        "WEBTOON_SEASONS" -> ContentType.WEBTOON_SEASONS
        "WEBTOON_EPISODES" -> ContentType.WEBTOON_EPISODES
        "ADULT_WEBTOONS" -> ContentType.ADULT_WEBTOONS
        "ADULT_WEBTOON_SEASONS" -> ContentType.ADULT_WEBTOON_SEASONS
        "ADULT_WEBTOON_EPISODES" -> ContentType.ADULT_WEBTOON_EPISODES
        "SHORT_SERIES" -> ContentType.SHORT_SERIES
        "SHORT_SEASONS" -> ContentType.SHORT_SEASONS
        "SHORT_EPISODES" -> ContentType.SHORT_EPISODES
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Declares no converters that the database must supply. This class and both adapters create
     * their DownloadInfoTypeConverter instances themselves.
     */
    companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

/**
 * Binds a DownloadEntity to the 34 placeholders of an INSERT OR REPLACE into
 * download_storage_info. Placeholder numbers follow the column list in createQuery, so adding a
 * column means changing that list, the placeholder count and the bind indexes together.
 */
internal class DownloadInfoInsertAdapter(
    database: RoomDatabase,
    private val daoImpl: DownloadInfoDaoImpl,
) : EntityInsertionAdapter<DownloadEntity>(database) {
    /**
     * A private converter instance, separate from the DAO's read-side one.
     */
    private val __typeConverter = DownloadInfoTypeConverter()

    /**
     * OR REPLACE resolves a conflict on the primary key downloadId by replacing the existing row.
     * Inserting an entity again therefore overwrites every column, including startSec and
     * pingPayload.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `download_storage_info` (`downloadId`,`userCode`,`licenseExpireTime`,`thumbnail`,`title`,`subtitle`,`stream`,`pingPayload`,`startSec`,`snapUrlPrefix`,`nextPlay`,`prevPlay`,`backdrop`,`aspectRatio`,`subtitleDisplays`,`duration`,`endingSeconds`,`deliberation`,`mappingSource`,`mappingSourceDisplayName`,`skippableIntervals`,`hasSiblingEpisodes`,`additionalText`,`content_id`,`content_type`,`content_contentType`,`content_seasonId`,`content_seriesId`,`content_episodeNumber`,`content_titles`,`content_subtitle`,`content_artworks`,`content_description`,`content_playability`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Each nullable value is tested and bound with bindNull when absent, because bindString and
     * bindLong take non-null values.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
        // Positions 1 and 2 carry the NOT NULL key columns and are bound directly.
        statement.bindString(1, entity.downloadId)
        statement.bindString(2, entity.userCode)
        // The Date becomes a Long through fromDate. If the result is null, NULL is bound.
        val _tmpLicenseExpireTime: Long? = __typeConverter.fromDate(entity.licenseExpireTime)
        if (_tmpLicenseExpireTime == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpLicenseExpireTime)
        }
        // The thumbnail is serialized to JSON text. Reads decode it with jsonToMedia only when the
        // column is non-NULL.
        val _tmpThumbnail: String? = __typeConverter.mediaToJson(entity.thumbnail)
        if (_tmpThumbnail == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpThumbnail)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpTitle)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpSubtitle)
        }
        // The stream is serialized by fromStreamEntity. The readers reject a row whose stream
        // decodes to null.
        val _tmpStream: String? = __typeConverter.fromStreamEntity(entity.stream)
        if (_tmpStream == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpStream)
        }
        val _tmpPingPayload: String? = entity.pingPayload
        if (_tmpPingPayload == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpPingPayload)
        }
        // The Int is widened for bindLong. For example, a startSec of 90 stores as 90.
        statement.bindLong(9, entity.startSec.toLong())
        val _tmpSnapUrlPrefix: String? = entity.snapUrlPrefix
        if (_tmpSnapUrlPrefix == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpSnapUrlPrefix)
        }
        // nextPlay and prevPlay are each serialized whole into one text column.
        val _tmpNextPlay: String? = __typeConverter.fromContentEntity(entity.nextPlay)
        if (_tmpNextPlay == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpNextPlay)
        }
        val _tmpPrevPlay: String? = __typeConverter.fromContentEntity(entity.prevPlay)
        if (_tmpPrevPlay == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpPrevPlay)
        }
        val _tmpBackdrop: String? = __typeConverter.mediaToJson(entity.backdrop)
        if (_tmpBackdrop == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpBackdrop)
        }
        // The aspect ratio is stored as text and read back with toAspectRatio.
        val _tmpAspectRatio: String? = __typeConverter.fromAspectRatio(entity.aspectRatio)
        if (_tmpAspectRatio == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpAspectRatio)
        }
        val _tmpSubtitleDisplays: String? = __typeConverter.fromSubtitleDisplayList(entity.subtitleDisplays)
        if (_tmpSubtitleDisplays == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpSubtitleDisplays)
        }
        // duration and endingSeconds are NOT NULL integers, bound directly from Int.
        statement.bindLong(16, entity.duration.toLong())
        statement.bindLong(17, entity.endingSeconds.toLong())
        val _tmpDeliberation: String? = __typeConverter.fromDeliberation(entity.deliberation)
        if (_tmpDeliberation == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpDeliberation)
        }
        val _tmpMappingSource: String? = entity.mappingSource
        if (_tmpMappingSource == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, _tmpMappingSource)
        }
        val _tmpMappingSourceDisplayName: String? = entity.mappingSourceDisplayName
        if (_tmpMappingSourceDisplayName == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, _tmpMappingSourceDisplayName)
        }
        val _tmpSkippableIntervals: String? = __typeConverter.fromSkippableIntervalList(entity.skippableIntervals)
        if (_tmpSkippableIntervals == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, _tmpSkippableIntervals)
        }
        // The Boolean is stored as 1 or 0, which the readers turn back into true or false by
        // testing for non-zero.
        val _tmp: Int = if (entity.hasSiblingEpisodes) 1 else 0
        statement.bindLong(22, _tmp.toLong())
        val _tmpAdditionalText: String? = entity.additionalText
        if (_tmpAdditionalText == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, _tmpAdditionalText)
        }
        // The embedded content's id and type fill the NOT NULL content_id and content_type
        // columns.
        statement.bindString(24, entity.content.id)
        statement.bindString(25, entity.content.type)
        // A null contentType skips the mapper and stores NULL. Otherwise the enum name is stored,
        // for example "TV_EPISODES".
        val _tmpContentType: String? = entity.content.contentType?.let { daoImpl.__ContentType_enumToString(it) }
        if (_tmpContentType == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, _tmpContentType)
        }
        val _tmpSeasonId: String? = entity.content.seasonId
        if (_tmpSeasonId == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, _tmpSeasonId)
        }
        val _tmpSeriesId: String? = entity.content.seriesId
        if (_tmpSeriesId == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, _tmpSeriesId)
        }
        // The episode number is stored as INTEGER, or NULL when the content has none.
        val _tmpEpisodeNumber: Int? = entity.content.episodeNumber
        if (_tmpEpisodeNumber == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29, _tmpEpisodeNumber.toLong())
        }
        // Titles, artworks and playability are serialized to text by the adapter's own converter.
        val _tmpTitles: String? = __typeConverter.fromTitlesResponse(entity.content.titles)
        if (_tmpTitles == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, _tmpTitles)
        }
        val _tmpContentSubtitle: String? = entity.content.subtitle
        if (_tmpContentSubtitle == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmpContentSubtitle)
        }
        val _tmpArtworks: String? = __typeConverter.fromArtworksEntity(entity.content.artworks)
        if (_tmpArtworks == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmpArtworks)
        }
        val _tmpDescription: String? = entity.content.description
        if (_tmpDescription == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, _tmpDescription)
        }
        // Position 34 is the last placeholder, content_playability.
        val _tmpPlayability: String? = __typeConverter.fromPlayability(entity.content.playability)
        if (_tmpPlayability == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, _tmpPlayability)
        }
    }
}

/**
 * Binds the same 34 values in the same order as the insert adapter, then downloadId again at
 * position 35 for the WHERE clause. OR ABORT means a constraint violation aborts this statement,
 * and with the surrounding transaction, the whole update.
 */
internal class DownloadInfoUpdateAdapter(
    database: RoomDatabase,
    private val daoImpl: DownloadInfoDaoImpl,
) : EntityDeletionOrUpdateAdapter<DownloadEntity>(database) {
    /**
     * Same private-converter arrangement as the insert adapter.
     */
    private val __typeConverter = DownloadInfoTypeConverter()

    /**
     * The SET list must stay in the same column order as the insert list, because bind reuses the
     * same position numbers.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `download_storage_info` SET `downloadId` = ?,`userCode` = ?,`licenseExpireTime` = ?,`thumbnail` = ?,`title` = ?,`subtitle` = ?,`stream` = ?,`pingPayload` = ?,`startSec` = ?,`snapUrlPrefix` = ?,`nextPlay` = ?,`prevPlay` = ?,`backdrop` = ?,`aspectRatio` = ?,`subtitleDisplays` = ?,`duration` = ?,`endingSeconds` = ?,`deliberation` = ?,`mappingSource` = ?,`mappingSourceDisplayName` = ?,`skippableIntervals` = ?,`hasSiblingEpisodes` = ?,`additionalText` = ?,`content_id` = ?,`content_type` = ?,`content_contentType` = ?,`content_seasonId` = ?,`content_seriesId` = ?,`content_episodeNumber` = ?,`content_titles` = ?,`content_subtitle` = ?,`content_artworks` = ?,`content_description` = ?,`content_playability` = ? WHERE `downloadId` = ?"

    /**
     * Identical to the insert adapter's bind for positions 1 to 34. Only position 35 is added.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
        // downloadId is written into SET with the same value used at position 35, so this adapter
        // never changes a row's key.
        statement.bindString(1, entity.downloadId)
        statement.bindString(2, entity.userCode)
        val _tmpLicenseExpireTime: Long? = __typeConverter.fromDate(entity.licenseExpireTime)
        if (_tmpLicenseExpireTime == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpLicenseExpireTime)
        }
        val _tmpThumbnail: String? = __typeConverter.mediaToJson(entity.thumbnail)
        if (_tmpThumbnail == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpThumbnail)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpTitle)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpSubtitle)
        }
        val _tmpStream: String? = __typeConverter.fromStreamEntity(entity.stream)
        if (_tmpStream == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpStream)
        }
        val _tmpPingPayload: String? = entity.pingPayload
        if (_tmpPingPayload == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpPingPayload)
        }
        statement.bindLong(9, entity.startSec.toLong())
        val _tmpSnapUrlPrefix: String? = entity.snapUrlPrefix
        if (_tmpSnapUrlPrefix == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpSnapUrlPrefix)
        }
        val _tmpNextPlay: String? = __typeConverter.fromContentEntity(entity.nextPlay)
        if (_tmpNextPlay == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpNextPlay)
        }
        val _tmpPrevPlay: String? = __typeConverter.fromContentEntity(entity.prevPlay)
        if (_tmpPrevPlay == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpPrevPlay)
        }
        val _tmpBackdrop: String? = __typeConverter.mediaToJson(entity.backdrop)
        if (_tmpBackdrop == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpBackdrop)
        }
        val _tmpAspectRatio: String? = __typeConverter.fromAspectRatio(entity.aspectRatio)
        if (_tmpAspectRatio == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpAspectRatio)
        }
        val _tmpSubtitleDisplays: String? = __typeConverter.fromSubtitleDisplayList(entity.subtitleDisplays)
        if (_tmpSubtitleDisplays == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpSubtitleDisplays)
        }
        statement.bindLong(16, entity.duration.toLong())
        statement.bindLong(17, entity.endingSeconds.toLong())
        val _tmpDeliberation: String? = __typeConverter.fromDeliberation(entity.deliberation)
        if (_tmpDeliberation == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpDeliberation)
        }
        val _tmpMappingSource: String? = entity.mappingSource
        if (_tmpMappingSource == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, _tmpMappingSource)
        }
        val _tmpMappingSourceDisplayName: String? = entity.mappingSourceDisplayName
        if (_tmpMappingSourceDisplayName == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, _tmpMappingSourceDisplayName)
        }
        val _tmpSkippableIntervals: String? = __typeConverter.fromSkippableIntervalList(entity.skippableIntervals)
        if (_tmpSkippableIntervals == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, _tmpSkippableIntervals)
        }
        val _tmp: Int = if (entity.hasSiblingEpisodes) 1 else 0
        statement.bindLong(22, _tmp.toLong())
        val _tmpAdditionalText: String? = entity.additionalText
        if (_tmpAdditionalText == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, _tmpAdditionalText)
        }
        statement.bindString(24, entity.content.id)
        statement.bindString(25, entity.content.type)
        // content.contentType is converted through the DAO's mapper here too, so both adapters
        // store identical enum text.
        val _tmpContentType: String? = entity.content.contentType?.let { daoImpl.__ContentType_enumToString(it) }
        if (_tmpContentType == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, _tmpContentType)
        }
        val _tmpSeasonId: String? = entity.content.seasonId
        if (_tmpSeasonId == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, _tmpSeasonId)
        }
        val _tmpSeriesId: String? = entity.content.seriesId
        if (_tmpSeriesId == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, _tmpSeriesId)
        }
        val _tmpEpisodeNumber: Int? = entity.content.episodeNumber
        if (_tmpEpisodeNumber == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29, _tmpEpisodeNumber.toLong())
        }
        val _tmpTitles: String? = __typeConverter.fromTitlesResponse(entity.content.titles)
        if (_tmpTitles == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, _tmpTitles)
        }
        val _tmpContentSubtitle: String? = entity.content.subtitle
        if (_tmpContentSubtitle == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmpContentSubtitle)
        }
        val _tmpArtworks: String? = __typeConverter.fromArtworksEntity(entity.content.artworks)
        if (_tmpArtworks == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmpArtworks)
        }
        val _tmpDescription: String? = entity.content.description
        if (_tmpDescription == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, _tmpDescription)
        }
        val _tmpPlayability: String? = __typeConverter.fromPlayability(entity.content.playability)
        if (_tmpPlayability == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, _tmpPlayability)
        }
        // Position 35 fills the WHERE placeholder, selecting the row to rewrite.
        statement.bindString(35, entity.downloadId)
    }
}

/**
 * Four placeholders in the order pingPayload, licenseExpireTime, downloadId, userCode. Callers
 * bind by these positions.
 */
internal class UpdatePingPayloadAndExpireQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "UPDATE download_storage_info SET pingPayload = ?, licenseExpireTime = ? WHERE downloadId = ? AND userCode = ?"
}

/**
 * Three placeholders in the order pingPayload, downloadId, userCode. licenseExpireTime is not
 * touched.
 */
internal class UpdatePingPayloadQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "UPDATE download_storage_info SET pingPayload = ? WHERE downloadId = ? AND userCode = ?"
}

/**
 * Three placeholders in the order startSec, downloadId, userCode.
 */
internal class UpdateStartSecQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "UPDATE download_storage_info SET startSec = ? WHERE downloadId = ? AND userCode = ?"
}

/**
 * One placeholder, the primary key downloadId. userCode is not part of the match.
 */
internal class DeleteDownloadInfoQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "DELETE FROM download_storage_info WHERE downloadId = ?"
}

/**
 * One placeholder compared with pingPayload in the legacy table, a column that can match more than
 * one row.
 */
internal class DeleteLegacyByPingPayloadQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "DELETE FROM legacy_download_storage_info WHERE pingPayload = ?"
}
