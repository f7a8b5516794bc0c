/*
 * Writes EventLocalDto objects into the events table, one row per object, by binding its six
 * fields to the positional parameters of a single insert statement that the adapter reuses.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class EventInsertionAdapter extends EntityInsertionAdapter<EventLocalDto> {
  public EventInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row whose id already exists is replaced, so inserting the same event
    // twice leaves one row.
    return "INSERT OR REPLACE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, EventLocalDto value) {
    // Indexes 1 to 4 follow the column list order, and null strings are stored as SQL NULL instead
    // of throwing.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUserId());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getValues() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getValues());
    }
    // The timestamps are primitive longs, so they are bound directly with no null case.
    stmt.bindLong(5, value.getCreatedAt());
    stmt.bindLong(6, value.getFetchedAt());
  }
}
