package com.zenvitec.bi.presentation

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase

/**
 * Turns a tracked event into an [Event] and hands it to the save use case; without [createdAt] the
 * event takes the time it is tracked.
 */
internal class EventTracker(
    private val saveEventUseCase: SaveEventUseCase,
) {
    fun trackEvent(
        unitId: Long?,
        type: String,
        name: String,
        attributes: Map<String, Any>? = null,
        createdAt: Long? = null,
    ) {
        val builder = Event.Builder()
            .unitId(unitId)
            .type(type)
            .name(name)
            .attributes(attributes)
        createdAt?.let { builder.createdAt(it) }
        saveEventUseCase(builder.build())
    }
}
