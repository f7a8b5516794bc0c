/*
 * Turns a stored event row into its serialized form, copying fields as they are and formatting
 * createdAt as a UTC timestamp string through createdAtString.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventDtoMapper {
    fun transform(eventEntity: EventEntity): EventDto {
        return EventDto(
            eventEntity.unitId,
            eventEntity.type,
            eventEntity.name,
            eventEntity.createdAtString,
            eventEntity.attributes
        )
    }
}
