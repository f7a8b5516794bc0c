/*
 * Implements LogDao over Room for the event_log_data table. One insertion adapter and one shared
 * delete statement are built per instance and reused by every insert and clear call. insert is a
 * suspending write wrapped in a transaction. clear is blocking and refuses to run inside a
 * suspending transaction. getAllLogs returns a Flow that re-queries the whole table each time Room
 * reports a write to it.
 */
package app.eventlog.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import data.eventlog.EventLogDataEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class EventLogDaoImpl(
    private val __db: RoomDatabase
) : LogDao {
  private val __insertionAdapterOfEventLogDataEntity: EntityInsertionAdapter<EventLogDataEntity> =
      object : EntityInsertionAdapter<EventLogDataEntity>(__db) {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id is
    // stored as given, and a clash with an existing row aborts the insert.
    public override fun createQuery(): String =
        "INSERT OR ABORT INTO `event_log_data` (`id`,`eventId`,`eventName`,`parameters`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: EventLogDataEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.eventId.toLong())
      statement.bindString(3, entity.eventName)
      // parameters is nullable, so column 4 gets an explicit NULL when it is absent.
      val _tmpParameters: String? = entity.parameters
      if (_tmpParameters == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpParameters)
      }
    }
  }

  /**
   * The compiled statement is shared, so each user must acquire it and release it afterwards.
   */
  private val __deleteAdapterOfEventLogDataEntity: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM event_log_data"
  }

  /**
   * true runs the block on Room's transaction dispatcher, and the explicit begin/end still rolls
   * the insert back if it throws.
   */
  public override suspend fun insert(logData: EventLogDataEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfEventLogDataEntity.insert(logData)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun clear() {
    // Fails fast when called inside a suspending transaction, which this blocking call cannot take
    // part in.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __deleteAdapterOfEventLogDataEntity.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Release sits in the outer finally, so the shared statement is returned even when the
      // delete or the transaction throws.
      __deleteAdapterOfEventLogDataEntity.release(_stmt)
    }
  }

  public override fun getAllLogs(): Flow<List<EventLogDataEntity>> {
    val _sql: String = "SELECT * FROM event_log_data"
    // The query has zero bind arguments and is acquired once, then reused by every rerun of the
    // flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false runs each query outside a transaction. The table list makes Room re-emit after any
    // write to event_log_data, including insert and clear.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("event_log_data"), object :
        Callable<List<EventLogDataEntity>> {
      // The pooled query is released only when this callable is garbage-collected, because the
      // flow may rerun it any number of times.
      public fun finalize() {
        _statement.release()
      }

      public override fun call(): List<EventLogDataEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by column name on each run, and a missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_cursor, "eventId")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParameters: Int = getColumnIndexOrThrow(_cursor, "parameters")
          // The list is presized from the row count, so an empty table yields an empty list rather
          // than null.
          val _result: MutableList<EventLogDataEntity> = ArrayList<EventLogDataEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EventLogDataEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpEventId: Int
            _tmpEventId = _cursor.getInt(_cursorIndexOfEventId)
            val _tmpEventName: String
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            val _tmpParameters: String?
            if (_cursor.isNull(_cursorIndexOfParameters)) {
              _tmpParameters = null
            } else {
              _tmpParameters = _cursor.getString(_cursorIndexOfParameters)
            }
            _item = EventLogDataEntity(_tmpId,_tmpEventId,_tmpEventName,_tmpParameters)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close()
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed because every column maps directly to a Long, Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
