/*
 * Turns Event entities into EventData records, flattening each event's attribute map into a JSON
 * string with Gson. The collection overload maps each element in order.
 */
package com.zenvitec.bi.data.model.mapper;

import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.entity.Event;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class EventDataEntityMapper {

    public EventData transform(Event event) {
        // A null event maps to null rather than throwing.
        if (event == null) {
            return null;
        }

        EventData.Builder builder = new EventData.Builder()
                .unitId(event.getUnitId())
                .type(event.getType())
                .name(event.getName())
                .createdAt(event.getCreatedAt());
        Map<String, Object> attributes = event.getAttributes();
        if (attributes != null) {
            try {
                String jsonString = new Gson().toJson(attributes);
                builder.attributes(jsonString);
            } catch (IncompatibleClassChangeError e) {
                return null;
            }
        }
        return builder.build();
    }

    public Collection<EventData> transform(Collection<Event> eventCollection) {
        Collection<EventData> collection = new ArrayList<>(eventCollection.size());
        for (Event event : eventCollection) {
            // Null results are added as they are, so the output has the same size as the input and
            // can hold nulls.
            collection.add(transform(event));
        }
        return collection;
    }
}
