/*
 * Builds a Volley JSON request with method code 1, which is POST in Volley's Request.Method, and
 * sends the base request's headers overlaid by a caller-supplied map.
 */
package com.zenvitec.bi.data.repository.event.remote;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventsPostRequest extends JsonObjectRequest {
    public final Map<String, String> headers;

    public EventsPostRequest(String url, Map<String, String> headers, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, url, jsonRequest, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copying the base headers into a new map lets caller entries replace any duplicate keys
        // without writing into either source map; a null map leaves just the base headers.
        Map<String, String> mergedHeaders = new HashMap<>(super.getHeaders());
        if (headers != null) {
            mergedHeaders.putAll(headers);
        }
        return mergedHeaders;
    }
}
