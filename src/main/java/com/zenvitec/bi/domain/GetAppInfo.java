/*
 * Use case that loads app info by asking the repository for stored data. It hands over an
 * AppInfoLoadCallback that carries appId and eventGuid, so the callback can fetch remotely and
 * report to the given listener.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

public class GetAppInfo {
    public final AppInfoRepository repository;

    public interface OnAppInfoUpdatedListener{
        void onAppInfoUpdated(AppInfo appInfo);
        void onFailure();
    }

    public GetAppInfo(AppInfoRepository appInfoRepository){
        repository = appInfoRepository;
    }

    public void execute(String appId, final String eventGuid, OnAppInfoUpdatedListener listener) {
        AppInfoLoadCallback appInfoLoadCallback = new AppInfoLoadCallback(
                listener, this, appId, eventGuid);

        repository.getStoredAppInfo(appInfoLoadCallback);
    }

}
