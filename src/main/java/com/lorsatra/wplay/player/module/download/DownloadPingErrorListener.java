/*
 * Handles a failed download ping request and decides what happens to this ping and to the keys not
 * yet sent. On a timeout or a 5xx status it writes the current ping back and re-stores each
 * remaining key through DownloadPingConsumer; on any other error it moves on to the next key with
 * sendNextPing.
 */
package com.lorsatra.wplay.player.module.download;

import app.network2.ErrorCallback;
import com.lorsatra.domain.share.entity.NetworkException.ErrorType;

import app.remote.api.ApiEndpoint;

import com.lorsatra.remote.base.ErrorResponse;


import java.util.HashMap;
import java.util.Iterator;

public final class DownloadPingErrorListener implements ErrorCallback {
    public final String userCode;
    public final String contentCode;
    public final DownloadPingStore.DownloadPingData pingData;
    public final Iterator pingKeys;
    public final HashMap pingMap;

    public DownloadPingErrorListener(String userCode, String contentCode, DownloadPingStore.DownloadPingData pingData, Iterator pingKeys, HashMap pingMap) {
        this.userCode = userCode;
        this.contentCode = contentCode;
        this.pingData = pingData;
        this.pingKeys = pingKeys;
        this.pingMap = pingMap;
    }

    @Override
    public final void onError(ApiEndpoint apiEndpoint, String message, int statusCode, ErrorResponse errorResponse) {
        String code = this.userCode;
        String content = this.contentCode;
        DownloadPingStore.DownloadPingData data = this.pingData;
        Iterator keys = this.pingKeys;
        HashMap map = this.pingMap;
        // Timeouts and server errors keep this ping and all remaining ones for a later retry.
        if (ErrorType.Companion.getErrorType(statusCode) == ErrorType.NETWORK_TIME_OUT || statusCode / 100 == 5) {
            DownloadPingStore.storePing(code, content, data.pingPayload, data.duration, data.from, data.to, data.token);
            if (keys != null && keys.hasNext()) {
                // forEachRemaining exhausts the shared iterator, so no further pings are sent in
                // this pass. Each re-stored ping gets a fresh, larger key in iteration order, so
                // their relative order is kept.
                keys.forEachRemaining(new DownloadPingConsumer(code, map));
                return;
            }
            return;
        }
        DownloadPingStore.sendNextPing(keys, map, code);
    }
}
