/*
 * Returns the stored ad id from shared preferences and, the first time it is found missing while
 * autoFetchPending is set, starts one background refresh. The caller still gets the current value,
 * which may be null, rather than waiting for the fetch.
 */
package com.lorsatra.wplay.helpers;

import android.content.Context;

import com.lorsatra.wplay.WPlayApplication;
import app.selberen.benefit.CallbackConsumer;
import app.feed.mapper.ThrowableMapper;
import app.util.SharedPrefHelper;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

final public class AdIdHelper {
    /**
     * One-shot trigger: getAdId clears it before starting a fetch, so later misses start no
     * further fetch unless something sets it again.
     */
    public static boolean autoFetchPending;
    /** Set once an ad id fetch has finished, whether or not it produced an id. */
    public static boolean adIdFetched;

    public static synchronized String getAdId() {
        String adId = SharedPrefHelper.getString("PrefUtil$AppInfo", "ad_id");
        if (autoFetchPending && adId == null) {
            autoFetchPending = false;
            requestUpdateAdId(WPlayApplication.getContext());
        }
        return adId;
    }

    public static void requestUpdateAdId(final Context context) {
        Single.just(context)
                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .map(new ThrowableMapper(6))
                .subscribe(new CallbackConsumer(3),
                        new CallbackConsumer(4));
    }
}
