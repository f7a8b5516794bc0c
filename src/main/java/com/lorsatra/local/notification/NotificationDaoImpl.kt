/*
 * Implements NotificationDao on a RoomDatabase with statements prepared once in init and reused
 * for every call. insert writes a list of entities in one transaction, replacing rows whose id
 * already exists. read sets one row's status to 'read', and clearAll empties the table.
 * pagingSource pages every row back into entities. Both the write path (bind) and the read path
 * (convertRows) go through the same JsonConverter instance for the media, gridMedias and relations
 * columns, so a change to one conversion must be matched by the other.
 */
package com.lorsatra.local.notification

import android.database.Cursor
import app.cache.json.JsonConverter
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import app.notification.NotificationDao
import app.notification.NotificationEntity
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorsatra.domain.cell.entity.relation.Relation
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class NotificationDaoImpl(
  __db: RoomDatabase
) : NotificationDao {
  /**
   * The database that owns every statement and transaction here; the adapters built in init are
   * bound to it as well.
   */
  private val __db: RoomDatabase

  /**
   * Turns media, gridMedias and relations into JSON text in bind and parses that text back in
   * convertRows.
   */
  private val __converters: JsonConverter = JsonConverter()

  /**
   * Binds one NotificationEntity per row; insert hands it the whole list inside a single
   * transaction.
   */
  private val __insertionAdapterOfNotificationEntity: EntityInsertionAdapter<NotificationEntity>

  /**
   * A reusable UPDATE statement; each call must acquire it and release it in a finally block so
   * the next caller gets it back.
   */
  private val __preparedStmtOfRead: SharedSQLiteStatement

  private val __preparedStmtOfClearAll: SharedSQLiteStatement
  /**
   * Prepares the insert adapter and both shared statements; their SQL is compiled when they are
   * first used.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfNotificationEntity = object : EntityInsertionAdapter<NotificationEntity>(__db) {
      // OR REPLACE means an existing id is overwritten in full, and within one list the last
      // entity with a given id wins. The placeholder order must match the bind indexes 1 to 11
      // below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notification` (`id`,`cellType`,`title`,`subtitle`,`altText`,`category`,`humanizedReceivedAt`,`media`,`gridMedias`,`relations`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.cellType)
        statement.bindString(3, entity.title)
        // subtitle is the only plain nullable column, so a null value is written as SQL NULL
        // rather than passed to bindString.
        if (entity.subtitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.subtitle)
        }
        statement.bindString(5, entity.altText)
        statement.bindString(6, entity.category)
        statement.bindString(7, entity.humanizedReceivedAt)
        // The converter returns a nullable String, and a null result is stored as NULL;
        // convertRows maps NULL back to a null media.
        val _tmpMedia: String? = __converters.mediaToJson(entity.media)
        if (_tmpMedia == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpMedia)
        }
        val _tmpGridMedias: String? = __converters.mediaWithTypeListToJson(entity.gridMedias)
        if (_tmpGridMedias == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpGridMedias)
        }
        // relations is bound with bindString and never as NULL, which is why convertRows treats a
        // null parse result as an error.
        statement.bindString(10, __converters.listToJson(entity.relations))
        statement.bindString(11, entity.status)
      }
    }
    this.__preparedStmtOfRead = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The status literal is fixed in the SQL and only id is bound. An unknown id updates zero
        // rows without raising an error.
        val _query: String = "UPDATE notification SET status = 'read' WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // No WHERE clause, so every notification row is removed.
        val _query: String = "DELETE FROM notification"
        return _query
      }
    }
  }

  /**
   * If any row fails, endTransaction runs without setTransactionSuccessful and the whole batch
   * rolls back. An empty list commits with no change.
   */
  public override suspend fun insert(entities: List<NotificationEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNotificationEntity.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The id is bound before the try block. The outer finally releases the statement even when the
   * update throws.
   */
  public override suspend fun read(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfRead.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfRead.release(_stmt)
      }
    }
  })

  /**
   * Runs the shared DELETE inside its own transaction and releases the statement in every case.
   */
  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearAll.release(_stmt)
      }
    }
  })

  /**
   * LimitOffsetPagingSource adds LIMIT/OFFSET to this query and watches the "notification" table,
   * so any write above invalidates the source. With no ORDER BY, row order is whatever SQLite
   * returns.
   */
  public override fun pagingSource(): PagingSource<Int, NotificationEntity> {
    val _rawQuery: String = "SELECT * FROM notification"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_rawQuery, 0)
    return object : LimitOffsetPagingSource<NotificationEntity>(_statement, __db, "notification") {
      protected override fun convertRows(cursor: Cursor): List<NotificationEntity> {
        // Column positions are looked up by name once per page load; getColumnIndexOrThrow fails
        // if a column is absent.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfCellType: Int = getColumnIndexOrThrow(cursor, "cellType")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(cursor, "subtitle")
        val _cursorIndexOfAltText: Int = getColumnIndexOrThrow(cursor, "altText")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(cursor, "category")
        val _cursorIndexOfHumanizedReceivedAt: Int = getColumnIndexOrThrow(cursor, "humanizedReceivedAt")
        val _cursorIndexOfMedia: Int = getColumnIndexOrThrow(cursor, "media")
        val _cursorIndexOfGridMedias: Int = getColumnIndexOrThrow(cursor, "gridMedias")
        val _cursorIndexOfRelations: Int = getColumnIndexOrThrow(cursor, "relations")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(cursor, "status")
        // Presized to the cursor's row count, since every row becomes exactly one entity.
        val _result: MutableList<NotificationEntity> = ArrayList<NotificationEntity>(cursor.getCount())
        while (cursor.moveToNext()) {
          val _item: NotificationEntity
          val _tmpId: String
          _tmpId = cursor.getString(_cursorIndexOfId)
          val _tmpCellType: String
          _tmpCellType = cursor.getString(_cursorIndexOfCellType)
          val _tmpTitle: String
          _tmpTitle = cursor.getString(_cursorIndexOfTitle)
          val _tmpSubtitle: String?
          if (cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle)
          }
          val _tmpAltText: String
          _tmpAltText = cursor.getString(_cursorIndexOfAltText)
          val _tmpCategory: String
          _tmpCategory = cursor.getString(_cursorIndexOfCategory)
          val _tmpHumanizedReceivedAt: String
          _tmpHumanizedReceivedAt = cursor.getString(_cursorIndexOfHumanizedReceivedAt)
          val _tmpMedia: MediaEntity?
          val _tmp: String?
          if (cursor.isNull(_cursorIndexOfMedia)) {
            _tmp = null
          } else {
            _tmp = cursor.getString(_cursorIndexOfMedia)
          }
          if (_tmp == null) {
            _tmpMedia = null
          } else {
            _tmpMedia = __converters.jsonToMedia(_tmp)
          }
          val _tmpGridMedias: List<MediaWithTypeEntity>?
          val _tmp_1: String?
          if (cursor.isNull(_cursorIndexOfGridMedias)) {
            _tmp_1 = null
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfGridMedias)
          }
          if (_tmp_1 == null) {
            _tmpGridMedias = null
          } else {
            _tmpGridMedias = __converters.jsonToMediaWithTypeList(_tmp_1)
          }
          val _tmpRelations: List<Relation>
          val _tmp_2: String
          _tmp_2 = cursor.getString(_cursorIndexOfRelations)
          // Relations is non-null in the entity, so a null parse result throws
          // IllegalStateException and fails the whole page load.
          val _tmp_3: List<Relation>? = __converters.jsonToList(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
          } else {
            _tmpRelations = _tmp_3
          }
          val _tmpStatus: String
          _tmpStatus = cursor.getString(_cursorIndexOfStatus)
          // Arguments follow the data class constructor order; reordering the entity's properties
          // requires the same change here.
          _item = NotificationEntity(_tmpId,_tmpCellType,_tmpTitle,_tmpSubtitle,_tmpAltText,_tmpCategory,_tmpHumanizedReceivedAt,_tmpMedia,_tmpGridMedias,_tmpRelations,_tmpStatus)
          _result.add(_item)
        }
        return _result
      }
    }
  }

  /**
   * Reports no database-level converters for this DAO, because it builds its own JsonConverter in
   * __converters.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
