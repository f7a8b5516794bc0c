/*
 * Builds the event endpoint URL by appending the stored event id to a fixed base path.
 */
package com.zenvitec.bi;

import com.zenvitec.bi.data.repository.event.remote.UrlBuilder;

public class BIUrlBuilder implements UrlBuilder {

    public final String eventId;

    public BIUrlBuilder(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/benefit/events/" + eventId;
    }
}
