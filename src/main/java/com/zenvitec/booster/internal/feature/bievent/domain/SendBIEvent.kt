/*
 * A use case that hands each event to the BIEvent-qualified repository, which stores it and later
 * uploads it.
 */
package com.zenvitec.booster.internal.feature.bievent.domain

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository

class SendBIEvent(
    @BIEvent
    private val eventRepository: EventRepository
) {

    operator fun invoke(event: Event) {
        eventRepository.sendEvent(event)
    }
}
