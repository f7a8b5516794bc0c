package com.zenvitec.bi.data.repository.event.remote;

/**
 * Gives the endpoint that BI events are posted to.
 */
public interface UrlBuilder {
    String getUrl();
}
