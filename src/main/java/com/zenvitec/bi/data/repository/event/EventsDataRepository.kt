/*
 * Stores each event locally and periodically uploads the stored backlog to a remote source.
 * saveEvent writes to the local store on a single-thread pool and then signals a processor. The
 * pipeline built in the constructor buffers those signals by time or count, purges stale rows, and
 * pages through stored events. It sends each page remotely and deletes whatever the remote call
 * returns. Every stage turns its errors into fallback values, so the long-lived subscription keeps
 * running.
 */
package com.zenvitec.bi.data.repository.event

import android.annotation.SuppressLint
import com.zenvitec.bi.data.model.mapper.EventDataEntityMapper
import com.zenvitec.bi.data.repository.app.AppInfoHolder
import com.zenvitec.bi.data.repository.event.remote.NetworkBlocker
import com.zenvitec.bi.domain.EventsRepository
import com.zenvitec.bi.entity.Event
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

@SuppressLint("CheckResult")
class EventsDataRepository(
    private val localDataSource: EventsDataSource,
    private val remoteDataSource: EventsDataSource,
    private val entityMapper: EventDataEntityMapper,
    private val appInfoHolder: AppInfoHolder,
    instanceName: String,
    private val networkBlocker: NetworkBlocker
) : EventsRepository {

    companion object {
        private const val MAX_EVENTS_BUFFER_SIZE = 500
    }

    private enum class EventType {
        SaveEvent
    }

    /**
     * Serialized because onNext is called from save callbacks that can run on different threads.
     */
    private val eventProcessor: FlowableProcessor<EventType> = PublishProcessor.create<EventType>().toSerialized()
    /**
     * One thread shared by local saves and local deletions, so those run one at a time.
     */
    private val threadPool = Executors.newFixedThreadPool(1)
    private val subscription: Disposable

    init {
        // flush period: app-configured seconds, clamped to 10 minutes .. 3 hours
        var period: Long = 10 * 60 * 1000L
        appInfoHolder.appInfo?.let {
            // Example: a period of 60 s gives 60,000 ms, which is raised to 600,000; a period of
            // 20,000 s gives 20,000,000 ms, which is cut to 10,800,000.
            period = min(3 * 60 * 60 * 1000L, max(10 * 60 * 1000L, it.period * 1000L))
        }

        // Emits when the period elapses or when 500 signals have accumulated. The list contents
        // are never read, so each emission only triggers a flush, including empty emissions from
        // the timer.
        subscription = eventProcessor.buffer(period, TimeUnit.MILLISECONDS, MAX_EVENTS_BUFFER_SIZE)
            .filter {
                !networkBlocker.isBlocked()
            }
            .flatMapSingle {
                // A failure becomes a fallback value here, because an error reaching the chain
                // would end the whole subscription.
                localDataSource.getStaleEventsCount().onErrorReturn { 0 }
            }
            .map { staleEventsCount ->
                deleteStaleEvent(staleEventsCount)
            }
            .flatMapSingle {
                localDataSource.getEventsCount().onErrorReturn { 0 }
            }
            .filter {
                it > 0
            }
            .flatMap {
                // Integer division plus one: 250 events with a limit of 100 give 3 fetches, and
                // 200 events also give 3.
                val requestCounts = it / localDataSource.eventQueryLimit + 1
                Flowable.range(0, requestCounts)
            }
            .flatMapSingle {
                localDataSource.getEvents().onErrorReturn { emptyList() }
            }
            .flatMapSingle {
                // A failed upload yields an empty list, so nothing is deleted locally and those
                // events remain for a later flush.
                remoteDataSource.saveEvents(it).onErrorReturn { emptyList() }
            }
            .observeOn(Schedulers.from(threadPool))
            .flatMapCompletable {
                localDataSource.deleteEvents(it).onErrorComplete()
            }
            .subscribe(
                { return@subscribe },
                { return@subscribe }
            )
    }

    private fun deleteStaleEvent(staleEventsCount: Int) {
        // Ceiling division: 250 stale events with a limit of 100 give 3 deleteStaleEvents calls,
        // while 200 give 2.
        var requestCounts = staleEventsCount / localDataSource.eventQueryLimit
        if (staleEventsCount % localDataSource.eventQueryLimit != 0) {
            requestCounts++
        }
        // Subscribed on its own, so the main chain moves on without waiting for these deletions to
        // finish.
        Flowable.range(0, requestCounts)
            .flatMapCompletable { localDataSource.deleteStaleEvents() }
            .subscribe(
                { return@subscribe },
                { return@subscribe }
            )
    }

    override fun saveEvent(event: Event) {
        val dataToSave = entityMapper.transform(event)
        // When the mapper returns null, the event is dropped with no save and no flush signal.
        dataToSave?.let {
            localDataSource.saveEvents(setOf(it))
                .subscribeOn(Schedulers.from(threadPool))
                .subscribe(
                    { eventProcessor.onNext(EventType.SaveEvent) },
                    { return@subscribe }
                )
        }
    }
}
