/*
 * Routes values from RxJava streams to one of six handlers chosen by an integer fixed at
 * construction. Types 0, 2 and 4 log a Throwable, type 1 does nothing with it, and type 3 stores a
 * fetched advertising ID and sends it to the server. Any other type prints the stack trace. The
 * caller must pair each type with a stream that emits the matching value type.
 */
package app.selberen.benefit;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.util.Objects;

import app.network3.Logger2;

import app.util.SharedPrefHelper;

import io.reactivex.functions.Consumer;

import app.remote.api.ApiEndpoint;

import app.network2.ApiRequestBuilder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.lorsatra.wplay.helpers.AdIdHelper;

import com.lorsatra.wplay.helpers.RemoteResultCallback;

public final class CallbackConsumer implements Consumer {
    /**
     * Fixed handler selector: values 0 to 4 pick their own case, and anything else falls to the
     * default.
     */
    public final int type;

    public CallbackConsumer(int i) {
        this.type = i;
    }

    // The constructor's type selects which handler this consumer runs.
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // A null message falls back to the throwable's string form, so requireNonNull
                    // below always passes and the error is logged.
                    String message = Objects.toString(((Throwable) obj).getMessage(), String.valueOf(obj));
                    Objects.requireNonNull(message);
                    BuzzLog.e("SelbeRenBenefit", message);
                    return;
                }
            case 1:
                {
                    // This only casts, so a non-Throwable argument throws ClassCastException and
                    // nothing is logged.
                    Throwable e = (Throwable) obj;
                    return;
                }
            case 2:
                Logger2.e((Throwable) obj);
                return;
            case 3:
                {
                    AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) obj;
                    if (info != null) {
                        String id = info.getId();
                        if (id != null) {
                            // Saving before the request keeps the ID stored however the following
                            // request ends.
                            SharedPrefHelper.setString("PrefUtil$AppInfo", "ad_id", id);
                            new ApiRequestBuilder<>(ApiEndpoint.AD_ID).responseTo(new RemoteResultCallback(0))
                                    .ignoreRetryDialog().disableErrorDialog().request();
                        }
                    }
                    // This flag is set even when info or its ID is null, so it marks the fetch
                    // attempt as finished, not as successful.
                    AdIdHelper.adIdFetched = true;
                    return;
                }
            case 4:
                {
                    Logger2.logException((Throwable) obj);
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) obj;
                    // A null argument is skipped. For example, type 7 with a non-null Throwable
                    // prints that Throwable's stack trace.
                    if (e != null) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
