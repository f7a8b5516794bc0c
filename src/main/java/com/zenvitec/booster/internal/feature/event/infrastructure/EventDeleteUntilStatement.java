/*
 * Shared, reusable DELETE statement that removes every event whose created_at is strictly below
 * the value bound at index 1 by the caller, as deleteUntil does between acquire and release.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventDeleteUntilStatement extends SharedSQLiteStatement {
  public EventDeleteUntilStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM events WHERE created_at < ?";
    return _query;
  }
}
