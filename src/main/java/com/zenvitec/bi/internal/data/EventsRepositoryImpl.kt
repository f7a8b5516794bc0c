/*
 * Stores events locally and uploads them to the server in batches. saveEvent maps an event to an
 * entity, saves it, then emits a SaveEvent signal on a shared flow. At construction, a coroutine
 * runs one upload pass and then collects those signals. Each signal is added to a buffer, and once
 * the buffer holds more than 200 entries another upload pass runs and the buffer is cleared. An
 * upload pass does nothing while the network blocker reports blocked; otherwise it deletes stale
 * events first, then uploads the rest page by page.
 */
package com.zenvitec.bi.internal.data

import com.zenvitec.bi.data.repository.event.remote.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localEventsDataSource: EventsLocalDataSource,
    private val remoteEventsDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker
) : EventsRepository {
    enum class EventType {
        SaveEvent
    }

    private val eventTypeFlow = MutableSharedFlow<EventType>()
    /**
     * A single thread runs the collector, the saves and the uploads, so the plain mutable buffer
     * is only touched from that thread.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    init {
        CoroutineScope(dispatcher).launch {
            try {
                subscribeEventProcessor(SYNC_DELAY_IN_MILLISECONDS)
            } catch (e: Exception) {
                BuzzLog.e(TAG, "subscribeEventProcessor error: $e")
            }
        }
    }

    private suspend fun subscribeEventProcessor(syncDelay: Long) {
        sendEventsToServer()
        eventTypeFlow
            .collect(EventTypeCollector(this))
    }

    private val buffer = mutableListOf<EventType>()
    suspend fun sendEventsToServer() {
        if (networkBlocker.isBlocked()) return
        // If reading the stale count fails, it counts as zero and no stale deletion runs; failures
        // in the later calls are not caught here.
        deleteStaleEvent(runCatching { localEventsDataSource.getStaleEventsCount() }.getOrDefault(0))
        val remainingEventsCount = localEventsDataSource.getEventsCount()
        if (remainingEventsCount <= 0) {
            return
        }
        // The page count is the event count divided by the query limit, rounded up; for example,
        // 450 events with a limit of 200 give 3 fetches. A page is deleted locally only when the
        // server returns a non-empty result, so rejected pages stay stored for a later pass.
        repeat(
            ceil(remainingEventsCount.toDouble() /
                localEventsDataSource.getEventQueryLimit()).toInt()
        ) {
            val events = localEventsDataSource.getEvents()
            // Events the mapper turns into null are left out of the upload, but they are still
            // deleted with their page.
            val eventDtoList = events.mapNotNull(eventDTOMapper::transform)
            val uploadedEvents = remoteEventsDataSource.saveEvents(appId, eventDtoList)
            if (uploadedEvents.isNotEmpty()) {
                localEventsDataSource.deleteEvents(events)
            }
        }
    }

    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        // Integer ceiling division: 450 stale events with a limit of 200 give 2, plus 1 for the
        // remainder, so 3 calls. A count of zero makes no calls.
        var numberOfQuery = staleEventsCount / localEventsDataSource.getEventQueryLimit()
        if (staleEventsCount % localEventsDataSource.getEventQueryLimit() != 0) {
            numberOfQuery += 1
        }
        repeat(numberOfQuery) {
            localEventsDataSource.deleteStaleEvents()
        }
    }

    /**
     * Returns at once, and the work runs later on the dispatcher. If the mapping gives null,
     * nothing is saved, but the signal is still emitted and counts toward the buffer.
     */
    override fun saveEvent(event: Event) {
        CoroutineScope(dispatcher).launch {
            eventEntityMapper.transform(event)?.let {
                localEventsDataSource.saveEvents(listOf(it))
            }
            eventTypeFlow.emit(EventType.SaveEvent)
        }
    }

    // Buffers incoming event types and flushes pending events once the buffer grows past the limit.
    private class EventTypeCollector(
        private val repository: EventsRepositoryImpl
    ) : FlowCollector<EventType> {
        override suspend fun emit(value: EventType) {
            bufferEventType(value)
        }

        private suspend fun bufferEventType(eventType: EventType) {
            repository.buffer.add(eventType)
            // The check is strictly greater, so the upload starts on the 201st buffered signal.
            if (repository.buffer.size > EVENT_BUFFER_LIMIT) {
                repository.sendEventsToServer()
                repository.buffer.clear()
            }
        }
    }

    companion object {
        private const val SYNC_DELAY_IN_MILLISECONDS = 600000L

        private const val EVENT_BUFFER_LIMIT = 200

        private const val TAG = "EventsRepositoryImpl"
    }
}
