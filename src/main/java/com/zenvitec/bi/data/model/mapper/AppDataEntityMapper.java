/*
 * Converts between the serialized AppData model and the AppInfo entity in both directions, field
 * by field, so either form can be stored or handed to callers.
 */
package com.zenvitec.bi.data.model.mapper;

import com.zenvitec.bi.data.model.AppData;
import com.zenvitec.bi.entity.AppInfo;

public class AppDataEntityMapper {

    public AppInfo transform(AppData data) {
        return new AppInfo(data.getAppId(),
                        data.getApiKey(),
                        data.getGuid(),
                        data.getPeriod(),
                        data.getFilter(),
                        data.getCreationTime());
    }

    /**
     * AppInfo exposes the guid through getEventGuid, which maps back onto AppData's guid field.
     */
    public AppData transform(AppInfo appInfo) {
        return new AppData(appInfo.getAppId(),
                appInfo.getApiKey(),
                appInfo.getEventGuid(),
                appInfo.getPeriod(),
                appInfo.getFilter(),
                appInfo.getCreationTime());
    }
}
