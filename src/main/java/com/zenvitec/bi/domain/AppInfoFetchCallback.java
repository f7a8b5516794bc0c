package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

/**
 * Receives app information fetched from the server: it is stored on the device for the next start
 * and handed to the listener; a failed fetch is passed on as a failure.
 */
public final class AppInfoFetchCallback implements AppInfoRepository.OnAppInfoLoadedListener {
    public final GetAppInfo useCase;
    public final GetAppInfo.OnAppInfoUpdatedListener listener;

    public AppInfoFetchCallback(GetAppInfo useCase, GetAppInfo.OnAppInfoUpdatedListener listener) {
        this.useCase = useCase;
        this.listener = listener;
    }

    @Override
    public void onAppInfoLoaded(AppInfo appInfo) {
        useCase.repository.storeAppInfo(appInfo);
        listener.onAppInfoUpdated(appInfo);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }
}
