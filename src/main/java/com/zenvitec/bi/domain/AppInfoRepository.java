package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

/**
 * Where the BI app information comes from: the server, and the copy stored on the device.
 */
public interface AppInfoRepository {
    /**
     * Told the app information once it is read; a null AppInfo means none is stored yet.
     */
    interface OnAppInfoLoadedListener {
        void onAppInfoLoaded(AppInfo appInfo);

        void onFailure();
    }

    void fetchAppInfo(String appId, String eventGuid, OnAppInfoLoadedListener listener);

    void getStoredAppInfo(OnAppInfoLoadedListener listener);

    void storeAppInfo(AppInfo appInfo);
}
