/*
 * Row shape of the events table: values holds the event map as a JSON string, and fetched_at is
 * the column added by the 1 to 2 migration.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class EventLocalDto(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String?,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "values") val values: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "fetched_at") val fetchedAt: Long
)
