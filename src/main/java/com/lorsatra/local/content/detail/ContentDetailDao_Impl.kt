/*
 * Stores and observes one episode sort order per series in the contentDetailEpisodeSort table
 * through Room. Writes go through an insertion adapter, inside a transaction run from a suspend
 * call, and turn the SortOrder enum into its name text. Reads return a Flow that runs the SELECT
 * again whenever Room reports a change to that table, and turn the stored text back into
 * SortOrder. Both paths use the database passed to the constructor, and that database's
 * invalidation tracker drives the Flow.
 */
package com.lorsatra.local.content.detail

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.browse.cell.ContentDetailEpisodeSortEntity
import app.contentdetail2.SortOrder
import app.contentdetail.ContentDetailDao
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("unused", "ClassName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
class ContentDetailDao_Impl(
    __db: RoomDatabase,
) : ContentDetailDao {
    /**
     * The database that both the insertion adapter and the Flow query run against.
     */
    private val __db: RoomDatabase

    private val __insertionAdapterOfContentDetailEpisodeSortEntity: EntityInsertionAdapter<ContentDetailEpisodeSortEntity>

    init {
        this.__db = __db
        this.__insertionAdapterOfContentDetailEpisodeSortEntity = object : EntityInsertionAdapter<ContentDetailEpisodeSortEntity>(__db) {
            // seriesCode is the table's primary key, so OR REPLACE overwrites instead of failing:
            // saving LATEST and then OLDEST for series "A" leaves one row holding OLDEST.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `contentDetailEpisodeSort` (`seriesCode`,`episodeSortType`) VALUES (?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ContentDetailEpisodeSortEntity) {
                statement.bindString(1, entity.seriesCode)
                // The text written here must match the strings that getContentDetailSortType
                // compares against, or later reads of this row throw.
                val _tmp: String = when (entity.episodeSortType) {
                    SortOrder.LATEST -> "LATEST"
                    SortOrder.OLDEST -> "OLDEST"
                }
                statement.bindString(2, _tmp)
            }
        }
    }

    /**
     * Suspends until the row is written; passing true tells Room this callable runs as a
     * transaction.
     */
    public override suspend fun setContentDetailEpisodeSortType(sortType: ContentDetailEpisodeSortEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // setTransactionSuccessful runs only after the insert, so an insert that throws
            // reaches endTransaction uncommitted and is rolled back.
            __db.beginTransaction()
            try {
                __insertionAdapterOfContentDetailEpisodeSortEntity.insert(sortType)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Emits null while the series has no row, and the stored order once it has one.
     */
    public override fun getContentDetailSortType(seriesCode: String): Flow<SortOrder?> {
        val _sql: String = "SELECT episodeSortType FROM contentDetailEpisodeSort WHERE seriesCode = ?"
        // The statement taken from Room's pool is bound once here and reused by every re-run of
        // the query below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, seriesCode)
        // The Flow query does not run inside a transaction, and only changes to the named table
        // trigger a re-run.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("contentDetailEpisodeSort"), object : Callable<SortOrder?> {
            public override fun call(): SortOrder? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: SortOrder?
                    if (_cursor.moveToFirst()) {
                        val _tmp: SortOrder?
                        val _tmpEpisodeSortType: String?
                        if (_cursor.isNull(0)) {
                            _tmpEpisodeSortType = null
                        } else {
                            _tmpEpisodeSortType = _cursor.getString(0)
                        }
                        _tmp = if (_tmpEpisodeSortType == null) {
                            null
                        } else {
                            when {
                                _tmpEpisodeSortType == "LATEST" -> {
                                    SortOrder.LATEST
                                }

                                _tmpEpisodeSortType == "OLDEST" -> {
                                    SortOrder.OLDEST
                                }

                                else -> {
                                    // Any stored text other than the two enum names throws here,
                                    // and the exception reaches the collector of the Flow.
                                    throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpEpisodeSortType)
                                }
                            }
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed even when the mapping above throws.
                    _cursor.close()
                }
            }

            // The pooled statement is released only when this callable is finalized, not when
            // collection of the Flow stops.
            fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * No type converters are needed because the enum is converted inline in both directions.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
