/*
 * Queues download pings per user in shared preferences and later replays them to the server one
 * request at a time. storePing writes each ping as JSON under a timestamp key in a preference set
 * named for the user. sendStoredPings takes the whole set, clears it, sorts the keys and starts
 * sendNextPing. sendNextPing sends one request and hands the same key iterator and map to both the
 * response callback and DownloadPingErrorListener.
 */
package com.lorsatra.wplay.player.module.download;

import app.dispatch.ContentResponseCallback;
import app.network2.ApiRequestBuilder;
import app.remote.api.ApiEndpoint;
import app.util.SharedPrefHelper;

import comparators.SortingComparator;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.wplay.helpers.UserSession;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DownloadPingStore {

    /**
     * Both storePing and sendStoredPings hold this lock, so a write cannot fall between the copy
     * and the clear of a user's set.
     */
    public static final Object pingLock = new Object();

    /** Last key handed out by storePing, so each new key is larger than the one before. */
    private static long lastPingTime;

    /**
     * JSON form of one queued ping; storePing writes it, and sendNextPing and DownloadPingConsumer
     * read it back.
     */
    public static final class DownloadPingData {
        @SerializedName("download_id")
        String downloadId;
        @SerializedName("content_code")
        String contentCode;
        @SerializedName("duration")
        long duration;
        @SerializedName("from")
        long from;
        @SerializedName("to")
        long to;
        @SerializedName("token")
        String token;
        @SerializedName("ping_payload")
        String pingPayload;
    }

    /**
     * Sends the ping for the next key, if there is one; the keys must come from pingMap, and a
     * null or exhausted iterator does nothing.
     */
    public static void sendNextPing(Iterator keys, HashMap pingMap, String userCode) {
        if (keys != null && keys.hasNext()) {
            String key = (String) keys.next();
            DownloadPingData fromJson = new Gson().fromJson((String) pingMap.get(key), DownloadPingData.class);
            String contentCode = fromJson.contentCode;
            // A ping without a content code sends no request and does not advance the iterator, so
            // the keys after it are not sent in this pass.
            if (contentCode != null) {
                HashMap params = new HashMap();
                params.put("token", fromJson.token);
                params.put("ping_payload", fromJson.pingPayload);
                // Numeric fields are sent as decimal strings; for example, a duration of 42
                // becomes "42".
                params.put("duration", "" + fromJson.duration);
                params.put("from", "" + fromJson.from);
                params.put("to", "" + fromJson.to);
                new ApiRequestBuilder<>(ApiEndpoint.DOWNLOAD_PING, contentCode).withParams(params).responseTo(new ContentResponseCallback(keys, pingMap, 6, userCode)).setErrorCallback(new DownloadPingErrorListener(userCode, contentCode, fromJson, keys, pingMap)).ignoreRetryDialog().request();
            }
        }
    }

    public static void sendStoredPings() {
        User user = UserSession.getUser();
        if (user != null) {
            if (user.getCode() != null) {
                String code = user.getCode();
                HashMap pingMap = null;
                synchronized (pingLock) {
                    Map all = SharedPrefHelper.getAll("PrefUtil$DownloadPing" + code);
                    if (all == null) {
                        return;
                    }
                    // The copy and the clear happen under one lock, so a ping stored at the same
                    // time lands either in this batch or in the next one.
                    HashMap copy = new HashMap(all);
                    SharedPrefHelper.removeAll("PrefUtil$DownloadPing" + code);
                    pingMap = copy;
                }
                if (!pingMap.isEmpty()) {
                    ArrayList keys = new ArrayList(pingMap.keySet());
                    // The keys are timestamp strings, ordered by SortingComparator with argument 6
                    // before sending starts.
                    Collections.sort(keys, new SortingComparator(6));
                    sendNextPing(keys.iterator(), pingMap, code);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Adds one ping keyed by the current millisecond. A store in the same millisecond as the one
     * before takes the next free millisecond, so each ping keeps its own key.
     */
    public static void storePing(String userCode, String contentCode, String pingPayload, long duration, long from, long to, String token) {
        DownloadPingData downloadPingData = new DownloadPingData();
        downloadPingData.contentCode = contentCode;
        downloadPingData.duration = duration;
        downloadPingData.from = from;
        downloadPingData.to = to;
        downloadPingData.pingPayload = pingPayload;
        if (token != null) {
            downloadPingData.token = token;
        }
        String json = new Gson().toJson(downloadPingData);
        synchronized (pingLock) {
            // If the last key was 1000 and the clock reads 1000, the new key is 1001; if the clock
            // reads 1500, the key is 1500.
            lastPingTime = Math.max(System.currentTimeMillis(), lastPingTime + 1);
            String timestamp = "" + lastPingTime;
            SharedPrefHelper.setString("PrefUtil$DownloadPing" + userCode, timestamp, json);
        }
    }
}
