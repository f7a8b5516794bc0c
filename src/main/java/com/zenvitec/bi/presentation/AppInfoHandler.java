/*
 * Keeps the latest AppInfo for one app id and loads it through GetAppInfo. init sends the
 * currently held event guid, and each update from the use case replaces the held AppInfo and then
 * notifies the optional init listener. Failures are only logged.
 */
package com.zenvitec.bi.presentation;

import com.zenvitec.bi.data.repository.app.AppInfoHolder;
import com.zenvitec.bi.domain.GetAppInfo;
import com.zenvitec.bi.entity.AppInfo;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

public class AppInfoHandler implements AppInfoHolder{

    public AppInfo appInfo;
    public final String appId;
    public final GetAppInfo getAppInfoUseCase;

    @Override
    public AppInfo getAppInfo() {
        return appInfo;
    }

    public interface OnAppInitListener{
        void onInitSuccess(AppInfo appInfo);
    }

    public AppInfoHandler(String appId, GetAppInfo getAppInfoUseCase) {
        this.appId = appId;
        this.getAppInfoUseCase = getAppInfoUseCase;
    }

    public void init(final OnAppInitListener initListener){
        // On the first call nothing is held, so the request carries a null event guid; later calls
        // reuse the guid from the last update.
        String eventGuid = appInfo == null ? null : appInfo.getEventGuid();
        GetAppInfo.OnAppInfoUpdatedListener updatedListener = new GetAppInfo.OnAppInfoUpdatedListener() {
            @Override
            public void onAppInfoUpdated(AppInfo appInfo) {
                // The field is set before the listener runs, so getAppInfo inside onInitSuccess
                // already sees the new value, which can be null when nothing was stored.
                AppInfoHandler.this.appInfo = appInfo;
                if(initListener != null){
                    initListener.onInitSuccess(appInfo);
                }
            }

            @Override
            public void onFailure() {
                BuzzLog.e("AppInfoHandler", "Failed to fetch app information for buzz intelligence.");
            }
        };
        getAppInfoUseCase.execute(appId, eventGuid, updatedListener);
    }
}
