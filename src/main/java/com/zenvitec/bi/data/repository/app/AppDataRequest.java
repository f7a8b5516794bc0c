/*
 * Volley request that POSTs the app id and an optional event guid as form parameters to the init
 * endpoint on the base server domain. It parses the JSON reply into AppData with Gson, and
 * deliverResponse forwards the parsed object to the success listener. Errors go to the error
 * listener passed to the constructor.
 */
package com.zenvitec.bi.data.repository.app;

import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.zenvitec.bi.data.model.AppData;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class AppDataRequest extends Request<AppData> {

    public final Response.Listener<AppData> listener;
    public final String appId;
    public final String guid;

    public AppDataRequest(String appId, String eventGuid, Response.Listener<AppData> listener,
                   Response.ErrorListener errorListener) {
        // 1 is the POST request method
        super(1, ServerUrlSettings.get(ServerDomain.BASE, "/api/init_sdk").getUrl(), errorListener);
        this.listener = listener;
        this.appId = appId;
        this.guid = eventGuid;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // A null guid leaves out the event_guid key entirely instead of sending an empty value.
        if (guid != null) {
            params.put("event_guid", guid);
        }
        return params;
    }

    @Override
    public Response<AppData> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            AppData appData =
                    new Gson().fromJson(jsonString, AppData.class);
            // Parses the cache headers so Volley can apply the server's caching rules to this
            // response.
            return Response.success(appData, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (IncompatibleClassChangeError e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(AppData response) {
        listener.onResponse(response);
    }
}
