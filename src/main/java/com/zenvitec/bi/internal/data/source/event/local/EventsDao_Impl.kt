package com.zenvitec.bi.internal.data.source.event.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.zenvitec.bi.internal.data.model.event.EventEntity
import java.util.concurrent.Callable

@Suppress("ClassName", "RedundantVisibilityModifier")
class EventsDao_Impl(
    private val __db: RoomDatabase,
) : EventsDao {
    private val __insertionAdapterOfEventEntity: EntityInsertionAdapter<EventEntity> = object : EntityInsertionAdapter<EventEntity>(__db) {
        // An id of 0 becomes NULL, so SQLite assigns the next id (autoGenerate).
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `events` (`id`,`unit_id`,`type`,`name`,`attributes`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)"

        protected override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
            statement.bindLong(1, entity.id.toLong())
            entity.unitId.let { if (it == null) statement.bindNull(2) else statement.bindLong(2, it) }
            entity.type.let { if (it == null) statement.bindNull(3) else statement.bindString(3, it) }
            entity.name.let { if (it == null) statement.bindNull(4) else statement.bindString(4, it) }
            entity.attributes.let { if (it == null) statement.bindNull(5) else statement.bindString(5, it) }
            statement.bindLong(6, entity.createdAt)
        }
    }

    private val __preparedStmtOfDeleteStaleEvents: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        protected override fun createQuery(): String = "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at <= ? ORDER BY created_at LIMIT ?)"
    }

    public override suspend fun insertEvent(eventData: Collection<EventEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfEventEntity.insert(eventData)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun getEvents(from: Long, limit: Int): List<EventEntity> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE created_at > ? ORDER BY created_at LIMIT ?", 2)
        _statement.bindLong(1, from)
        _statement.bindLong(2, limit.toLong())
        return CoroutinesRoom.execute(__db, false, object : Callable<List<EventEntity>> {
            public override fun call(): List<EventEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfUnitId: Int = getColumnIndexOrThrow(_cursor, "unit_id")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfAttributes: Int = getColumnIndexOrThrow(_cursor, "attributes")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                    val _result: MutableList<EventEntity> = ArrayList(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(EventEntity(
                            _cursor.getInt(_cursorIndexOfId),
                            if (_cursor.isNull(_cursorIndexOfUnitId)) null else _cursor.getLong(_cursorIndexOfUnitId),
                            if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType),
                            if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
                            if (_cursor.isNull(_cursorIndexOfAttributes)) null else _cursor.getString(_cursorIndexOfAttributes),
                            _cursor.getLong(_cursorIndexOfCreatedAt),
                        ))
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun getEventsCount(from: Long): Int =
        count("SELECT count(*) FROM events WHERE created_at > ? ORDER BY created_at", from)

    public override suspend fun getStaleEventsCount(upperBound: Long): Int =
        count("SELECT count(*) FROM events WHERE created_at <= ? ORDER BY created_at", upperBound)

    private suspend fun count(_sql: String, bound: Long): Int {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, bound)
        return CoroutinesRoom.execute(__db, false, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun deleteEvents(ids: List<Int>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // One placeholder per id, e.g. three ids give "DELETE FROM events WHERE id in (?,?,?)".
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM events WHERE id in (")
            appendPlaceholders(_stringBuilder, ids.size)
            _stringBuilder.append(")")
            val _stmt: SupportSQLiteStatement = __db.compileStatement(_stringBuilder.toString())
            var _argIndex = 1
            for (_item: Int in ids) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteStaleEvents(upperBound: Long, limit: Int): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteStaleEvents.acquire()
            _stmt.bindLong(1, upperBound)
            _stmt.bindLong(2, limit.toLong())
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteStaleEvents.release(_stmt)
            }
        }
    })
}
