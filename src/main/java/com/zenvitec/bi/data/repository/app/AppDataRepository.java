/*
 * Loads and saves app configuration from two places. fetchAppInfo posts to the server through the
 * Volley queue, while getStoredAppInfo and storeAppInfo read and write a JSON string in
 * SharedPreferences under one fixed key. Callers get results only through OnAppInfoLoadedListener,
 * and fetching does not store the result, so callers must call storeAppInfo themselves.
 */
package com.zenvitec.bi.data.repository.app;

import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.zenvitec.bi.data.model.AppData;
import com.zenvitec.bi.data.model.mapper.AppDataEntityMapper;
import com.zenvitec.bi.data.model.mapper.AppDataStringMapper;
import com.zenvitec.bi.domain.AppInfoRepository;
import com.zenvitec.bi.entity.AppInfo;

public class AppDataRepository implements AppInfoRepository {

    public final RequestQueue requestQueue;
    public final SharedPreferences preferences;
    public final AppDataEntityMapper entityMapper;
    public final AppDataStringMapper stringMapper;

    public AppDataRepository(RequestQueue requestQueue, SharedPreferences preferences) {
        this(requestQueue, preferences, new AppDataEntityMapper(), new AppDataStringMapper());
    }

    /**
     * Lets the mappers be passed in explicitly; the two-argument constructor supplies new default
     * instances.
     */
    public AppDataRepository(RequestQueue requestQueue, SharedPreferences preferences,
                      AppDataEntityMapper entityMapper, AppDataStringMapper stringMapper) {
        this.requestQueue = requestQueue;
        this.preferences = preferences;
        this.entityMapper = entityMapper;
        this.stringMapper = stringMapper;
    }

    @Override
    public void fetchAppInfo(String appId, String eventGuid, OnAppInfoLoadedListener listener) {
        AppDataRequest request = new AppDataRequest(appId, eventGuid,
                new Response.Listener<AppData>() {
                    @Override
                    public void onResponse(AppData response) {
                        // Stamps the response with the local fetch time before mapping,
                        // overwriting any creation_time the server sent.
                        response.setCreationTime(System.currentTimeMillis());
                        AppInfo appInfo = entityMapper.transform(response);
                        listener.onAppInfoLoaded(appInfo);
                    }
                }, new ErrorListener(listener));
        // The request runs asynchronously, so the listener is called after this method has
        // returned.
        requestQueue.add(request);
    }

    @Override
    public void getStoredAppInfo(OnAppInfoLoadedListener listener) {
        String data = preferences.getString("com.zenvitec.bi.data.repository.app.AppDataRepository.APP_DATA_KEY", null);
        // A missing value is reported as success with a null result. This is separate from
        // onFailure, which is used only when the stored text cannot be parsed.
        if (data == null) {
            listener.onAppInfoLoaded(null);
            return;
        }
        AppData appData = stringMapper.transform(data);
        if (appData == null) {
            listener.onFailure();
            return;
        }

        AppInfo appInfo = entityMapper.transform(appData);
        listener.onAppInfoLoaded(appInfo);
    }

    @Override
    public void storeAppInfo(AppInfo appInfo) {
        AppData appData = entityMapper.transform(appInfo);
        String source = stringMapper.transform(appData);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit()
                .putString("com.zenvitec.bi.data.repository.app.AppDataRepository.APP_DATA_KEY", source)
                .apply();
    }
}
