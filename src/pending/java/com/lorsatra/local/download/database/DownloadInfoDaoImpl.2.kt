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
import entity.DownloadEntity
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
 * Hand-written DAO in Room's generated style: each write runs inside CoroutinesRoom.execute and
 * its own transaction, so one call commits as a unit.
 */
@Suppress("UNCHECKED_CAST")
/**
 * Room DAO over the download_storage_info and legacy_download_storage_info tables. Writes run in a
 * write transaction on the database's own executor, and reads map every column of a row back into
 * an entity.
 */
class DownloadInfoDaoImpl(
    private val __db: RoomDatabase,
) : DownloadDao {
    private val __typeConverter = DownloadEntityTypeConverter()

    private val __deleteDownloadInfoQuery: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM download_storage_info WHERE downloadId = ?"
    }

    override suspend fun insert(items: List<DownloadEntity>): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertAdapterOfDownloadInfoEntity.insert(items)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * Insert runs first with REPLACE semantics, so every row already exists by the time
     * handleMultiple runs. The update then rewrites the same values inside the same transaction,
     * and the whole batch commits together or not at all.
     */
    override suspend fun insertOrUpdate(items: List<DownloadEntity>): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertAdapterOfDownloadInfoEntity.insert(items)
                    __updateAdapterOfDownloadInfoEntity.handleMultiple(items)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * expireMillis is written to licenseExpireTime as given, replacing the old value; nothing is
     * added to the stored time here.
     */
    override suspend fun updatePingPayloadAndAddExpireTime(
        downloadId: String,
        userCode: String,
        pingPayload: String,
        expireMillis: Long,
    ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            val _stmt = __updatePingPayloadAndExpireQuery.acquire()
            try {
                var _argIndex = 1
                _stmt.bindString(_argIndex, pingPayload)
                _argIndex = 2
                _stmt.bindLong(_argIndex, expireMillis)
                _argIndex = 3
                _stmt.bindString(_argIndex, downloadId)
                _argIndex = 4
                _stmt.bindString(_argIndex, userCode)
                // Arguments are bound before the transaction begins, so a bind failure never
                // leaves an open transaction. The release in finally still runs.
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __updatePingPayloadAndExpireQuery.release(_stmt)
            }
        }
    })

    /**
     * Only startSec changes, so a playback position update never touches the rest of the row.
     */
    override suspend fun updateStartSec(downloadId: String, userCode: String, startSec: Int): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt = __updateStartSecQuery.acquire()
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, startSec.toLong())
                    _argIndex = 2
                    _stmt.bindString(_argIndex, downloadId)
                    _argIndex = 3
                    _stmt.bindString(_argIndex, userCode)
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __updateStartSecQuery.release(_stmt)
                }
            }
        })

    /**
     * The SQL is built per call with one placeholder per id, e.g. 3 ids give "IN (?,?,?)". With an
     * empty list the clause is "IN ()"; a very large list can pass SQLite's limit on bound
     * variables.
     */
    override suspend fun deleteDownloadInfoBy(downloadIds: List<String>): Unit {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM download_storage_info WHERE downloadId IN (")
        val _inputSize: Int = downloadIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                // The statement's text depends on the list size, so it is compiled fresh each call
                // and closed in finally rather than shared.
                val _stmt = __db.compileStatement(_sql)
                try {
                    var _argIndex = 1
                    // Placeholders are numbered from 1 in iteration order, so the bind count
                    // always equals _inputSize.
                    for (_item: String in downloadIds) {
                        _stmt.bindString(_argIndex, _item)
                        _argIndex++
                    }
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    /**
     * Deletes by downloadId alone, with no userCode check, unlike the update methods.
     */
    override suspend fun deleteDownloadInfoBy(downloadId: String): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt = __deleteDownloadInfoQuery.acquire()
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, downloadId)
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __deleteDownloadInfoQuery.release(_stmt)
                }
            }
        })

    /**
     * Same as the List overload; a Set cannot hold duplicate ids, so each id is bound once.
     */
    override suspend fun deleteDownloadInfoBy(downloadIds: Set<String>): Unit {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM download_storage_info WHERE downloadId IN (")
        val _inputSize: Int = downloadIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt = __db.compileStatement(_sql)
                try {
                    var _argIndex = 1
                    for (_item: String in downloadIds) {
                        _stmt.bindString(_argIndex, _item)
                        _argIndex++
                    }
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    /**
     * Removes legacy rows with this pingPayload; if no row matches, the call succeeds and deletes
     * nothing.
     */
    override suspend fun deleteLegacyByPingPayload(pingPayload: String): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt = __deleteLegacyByPingPayloadQuery.acquire()
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, pingPayload)
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __deleteLegacyByPingPayloadQuery.release(_stmt)
                }
            }
        })

    // Stores the enum constant's name in the content_contentType column.
    private fun contentTypeEnumToString(value: ContentType): String = value.name
}
