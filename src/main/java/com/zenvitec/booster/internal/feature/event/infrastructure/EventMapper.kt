/*
 * Converts events between the domain model, the Room row and the JSON request body, with Gson
 * encoding the value map into the values column and back.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.date.formattedString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

fun Event.toBody(): JsonObject {
    val json = JsonObject()
    // When userId is null, user_id is left out rather than written as JSON null.
    if (userId != null) {
        json.addProperty("user_id", userId)
    }
    json.addProperty("event_name", eventName)
    json.addProperty("event_time", createdAt.formattedString())
    json.addProperty("event_id", id)
    // Values are added after the fixed keys, so a key such as event_id replaces that field.
    eventValues.forEach { (key, value) ->
        json.addProperty(key, value.toString())
    }
    return json
}

fun Event.toLocalDto() = EventLocalDto(
    id, userId, eventName, Gson().toJson(eventValues), createdAt, 0L
)

internal fun EventLocalDto.toModel(): Event {
    val mapType = object : TypeToken<Map<String, String>>() {}.type
    val eventValues = Gson().fromJson<Map<String, String>>(values, mapType)
    // Event has no fetchedAt, so that column is not carried over.
    return Event(userId, name, eventValues, id, createdAt)
}

fun List<Event>.toBody(): JsonArray {
    val array = JsonArray()
    forEach { event ->
        array.add(event.toBody())
    }
    return array
}
