/*
 * The contract shared by the local and remote event stores: save, fetch, delete, count, and purge
 * stale events. eventQueryLimit is the page size the repository divides counts by.
 */
package com.zenvitec.bi.data.repository.event

import com.zenvitec.bi.data.model.EventData
import io.reactivex.Completable
import io.reactivex.Single

interface EventsDataSource {
    fun saveEvents(events: Collection<EventData>): Single<Collection<EventData>>
    fun getEvents(): Single<List<EventData>>
    fun deleteEvents(events: Collection<EventData>): Completable
    fun deleteStaleEvents(): Completable
    fun getEventsCount(): Single<Int>
    val eventQueryLimit: Int
    fun getStaleEventsCount(): Single<Int>

    interface OnEventsSavedListener {
        fun onEventsSaved(events: Collection<EventData>)
        fun onFailure(error: Throwable?)
    }
}
