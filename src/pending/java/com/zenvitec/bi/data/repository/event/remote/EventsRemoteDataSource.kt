/*
 * Network-backed event source in which only saving works: saveEvents filters the events, asks for
 * a request body and, if one is built, sends the unfiltered events with that body through the
 * request queue, settling the Single from listener callbacks. Every fetch, count and delete method
 * throws as soon as it is called.
 */
package com.zenvitec.bi.data.repository.event.remote

import io.reactivex.Completable
import com.android.volley.RequestQueue
import com.zenvitec.bi.data.filter.EventFilter
import com.zenvitec.bi.data.model.EventData
import com.zenvitec.bi.data.model.mapper.EventDataJsonMapper
import com.zenvitec.bi.data.repository.app.AppInfoHolder
import com.zenvitec.bi.data.repository.event.EventsDataSource
import io.reactivex.Single

internal class EventsRemoteDataSource(
    private val requestQueue: RequestQueue,
    private val urlBuilder: UrlBuilder,
    private val headersBuilder: HeadersBuilder,
    private val paramsBuilder: ParamsBuilder,
    private val appInfoHolder: AppInfoHolder,
    private val mapper: EventDataJsonMapper,
    private val eventFilter: EventFilter,
) : EventsDataSource {
    /**
     * Defaults the mapper to a new EventDataJsonMapper, leaving the other dependencies to the
     * caller.
     */
    internal constructor(
        requestQueue: RequestQueue,
        urlBuilder: UrlBuilder,
        headersBuilder: HeadersBuilder,
        paramsBuilder: ParamsBuilder,
        appInfoHolder: AppInfoHolder,
        eventFilter: EventFilter,
    ) : this(
        requestQueue = requestQueue,
        urlBuilder = urlBuilder,
        headersBuilder = headersBuilder,
        paramsBuilder = paramsBuilder,
        appInfoHolder = appInfoHolder,
        mapper = EventDataJsonMapper(),
        eventFilter = eventFilter,
    )

    override fun getEvents(): Single<List<EventData>> {
        // Thrown at call time, so the exception reaches the caller directly instead of through the
        // returned Single.
        throw RuntimeException("Fetching events is not implemented.")
    }

    override fun getEventsCount(): Single<Int> {
        throw RuntimeException("Fetching events count is not implemented.")
    }

    override fun getStaleEventsCount(): Single<Int> {
        throw RuntimeException("Fetching stale events is not implemented.")
    }

    override fun saveEvents(events: Collection<EventData>): Single<Collection<EventData>> {
        // Single.create runs this block on each subscription, so every subscriber triggers its own
        // request; a null request body ends the Single with IllegalStateException and nothing is
        // sent.
        return Single.create { emitter ->
            buildSaveRequestBody(eventFilter.filterOut(events))?.let { requestBody ->
                sendSaveRequest(
                    events,
                    requestBody,
                    object : EventsDataSource.OnEventsSavedListener {
                        // Emits the collection handed to the listener, which shadows the events
                        // argument of saveEvents.
                        override fun onEventsSaved(events: Collection<EventData>) {
                            emitter.onSuccess(events)
                        }

                        override fun onFailure(throwable: Throwable) {
                            // tryOnError drops the error if the Single has already ended or been
                            // disposed, rather than reporting it as undeliverable.
                            emitter.tryOnError(throwable)
                        }
                    },
                )
            } ?: emitter.tryOnError(
                IllegalStateException("Building request body is failure")
            )
        }
    }

    override fun deleteEvents(events: Collection<EventData>): Completable {
        throw RuntimeException("Deleting events is not implemented.")
    }

    override fun deleteStaleEvents(): Completable {
        throw RuntimeException("Deleting events is not implemented.")
    }

    override fun getEventQueryLimit(): Int {
        return Integer.MAX_VALUE
    }
}
