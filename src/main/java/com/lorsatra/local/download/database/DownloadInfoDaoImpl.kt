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

/**
 * Hand-written DAO in Room's generated style: each write runs inside CoroutinesRoom.execute and
 * its own transaction, so one call commits as a unit.
 */
@Suppress("UNCHECKED_CAST")
class DownloadInfoDaoImpl(
    private val __db: RoomDatabase,
) : DownloadDao {

    private val __typeConverter = DownloadEntityTypeConverter()

    /**
     * Insert adapter. The positional order here must match the column list in createQuery exactly,
     * from 1 to 34; a column added to one and not the other shifts every later bind.
     */
    private val __insertAdapterOfDownloadInfoEntity =
        object : EntityInsertionAdapter<DownloadEntity>(__db) {
            // OR REPLACE means a row with an existing downloadId is deleted and rewritten, not
            // merged, so fields absent from the entity are reset.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `download_storage_info` (`downloadId`,`userCode`,`licenseExpireTime`,`thumbnail`,`title`,`subtitle`,`stream`,`pingPayload`,`startSec`,`snapUrlPrefix`,`nextPlay`,`prevPlay`,`backdrop`,`aspectRatio`,`subtitleDisplays`,`duration`,`endingSeconds`,`deliberation`,`mappingSource`,`mappingSourceDisplayName`,`skippableIntervals`,`hasSiblingEpisodes`,`additionalText`,`content_id`,`content_type`,`content_contentType`,`content_seasonId`,`content_seriesId`,`content_episodeNumber`,`content_titles`,`content_subtitle`,`content_artworks`,`content_description`,`content_playability`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
                statement.bindString(1, entity.downloadId)
                statement.bindString(2, entity.userCode)
                // The converter may return null, and then NULL is bound even though
                // licenseExpireTime is declared NOT NULL; the insert would then fail with a
                // constraint error.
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
                // stream is NOT NULL in the schema, so a null result from fromStreamEntity makes
                // this row fail to insert.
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
                // startSec, duration and endingSeconds are non-null Ints widened to Long; SQLite
                // stores every integer as a 64-bit value.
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
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                val _tmp: Int = if (entity.hasSiblingEpisodes) 1 else 0
                statement.bindLong(22, _tmp.toLong())
                val _tmpAdditionalText: String? = entity.additionalText
                if (_tmpAdditionalText == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmpAdditionalText)
                }
                // The embedded content fields come after the top-level ones in this order, at
                // positions 24 to 34, even though the CREATE TABLE lists them earlier. Binding
                // follows the INSERT list, not the table layout.
                statement.bindString(24, entity.content.id)
                statement.bindString(25, entity.content.type)
                // The enum is stored by name, so renaming a ContentType constant leaves older rows
                // holding a name that no longer matches.
                val _tmpContentType: String? = entity.content.contentType?.let { contentTypeEnumToString(it) }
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
            }
        }

    /**
     * Update adapter with the same column order as the insert for positions 1 to 34. Position 35
     * is the WHERE key, so the two bind bodies must change together.
     */
    private val __updateAdapterOfDownloadInfoEntity =
        object : EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
            // OR ABORT makes a constraint violation roll back this statement. A row whose
            // downloadId is absent is simply not updated and raises no error.
            override fun createQuery(): String =
                "UPDATE OR ABORT `download_storage_info` SET `downloadId` = ?,`userCode` = ?,`licenseExpireTime` = ?,`thumbnail` = ?,`title` = ?,`subtitle` = ?,`stream` = ?,`pingPayload` = ?,`startSec` = ?,`snapUrlPrefix` = ?,`nextPlay` = ?,`prevPlay` = ?,`backdrop` = ?,`aspectRatio` = ?,`subtitleDisplays` = ?,`duration` = ?,`endingSeconds` = ?,`deliberation` = ?,`mappingSource` = ?,`mappingSourceDisplayName` = ?,`skippableIntervals` = ?,`hasSiblingEpisodes` = ?,`additionalText` = ?,`content_id` = ?,`content_type` = ?,`content_contentType` = ?,`content_seasonId` = ?,`content_seriesId` = ?,`content_episodeNumber` = ?,`content_titles` = ?,`content_subtitle` = ?,`content_artworks` = ?,`content_description` = ?,`content_playability` = ? WHERE `downloadId` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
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
                val _tmpContentType: String? = entity.content.contentType?.let { contentTypeEnumToString(it) }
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
                // Binds the key for WHERE downloadId = ?. The SET clause also rewrites downloadId
                // to the same value, so the primary key never changes.
                statement.bindString(35, entity.downloadId)
            }
        }

    /**
     * These shared statements are compiled once and reused. Each acquire must be paired with a
     * release in a finally block, or later callers get a statement that is still in use.
     */
    private val __updatePingPayloadAndExpireQuery =
        object : SharedSQLiteStatement(__db) {
            // Matching on both downloadId and userCode means a call for another user's row updates
            // nothing and reports no error.
            override fun createQuery(): String =
                "UPDATE download_storage_info SET pingPayload = ?, licenseExpireTime = ? WHERE downloadId = ? AND userCode = ?"
        }

    private val __updatePingPayloadQuery =
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String =
                "UPDATE download_storage_info SET pingPayload = ? WHERE downloadId = ? AND userCode = ?"
        }

    private val __updateStartSecQuery =
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String =
                "UPDATE download_storage_info SET startSec = ? WHERE downloadId = ? AND userCode = ?"
        }

    private val __deleteDownloadInfoQuery =
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String =
                "DELETE FROM download_storage_info WHERE downloadId = ?"
        }

    /**
     * Targets legacy_download_storage_info, which exists only after migration 8→9 has run or on a
     * database that already has it. On a database without that table this statement fails.
     */
    private val __deleteLegacyByPingPayloadQuery =
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String =
                "DELETE FROM legacy_download_storage_info WHERE pingPayload = ?"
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

    override suspend fun updatePingPayload(downloadId: String, userCode: String, pingPayload: String): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt = __updatePingPayloadQuery.acquire()
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, pingPayload)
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
                    __updatePingPayloadQuery.release(_stmt)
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
