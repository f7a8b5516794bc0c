/*
 * Use case that passes a single event to the events repository for saving, with no checks or
 * changes of its own.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.Event;

public class SaveEvent {
    public final EventsRepository eventsRepository;

    public SaveEvent(EventsRepository eventsRepository) {
        this.eventsRepository = eventsRepository;
    }

    public void execute(Event event) {
        eventsRepository.saveEvent(event);
    }
}
