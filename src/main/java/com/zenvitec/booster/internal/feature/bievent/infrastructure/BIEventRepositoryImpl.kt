/*
 * Sends events in batches. Each sendEvent saves the event locally, and only after that save
 * succeeds does it push the event into a subject. The stream on that subject fires every 30
 * seconds or after 30 events. It then reads the stored events, uploads them, and deletes them
 * locally only after the upload succeeds. Each step swallows its own errors, so one failure never
 * ends the stream, and rows that were not uploaded stay stored.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@BoosterBIScope
class BIEventRepositoryImpl(
    internal val remoteDataSource: RemoteEventDataSource,
    @BIEvent internal val localDataSource: LocalEventDataSource,
) : EventRepository {
    internal val eventSubject = PublishSubject.create<Event>().toSerialized()
    private val subscription: Disposable

    init {
        subscription = eventSubject.observeOn(Schedulers.io())
            .buffer(FLUSH_TIME, TimeUnit.MILLISECONDS, FLUSH_COUNT)
            .flatMapMaybe { localDataSource.fetchEvents().toMaybe().onErrorComplete() }
            .filter { it.isNotEmpty() }.flatMapMaybe { events -> remoteDataSource.insertEvents(events).toMaybe().onErrorComplete() }
            .flatMapCompletable { events -> localDataSource.deleteEvents(events).onErrorComplete() }
            .subscribe({}, { error ->
                // no op
            })
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe({ eventSubject.onNext(event) }, {
                // no op
            })
    }

    companion object {
        private const val FLUSH_TIME = 1000L * 30
        private const val FLUSH_COUNT = 30
    }
}
