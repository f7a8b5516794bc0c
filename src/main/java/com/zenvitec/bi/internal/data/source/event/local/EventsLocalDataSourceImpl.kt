/*
 * Backs EventsLocalDataSource with EventsDao, recomputing a cutoff of now minus one day on each
 * call. Newer rows are read and counted, while older ones count as stale and are deleted in
 * batches of MAX_EVENTS_COUNT.
 */
package com.zenvitec.bi.internal.data.source.event.local

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import kotlin.time.Duration.Companion.days

internal class EventsLocalDataSourceImpl(
    private val dao: EventsDao,
    private val eventFilter: EventFilter
) : EventsLocalDataSource {

    override suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity> {
        // Only what filterOut returns is stored, yet the whole input is returned to the caller.
        dao.insertEvent(eventFilter.filterOut(events.toMutableList()))
        return events
    }

    /**
     * At now = 100,000,000 ms the cutoff is 13,600,000 ms, and up to 300 rows created after it
     * come back oldest first.
     */
    override suspend fun getEvents(): Collection<EventEntity> =
        dao.getEvents(System.currentTimeMillis() - 1.days.inWholeMilliseconds, MAX_EVENTS_COUNT)

    override suspend fun getEventsCount(): Int = dao.getEventsCount(System.currentTimeMillis() - 1.days.inWholeMilliseconds)

    override suspend fun getStaleEventsCount(): Int = dao.getStaleEventsCount(System.currentTimeMillis() - 1.days.inWholeMilliseconds)

    override suspend fun deleteEvents(events: Collection<EventEntity>) =
        dao.deleteEvents(events.map { it.id })

    override suspend fun deleteStaleEvents() {
        // Each call removes at most 300 stale rows, so a backlog of 700 needs three calls.
        dao.deleteStaleEvents(System.currentTimeMillis() - 1.days.inWholeMilliseconds, getEventQueryLimit())
    }

    companion object {
        const val TAG = "EventsLocalDataSource"

        const val MAX_EVENTS_COUNT = 300
    }

    override fun getEventQueryLimit(): Int {
        return MAX_EVENTS_COUNT
    }

}
