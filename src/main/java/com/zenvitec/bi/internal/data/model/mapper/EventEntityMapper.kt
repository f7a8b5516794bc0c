/*
 * Converts a built Event into a row for storage. Gson encodes the attributes map to JSON, and the
 * Builder maps a unit id of 0 to null.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.google.gson.Gson

class EventEntityMapper {
    fun transform(event: Event): EventEntity? {
        val eventEntityBuilder = EventEntity.Builder()
            .unitId(event.unitId)
            .type(event.type)
            .name(event.name)
            .createdAt(event.createdAt)

        val attributes = event.attributes
        if (attributes != null) {
            try {
                val gson = Gson()
                val newStr = gson.toJson(attributes)
                eventEntityBuilder.attributes(newStr)
            } catch (e: Exception) {
                // If Gson fails to encode the map, no row is built and the caller gets null.
                return null
            }
        }

        return eventEntityBuilder.build()
    }
}
