package com.zenvitec.bi.data.repository.app;

import com.zenvitec.bi.entity.AppInfo;

/**
 * Gives the newest BI app information known to the app, or null while none has arrived.
 */
public interface AppInfoHolder {
    AppInfo getAppInfo();
}
