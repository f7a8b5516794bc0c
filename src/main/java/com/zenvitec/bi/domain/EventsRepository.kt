package com.zenvitec.bi.domain

import com.zenvitec.bi.entity.Event

interface EventsRepository {
    fun saveEvent(event: Event)
}
