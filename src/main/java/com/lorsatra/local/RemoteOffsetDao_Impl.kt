/*
 * Stores and reads one paging-offset row per page type in the remote_offset table, for the
 * RemotePageDao contract. Writes go through an insertion adapter and a shared delete statement,
 * both built once in init and reused by every call. Each write runs inside a database transaction,
 * and endTransaction always runs in a finally block. delete and get return Rx types that do
 * nothing until subscribed; insert and deleteByPageType block the calling thread.
 */
package com.lorsatra.local

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.local.RemotePage
import app.local.RemotePageDao
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Callable

public class RemoteOffsetDao_Impl(
  __db: RoomDatabase,
) : RemotePageDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRemotePage: EntityInsertionAdapter<RemotePage>

  private val __preparedStmtOfDeleteByPageType: SharedSQLiteStatement

  init {
    this.__db = __db
    // Built once per DAO instance so every insert and every delete reuse the same statement
    // objects.
    this.__insertionAdapterOfRemotePage = RemoteOffsetInsertAdapter(__db)
    this.__preparedStmtOfDeleteByPageType = RemoteOffsetDeleteStatement(__db)
  }

  public override fun insert(remoteOffset: RemotePage) {
    // Refuses this blocking call if a suspending transaction is already active.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Uses INSERT OR REPLACE, so a row that conflicts on a unique constraint is replaced rather
      // than causing an error.
      __insertionAdapterOfRemotePage.insert(remoteOffset)
      __db.setTransactionSuccessful()
    } finally {
      // If the insert threw, setTransactionSuccessful was skipped and ending the transaction rolls
      // it back.
      __db.endTransaction()
    }
  }

  public override fun delete(domainType: String): Completable {
    // The deletion is deferred; nothing touches the database until the Completable is subscribed,
    // and it runs again on each subscription.
    val _result: Completable = Completable.fromCallable(object : Callable<Void?> {
      public override fun call(): Void? {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPageType.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, domainType)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Releases the shared statement even if the delete or the transaction fails, so later
          // calls can acquire it again.
          __preparedStmtOfDeleteByPageType.release(_stmt)
        }
      }
    })
    return _result
  }

  /**
   * Blocking counterpart of delete, with the same statement, binding and transaction handling.
   */
  public override fun deleteByPageType(domainType: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPageType.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, domainType)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByPageType.release(_stmt)
    }
  }

  public override fun get(domainType: String): Single<RemotePage> {
    val _sql: String = "SELECT * FROM remote_offset WHERE page_type = ?"
    // The argument is bound here, when get is called, so every subscription queries the same page
    // type.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, domainType)
    val _result: Single<RemotePage> = RxRoom.createSingle(object : Callable<RemotePage> {
      public override fun call(): RemotePage {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPageType: Int = getColumnIndexOrThrow(_cursor, "page_type")
          val _cursorIndexOfNextOffset: Int = getColumnIndexOrThrow(_cursor, "next_offset")
          val _result: RemotePage?
          if (_cursor.moveToFirst()) {
            val _tmpPageType: String
            _tmpPageType = _cursor.getString(_cursorIndexOfPageType)
            val _tmpNextPage: Int?
            if (_cursor.isNull(_cursorIndexOfNextOffset)) {
              _tmpNextPage = null
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextOffset)
            }
            _result = RemotePage(_tmpPageType, _tmpNextPage)
          } else {
            _result = null
          }
          if (_result == null) {
            // No matching row makes the Single fail with EmptyResultSetException instead of
            // emitting a value.
            throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is released only when this callable is garbage-collected, which lets
      // repeated subscriptions reuse the bound query.
      protected fun finalize() {
        _statement.release()
      }
    })
    return _result
  }

  private class RemoteOffsetInsertAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<RemotePage>(database) {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `remote_offset` (`page_type`,`next_offset`) VALUES (?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: RemotePage) {
      statement.bindString(1, entity.pageType)
      val _tmpNextPage: Int? = entity.nextPage
      // A null nextPage is written as SQL NULL; otherwise it is widened, so 20 is bound as 20L.
      if (_tmpNextPage == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpNextPage.toLong())
      }
    }
  }

  private class RemoteOffsetDeleteStatement(
    database: RoomDatabase,
  ) : SharedSQLiteStatement(database) {
    protected override fun createQuery(): String {
      val _query: String = "DELETE FROM remote_offset WHERE page_type = ?"
      return _query
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
