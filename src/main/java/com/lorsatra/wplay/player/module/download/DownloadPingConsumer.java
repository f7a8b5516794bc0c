/*
 * Re-queues one stored download ping under a new key. For each key it receives, it looks up that
 * key's JSON in the ping map, parses it and passes the fields to storePing for the same user.
 */
package com.lorsatra.wplay.player.module.download;

import com.google.gson.Gson;

import java.util.function.Consumer;

import java.util.HashMap;

public final class DownloadPingConsumer implements Consumer {
    public final HashMap pingMap;
    public final String userCode;

    public DownloadPingConsumer(String userCode, HashMap pingMap) {
        this.pingMap = pingMap;
        this.userCode = userCode;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        String key = (String) obj;
        DownloadPingStore.DownloadPingData fromJson = new Gson().fromJson((String) this.pingMap.get(key), DownloadPingStore.DownloadPingData.class);
        DownloadPingStore.storePing(this.userCode, fromJson.contentCode, fromJson.pingPayload, fromJson.duration, fromJson.from, fromJson.to, fromJson.token);
    }
}
