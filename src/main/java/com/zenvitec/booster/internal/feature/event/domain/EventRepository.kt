package com.zenvitec.booster.internal.feature.event.domain

interface EventRepository {
    fun sendEvent(event: Event)
}
