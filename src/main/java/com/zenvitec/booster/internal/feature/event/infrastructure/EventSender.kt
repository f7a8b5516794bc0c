package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService

internal class EventSender(
    private val eventRepository: EventRepository
) : SendEventService {

    /**
     * Delegates directly; storage, batching and retry live in the repository.
     */
    override fun sendEvent(event: Event) {
        eventRepository.sendEvent(event)
    }
}
