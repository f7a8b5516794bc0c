// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp, not served here): no ads are served;
// init marks the SDK ready and calls back at once, every ad load fails with SSPErrorCode.NO_AD.
package com.igaworks.ssp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdPopcornSSP {
    private static boolean initialized;

    private AdPopcornSSP() {}

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void init(Context context, String appKey, SdkInitListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
        }
    }

    public static void destroy() {
        initialized = false;
    }
}
