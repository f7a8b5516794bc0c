/*
 * Adapts a Volley error callback to the repository listener, reporting every network or parse
 * error as a plain onFailure and dropping the error details.
 */
package com.zenvitec.bi.data.repository.app;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.zenvitec.bi.domain.AppInfoRepository;

public final class ErrorListener implements Response.ErrorListener {

    public final AppInfoRepository.OnAppInfoLoadedListener listener;

    public ErrorListener(AppInfoRepository.OnAppInfoLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        listener.onFailure();
    }
}
