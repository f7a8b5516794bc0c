/*
 * Room access to the events table as RxJava streams, through which callers insert events, read a
 * limited batch or count them, delete rows by id and prune old rows.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface EventDao {
    /**
     * A row whose id already exists is kept and the new one is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvent(eventData: Collection<EventLocalDto>): Completable

    @Query(value = "DELETE FROM events WHERE id IN (:ids)")
    fun deleteEvents(ids: List<String>): Completable

    @Query(value = "SELECT * FROM events LIMIT :limit")
    fun fetchEvents(limit: Int): Single<List<EventLocalDto>>

    @Query(value = "SELECT * FROM events")
    fun fetchEvent(): Maybe<EventLocalDto>

    @Query(value = "SELECT COUNT(*) FROM events")
    fun fetchEventCount(): Single<Int>

    /**
     * The comparison is strict, so a row created exactly at date survives.
     */
    @Query(value = "DELETE FROM events WHERE created_at < :date")
    fun deleteUntil(date: Long): Completable
}
