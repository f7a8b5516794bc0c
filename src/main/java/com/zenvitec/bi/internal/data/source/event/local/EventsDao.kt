/*
 * Room queries on the events table, all keyed on created_at: a cutoff passed in by the caller
 * splits rows into newer ones to read and count, and older-or-equal ones to count and delete.
 */
package com.zenvitec.bi.internal.data.source.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvitec.bi.internal.data.model.event.EventEntity

@Dao
interface EventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(eventData: Collection<EventEntity>)

    /**
     * The cutoff is exclusive, and rows come back oldest first, at most limit of them.
     */
    @Query("SELECT * FROM events WHERE created_at > :from ORDER BY created_at LIMIT :limit")
    suspend fun getEvents(from: Long, limit: Int): List<EventEntity>

    @Query("SELECT count(*) FROM events WHERE created_at > :from ORDER BY created_at")
    suspend fun getEventsCount(from: Long): Int

    @Query("SELECT count(*) FROM events WHERE created_at <= :upperBound ORDER BY created_at")
    suspend fun getStaleEventsCount(upperBound: Long): Int

    @Query("DELETE FROM events WHERE id in (:ids)")
    suspend fun deleteEvents(ids: List<Int>)

    /**
     * The subquery picks at most limit of the oldest stale rows, so one call deletes a bounded
     * batch.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at <= :upperBound ORDER BY created_at LIMIT :limit)")
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int)
}
