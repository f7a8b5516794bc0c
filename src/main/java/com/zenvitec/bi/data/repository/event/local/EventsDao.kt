/*
 * Contract for the events table: reads and counts bounded by a creation-time cutoff, batch
 * inserts, and deletes by id or by staleness, all returned as RxJava types.
 */
package com.zenvitec.bi.data.repository.event.local

import io.reactivex.Completable
import com.zenvitec.bi.data.model.EventData
import io.reactivex.Single

internal interface EventsDao {
    fun getEvents(from: Long, limit: Int): Single<List<EventData>>

    fun getEventsCount(from: Long): Single<Int>

    fun getStaleEventsCount(upperBound: Long): Single<Int>

    fun insertEvent(eventData: Collection<EventData>): Completable

    fun deleteEvents(ids: List<Int>): Completable

    fun deleteStaleEvents(upperBound: Long, limit: Int): Completable
}
