/*
 * Carries app settings in final fields together with a creation timestamp. AppInfoLoadCallback
 * compares that timestamp with the clock to decide when stored info must be refreshed.
 */
package com.zenvitec.bi.entity;

import java.util.Set;

/**
 * Entity that holds static data about an app, such as appId, apiKey, eventGuid and period.
 */

public class AppInfo {
    public final String appId;
    public final String apiKey;
    public final String eventGuid;
    public final int period;
    /**
     * The set is stored as given, without a copy, so later changes to the caller's set show
     * through this object.
     */
    public final Set<String> filter;
    /**
     * Epoch milliseconds, compared against System.currentTimeMillis, so it must come from the same
     * clock.
     */
    public final long creationTime;

    public AppInfo(String appId, String apiKey, String eventGuid,
                   int period, Set<String> filter, long creationTime) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.eventGuid = eventGuid;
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
     * Boxes the primitive field, so the returned Long is never null.
     */
    public Long getCreationTime() {
        return creationTime;
    }

    public String getEventGuid() {
        return eventGuid;
    }

    public Set<String> getFilter() {
        return filter;
    }

    public int getPeriod() {
        return period;
    }
}
