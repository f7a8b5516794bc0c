package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class LocalEventDataSource(private val eventDatabase: EventDatabase) {

    fun deleteEvents(events: Collection<Event>): Completable {
        val ids = events.map { it.id }
        return eventDatabase.eventDao().deleteEvents(ids)
    }

    fun deleteExpired(): Completable {
        // 86400000 ms is 24 hours, so events stored more than a day ago are removed before
        // sending.
        val expiredUntil = System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS
        return eventDatabase.eventDao().deleteUntil(expiredUntil)
    }

    fun fetchEvent(): Maybe<Event> {
        return eventDatabase
            .eventDao()
            .fetchEvent()
            .flatMap { dto ->
                val updatedDto = dto.copy(fetchedAt = System.currentTimeMillis())
                eventDatabase
                    .eventDao()
                    .insertEvent(listOf(updatedDto))
                    .andThen(Maybe.just(dto))
            }
            .map { dto -> dto.toModel() }
    }

    fun fetchEventCount(): Single<Int> {
        return eventDatabase.eventDao().fetchEventCount()
    }

    fun fetchEvents(): Single<List<Event>> {
        // Limited to 300 rows per call.
        return eventDatabase.eventDao().fetchEvents(MAX_EVENTS_COUNT)
            .flatMap { events -> Observable.fromIterable(events).map { it.toModel() }.toList() }
    }

    fun insertEvents(events: Collection<Event>): Completable {
        val dtos = events.map { it.toLocalDto() }
        return eventDatabase.eventDao().insertEvent(dtos)
    }

    companion object {
        const val EXPIRED_TIME_MILLISECONDS = 86400000
        const val MAX_EVENTS_COUNT = 300
    }
}
