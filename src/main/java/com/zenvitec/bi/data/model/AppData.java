/*
 * Carries app configuration that Gson maps to JSON under the serialized names shown: app id, API
 * key, event guid, period, a set of event type filters and a creation time. Only creationTime can
 * change after construction.
 */
package com.zenvitec.bi.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class AppData {

    @SerializedName("event_app_id")
    private final String appId;

    @SerializedName("event_api_key")
    private final String apiKey;

    @SerializedName("event_guid")
    private final String guid;

    @SerializedName("event_period")
    private final int period;

    @SerializedName("event_type_filter")
    private final Set<String> filter;

    /**
     * Left non-final so the repository can stamp the fetch time after Gson has built the object.
     */
    @SerializedName("creation_time")
    private long creationTime;

    public AppData(String appId, String apiKey, String guid, int period, Set<String> filter, long creationTime) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.guid = guid;
        this.period = period;
        this.filter = filter;
        this.creationTime = creationTime;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Boxes the primitive field into a Long, so the result is never null.
     */
    public Long getCreationTime() {
        return creationTime;
    }

    public Set<String> getFilter() {
        return filter;
    }

    public String getGuid() {
        return guid;
    }

    public int getPeriod() {
        return period;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }
}
