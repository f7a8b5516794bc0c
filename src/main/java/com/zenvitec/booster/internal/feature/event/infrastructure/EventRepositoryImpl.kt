package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Events are stored locally first and drained to the server one at a time by a single long-lived
 * pipeline; a local-store failure falls back to one direct send.
 */
@BuzzBoosterScope
internal class EventRepositoryImpl(
    internal val remoteDataSource: RemoteEventDataSource,
    internal val localDataSource: LocalEventDataSource,
    eventProcessorOnNextHandler: (Event) -> Unit = { BuzzLog.d(TAG, "Event processing Success $it") },
    eventProcessorOnErrorHandler: (Throwable) -> Unit = { BuzzLog.e(TAG, "Event processing Fail: $it") }
) : EventRepository {

    private val onNextHandler = eventProcessorOnNextHandler
    internal val onErrorHandler = eventProcessorOnErrorHandler

    // Serialized because sendEvent completes on io threads and may call onNext concurrently.
    private val eventSubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized();
    // Each trigger, or a 10 s timeout, runs expiry cleanup then sends at most one stored event;
    // concatMap keeps these steps strictly sequential.
    private val subscription = eventSubject
        .observeOn(Schedulers.io())
        .buffer(10000L, TimeUnit.MILLISECONDS, 1)
        .concatMapSingle {
            localDataSource.deleteExpired().toSingle { }
        }
        .concatMapMaybe {
            localDataSource.fetchEvent()
        }
        .concatMapSingle { event ->
            remoteDataSource.insertEvent(event)
        }
        .concatMapSingle { response ->
            when (response) {
                is RemoteEventResponse.Success -> {
                    // Delete only after the server accepted it, so an unsent event stays queued.
                    localDataSource.deleteEvents(listOf(response.event))
                        .toSingle { response.event }
                }
                is RemoteEventResponse.DoNotRetry -> {
                    // A rejected event is dropped too, otherwise it would be resent forever.
                    localDataSource.deleteEvents(listOf(response.event))
                        .toSingle { response.event }
                }
                is RemoteEventResponse.Failure -> throw response.throwable
            }
        }
        .doOnError {
            // retry() resubscribes after any error, so the pipeline never terminates and the final
            // error handler is not expected to run.
            SentryLight.captureEvent(it, SentryEventLevel.ERROR)
            onErrorHandler(it)
        }
        .retry()
        .subscribe(eventProcessorOnNextHandler, eventProcessorOnErrorHandler)

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Only a trigger; the pipeline reads the next event from local storage itself.
                    eventSubject.onNext(Unit)
                },
                {
                    // Storing locally failed, so send the event to the server directly
                    remoteDataSource
                        .insertEvent(event)
                        .subscribeOn(Schedulers.io())
                        .map { response ->
                            when (response) {
                                is RemoteEventResponse.Success -> response.event
                                is RemoteEventResponse.DoNotRetry -> throw Exception("Rejected by server: ${response.event}")
                                is RemoteEventResponse.Failure -> throw response.throwable
                            }
                        }
                        .subscribe(
                            onNextHandler,
                            {
                                SentryLight.captureEvent(it, SentryEventLevel.ERROR)
                                onErrorHandler(it)
                            }
                        )
                }
            )
    }

    companion object {
        private const val TAG = "EventRepositoryImpl"
    }
}
