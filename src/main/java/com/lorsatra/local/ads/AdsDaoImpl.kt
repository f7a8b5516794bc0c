package com.lorsatra.local.ads

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import ads.AdToUpdate
import ads.AdsEntity
import java.util.concurrent.Callable

/**
 * The `ads` table of [AdsDataBase_Impl]. Inserting an ad that is already stored keeps the stored
 * row (with its dismissal time); [upsert] then refreshes its other fields through [updateAds].
 */
@Suppress("UNCHECKED_CAST")
class AdsDaoImpl(
    private val __db: RoomDatabase
) : AdsDao {
  private val __insertionAdapterOfAdsEntity: EntityInsertionAdapter<AdsEntity> =
      object : EntityInsertionAdapter<AdsEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `ads` (`id`,`title`,`imageUrl`,`actionUrl`,`priority`,`neverSeeAgainTimeStamp`) VALUES (?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: AdsEntity) {
      statement.bindLong(1, entity.id.toLong())
      val _tmpTitle: String? = entity.title
      if (_tmpTitle == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpTitle)
      }
      statement.bindString(3, entity.imageUrl)
      val _tmpActionUrl: String? = entity.actionUrl
      if (_tmpActionUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpActionUrl)
      }
      statement.bindLong(5, entity.priority.toLong())
      statement.bindLong(6, entity.neverSeeAgainTimeStamp)
    }
  }

  /**
   * Updates every column but the dismissal time, so a refreshed ad stays hidden as long as it was.
   */
  private val __updateAdapterOfAdToUpdateAsAdsEntity: EntityDeletionOrUpdateAdapter<AdToUpdate> =
      object : EntityDeletionOrUpdateAdapter<AdToUpdate>(__db) {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `ads` SET `id` = ?,`title` = ?,`imageUrl` = ?,`actionUrl` = ?,`priority` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: AdToUpdate) {
      statement.bindLong(1, entity.id.toLong())
      val _tmpTitle: String? = entity.title
      if (_tmpTitle == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpTitle)
      }
      statement.bindString(3, entity.imageUrl)
      val _tmpActionUrl: String? = entity.actionUrl
      if (_tmpActionUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpActionUrl)
      }
      statement.bindLong(5, entity.priority.toLong())
      statement.bindLong(6, entity.id.toLong())
    }
  }

  private val __preparedStmtOfUpdateNeverSeeAgain: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "UPDATE ads SET neverSeeAgainTimeStamp = ? WHERE id = ?"
  }

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM ads"
  }

  public override suspend fun insertAds(list: List<AdsEntity>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAdsEntity.insert(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateAds(list: List<AdToUpdate>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfAdToUpdateAsAdsEntity.handleMultiple(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateNeverSeeAgain(id: Int, neverSeeAgainTimeStamp: Long): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateNeverSeeAgain.acquire()
      _stmt.bindLong(1, neverSeeAgainTimeStamp)
      _stmt.bindLong(2, id.toLong())
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateNeverSeeAgain.release(_stmt)
      }
    }
  })

  /**
   * In priority order, so the ad listed first by the server comes first.
   */
  public override suspend fun getAds(): List<AdsEntity> {
    val _sql: String = "SELECT * FROM ads ORDER BY priority ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, null, object : Callable<List<AdsEntity>> {
      public override fun call(): List<AdsEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
          val _cursorIndexOfActionUrl: Int = getColumnIndexOrThrow(_cursor, "actionUrl")
          val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
          val _cursorIndexOfNeverSeeAgainTimeStamp: Int = getColumnIndexOrThrow(_cursor, "neverSeeAgainTimeStamp")
          val _result: MutableList<AdsEntity> = ArrayList<AdsEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpTitle: String? = if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(_cursorIndexOfTitle)
            val _tmpActionUrl: String? = if (_cursor.isNull(_cursorIndexOfActionUrl)) null else _cursor.getString(_cursorIndexOfActionUrl)
            val _item = AdsEntity(
                _cursor.getInt(_cursorIndexOfId),
                _tmpTitle,
                _cursor.getString(_cursorIndexOfImageUrl),
                _tmpActionUrl,
                _cursor.getInt(_cursorIndexOfPriority),
                _cursor.getLong(_cursorIndexOfNeverSeeAgainTimeStamp),
            )
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Deletes the ads whose id is not in [list] (the ads the server no longer lists); an empty list
   * deletes them all.
   */
  public override suspend fun removeExpire(list: List<Int>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("DELETE FROM ads WHERE id NOT IN (")
      val _inputSize: Int = list.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      for (_item: Int in list) {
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

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
