/*
 * Declares the on-device event store: saving, reading one bounded batch, counting fresh and stale
 * events, deleting specific or stale events, and exposing the batch size.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventEntity

internal interface EventsLocalDataSource {
    suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity>

    suspend fun getEvents(): Collection<EventEntity>

    suspend fun getEventsCount(): Int

    suspend fun getStaleEventsCount(): Int

    suspend fun deleteEvents(events: Collection<EventEntity>)

    suspend fun deleteStaleEvents()

    fun getEventQueryLimit(): Int
}
