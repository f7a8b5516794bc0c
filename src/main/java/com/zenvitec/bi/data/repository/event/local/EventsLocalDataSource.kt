/*
 * Keeps events in the local database through the DAO, counting anything created more than 24 hours
 * before the call as stale. Each method computes its own cutoff from the current clock, so
 * separate calls use slightly different bounds; fresh-event reads and stale deletions are each
 * capped at 900 rows.
 */
package com.zenvitec.bi.data.repository.event.local

import io.reactivex.Completable
import com.zenvitec.bi.data.filter.EventFilter
import com.zenvitec.bi.data.model.EventData
import com.zenvitec.bi.data.repository.event.EventsDataSource
import io.reactivex.Single

internal class EventsLocalDataSource(
    private val dao: EventsDao,
    private val eventFilter: EventFilter,
) : EventsDataSource {

    companion object {
        private const val TAG = "EventsLocalDataSource"
        private const val MAX_EVENTS_COUNT: Int = 900
    }

    override fun getEvents(): Single<List<EventData>> {
        // events created more than a day ago count as stale
        val from = System.currentTimeMillis() - 86400000L
        return dao.getEvents(from = from, limit = MAX_EVENTS_COUNT)
    }

    override fun getEventsCount(): Single<Int> {
        val from = System.currentTimeMillis() - 86400000L
        return dao.getEventsCount(from)
    }

    override fun getStaleEventsCount(): Single<Int> {
        val from = System.currentTimeMillis() - 86400000L
        return dao.getStaleEventsCount(from)
    }

    override fun saveEvents(events: Collection<EventData>): Single<Collection<EventData>> {
        // The filter only narrows what is inserted; once the insert completes the Single emits the
        // full input, including events the filter dropped.
        val filteredEvents = eventFilter.filterOut(events)
        return dao.insertEvent(eventData = filteredEvents).toSingle { events }
    }

    override fun deleteEvents(events: Collection<EventData>): Completable {
        val ids = events.map { it.id }
        return dao.deleteEvents(ids = ids)
    }

    override fun deleteStaleEvents(): Completable {
        val from = System.currentTimeMillis() - 86400000L
        // At most eventQueryLimit (900) stale rows are removed per call.
        return dao.deleteStaleEvents(upperBound = from, limit = eventQueryLimit)
    }

    override val eventQueryLimit: Int
        get() = MAX_EVENTS_COUNT
}
