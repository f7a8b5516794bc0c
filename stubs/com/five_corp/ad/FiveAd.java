// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): FiveAd. initialize only records that it
// was called; no ads are served.
package com.five_corp.ad;

import android.content.Context;

public final class FiveAd {
    private static boolean initialized;

    private FiveAd() {}

    public static void initialize(Context context, FiveAdConfig config) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
