/*
 * Forwards each event passed to invoke straight to the repository's saveEvent, adding no logic.
 */
package com.zenvitec.bi.internal.domain.usecase

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.repository.EventsRepository

internal class SaveEventUseCase(
    private val eventsRepository: EventsRepository,
) {
    operator fun invoke(event: Event) {
        eventsRepository.saveEvent(event)
    }
}
