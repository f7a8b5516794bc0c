/*
 * Reacts to the result of reading stored app info. The stored value goes to the listener first,
 * even when it is null. A remote fetch then starts through the use case's repository if nothing is
 * stored, if the data is an hour or more old, or if the read fails. The fetch reports to a new
 * AppInfoFetchCallback that holds the same use case and listener.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

public final class AppInfoLoadCallback implements AppInfoRepository.OnAppInfoLoadedListener {
    public final GetAppInfo.OnAppInfoUpdatedListener listener;
    public final GetAppInfo useCase;
    public final String appId;
    public final String eventGuid;

    public AppInfoLoadCallback(GetAppInfo.OnAppInfoUpdatedListener listener,
                               GetAppInfo useCase, String appId, String eventGuid) {
        this.useCase = useCase;
        this.listener = listener;
        this.appId = appId;
        this.eventGuid = eventGuid;
    }

    @Override
    public void onAppInfoLoaded(AppInfo appInfo) {
        // Null or stale stored data is still reported before any refresh starts.
        listener.onAppInfoUpdated(appInfo);
        // Fetch again when nothing is stored or the stored info is at least an hour old
        if (appInfo == null || appInfo.getCreationTime() + 3600000L <= System.currentTimeMillis()) {
            AppInfoFetchCallback fetchCallback = new AppInfoFetchCallback(useCase, listener);
            useCase.repository.fetchAppInfo(appId, eventGuid, fetchCallback);
        }
    }

    @Override
    public void onFailure() {
        AppInfoFetchCallback fetchCallback = new AppInfoFetchCallback(useCase, listener);
        useCase.repository.fetchAppInfo(appId, eventGuid, fetchCallback);
    }
}
