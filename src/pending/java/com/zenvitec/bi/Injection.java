/*
 * Wires the event tracking components for one app id and event guid. The constructor creates a
 * database keyed by the guid, a private SharedPreferences file, one Volley queue and one
 * EventFilter, and these are shared by everything built here. The app info handler is created
 * once, eagerly, while repositories, the GetAppInfo use case and event trackers are built fresh on
 * each call. buildEventTracker puts the local and remote event sources around the shared filter
 * and passes them to the data repository behind the tracker, together with the config's URL,
 * header, parameter and network-blocking hooks.
 */
package com.zenvitec.bi;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zenvitec.bi.data.filter.EventFilter;
import com.zenvitec.bi.data.model.mapper.EventDataEntityMapper;
import com.zenvitec.bi.data.repository.app.AppDataRepository;
import com.zenvitec.bi.data.repository.app.AppInfoHolder;
import com.zenvitec.bi.data.repository.event.EventsDataRepository;
import com.zenvitec.bi.data.repository.event.local.BIDatabase;
import com.zenvitec.bi.data.repository.event.local.EventsDao;
import com.zenvitec.bi.data.repository.event.local.EventsLocalDataSource;
import com.zenvitec.bi.data.repository.event.remote.EventsRemoteDataSource;
import com.zenvitec.bi.data.repository.event.remote.HeadersBuilder;
import com.zenvitec.bi.data.repository.event.remote.NetworkBlocker;
import com.zenvitec.bi.data.repository.event.remote.ParamsBuilder;
import com.zenvitec.bi.data.repository.event.remote.UrlBuilder;
import com.zenvitec.bi.domain.AppInfoRepository;
import com.zenvitec.bi.domain.GetAppInfo;
import com.zenvitec.bi.presentation.AppInfoHandler;
import com.zenvitec.bi.presentation.EventTracker;

public class Injection {

    public final RequestQueue requestQueue;
    public final EventFilter eventFilter;
    public final BIDatabase database;
    public final SharedPreferences preferences;
    public final AppInfoHandler appInfoHandler;

    public final String eventGuid;

    public Injection(Context context, String appId, String eventGuid) {
        database = BIDatabase.createInstance(context, eventGuid);
        preferences = context.getSharedPreferences("com.zenvitec.bi.SharedPreference", Context.MODE_PRIVATE);
        requestQueue = Volley.newRequestQueue(context);
        eventFilter = new EventFilter();
        // getGetAppInfo reads requestQueue and preferences, so both must be assigned before this
        // line.
        appInfoHandler = new AppInfoHandler(appId, getGetAppInfo());
        this.eventGuid = eventGuid;
    }

    public EventsDao getEventsDao() {
        return database.eventDao();
    }

    public EventFilter getEventFilter() {
        return eventFilter;
    }

    public AppInfoRepository getAppInfoRepository() {
        // Each call returns a new repository, but all of them share one queue and one preferences
        // file, so every instance sees the same stored app info.
        return new AppDataRepository(requestQueue, preferences);
    }

    public GetAppInfo getGetAppInfo() {
        return new GetAppInfo(getAppInfoRepository());
    }

    public AppInfoHandler getAppInfoHandler() {
        return appInfoHandler;
    }

    public EventTracker buildEventTracker(BIConfig config, AppInfoHolder appInfoHolder) {
        EventFilter eventFilter = getEventFilter();
        EventsDao eventsDao = getEventsDao();
        // The same filter instance goes to both the local and remote sources, so any change to its
        // type set applies to both.
        EventsLocalDataSource localSource = new EventsLocalDataSource(eventsDao, eventFilter);
        UrlBuilder urlBuilder = config.getUrlBuilder();
        HeadersBuilder headersBuilder = config.getHeadersBuilder();
        ParamsBuilder paramsBuilder = config.getParamsBuilder();
        EventsRemoteDataSource remoteSource = new EventsRemoteDataSource(requestQueue, urlBuilder,
                headersBuilder, paramsBuilder, appInfoHolder, eventFilter);
        EventDataEntityMapper mapper = new EventDataEntityMapper();
        String eventGuid = this.eventGuid;
        NetworkBlocker networkBlocker = config.getNetworkBlocker();
        EventsDataRepository dataRepository = new EventsDataRepository(localSource, remoteSource,
                mapper, appInfoHolder, eventGuid, networkBlocker);
        return new EventTracker(dataRepository);
    }
}
