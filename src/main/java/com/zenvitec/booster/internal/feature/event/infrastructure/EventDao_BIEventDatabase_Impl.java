/*
 * Implements EventDao on top of a RoomDatabase table named events. Writes go through an insert
 * adapter and a delete-until statement, both created once and shared by every call, while reads
 * build RoomSQLiteQuery objects when the method is called. Each method returns an RxJava
 * Completable, Maybe or Single whose callable does the database work only when subscribed, and
 * runs again on each new subscription. Writes run inside a transaction, and reads map cursor rows
 * column by column into EventLocalDto.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class EventDao_BIEventDatabase_Impl implements EventDao {
  /**
   * The single database used by every query, statement and transaction in this DAO.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertEvent call.
   */
  public final EventInsertionAdapter __insertionAdapterOfEventLocalDto;

  /**
   * One shared statement that deleteUntil acquires and releases on each run.
   */
  public final EventDeleteUntilStatement __deleteUntilStatement;

  public EventDao_BIEventDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLocalDto = new EventInsertionAdapter(__db);
    this.__deleteUntilStatement = new EventDeleteUntilStatement(__db);
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> eventLocalDtoModels) {
    // fromCallable defers the insert until subscription, and returning null from a Callable<Void>
    // signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go in one transaction, so either the whole collection is written or, if any row
        // fails, none is.
        __db.beginTransaction();
        try {
          // The adapter's INSERT OR REPLACE means an event whose id already exists overwrites the
          // stored row instead of failing.
          __insertionAdapterOfEventLocalDto.insert(eventLocalDtoModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Without setTransactionSuccessful having run, endTransaction rolls back, so an
          // exception leaves the table unchanged.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteEvents(final List<String> idList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The SQL needs one placeholder per id, for example three ids give DELETE FROM events
        // WHERE id IN (?,?,?), so it is built and compiled fresh on each subscription.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM events WHERE id IN (");
        final int _inputSize = idList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1 and follow the placeholder order, which is the list's
        // iteration order.
        int _argIndex = 1;
        for (String _item : idList) {
          // A null entry is bound as SQL NULL, which matches no row because a comparison with NULL
          // is never true.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Statement compilation and binding happen before the transaction; only the delete itself
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUntil(final long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken for this run and must be released afterwards so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __deleteUntilStatement.acquire();
        int _argIndex = 1;
        // Deletes rows with created_at strictly below the bound value: with 1000, a row at 999
        // goes and a row at 1000 stays.
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release sits in finally, after endTransaction, so the statement is returned even when
          // the delete throws.
          __deleteUntilStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<EventLocalDto> fetchEvent() {
    // Returns one row, the one with the smallest fetched_at, with ties broken by the smallest
    // created_at.
    final String _sql = "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1";
    // The query is acquired once per fetchEvent call, not per subscription, and is released in the
    // callable's finalize, only after the Maybe is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<EventLocalDto>() {
      @Override
      public EventLocalDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws instead of reading the
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFetchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fetched_at");
          final EventLocalDto _result;
          // On an empty table the callable returns null, which Maybe.fromCallable turns into
          // completion with no value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            // The two long columns are read without a null check, unlike the text columns above.
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpFetchedAt;
            _tmpFetchedAt = _cursor.getLong(_cursorIndexOfFetchedAt);
            _result = new EventLocalDto(_tmpId,_tmpUserId,_tmpName,_tmpValues,_tmpCreatedAt,_tmpFetchedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> fetchEventCount() {
    // COUNT without GROUP BY always yields one row, so an empty table gives 0 and not the
    // empty-result error below.
    final String _sql = "SELECT COUNT(id) FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A missing or NULL count is turned into an EmptyResultSetException, which the Single
          // delivers as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int count) {
    // Returns up to count rows, oldest created_at first; for example, count 50 against 120 stored
    // rows gives the 50 oldest.
    final String _sql = "SELECT * FROM events ORDER BY created_at LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound when fetchEvents is called, so every subscription to this Single reuses
    // the same count.
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<EventLocalDto>>() {
      @Override
      public List<EventLocalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFetchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fetched_at");
          // The list is presized to the cursor's row count, so it matches the number of rows
          // returned.
          final List<EventLocalDto> _result = new ArrayList<EventLocalDto>(_cursor.getCount());
          // Iteration starts before the first row, so an empty table produces an empty list and
          // not an error.
          while(_cursor.moveToNext()) {
            final EventLocalDto _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpFetchedAt;
            _tmpFetchedAt = _cursor.getLong(_cursorIndexOfFetchedAt);
            _item = new EventLocalDto(_tmpId,_tmpUserId,_tmpName,_tmpValues,_tmpCreatedAt,_tmpFetchedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
