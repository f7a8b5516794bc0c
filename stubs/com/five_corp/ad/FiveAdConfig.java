// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): FiveAdConfig, the app id, the ad formats
// and the test flag given to FiveAd.initialize.
package com.five_corp.ad;

import java.util.EnumSet;

public class FiveAdConfig {
    public EnumSet<FiveAdFormat> formats = EnumSet.allOf(FiveAdFormat.class);
    public boolean isTest;

    /** No ad server is asked, so the app id is not kept. */
    public FiveAdConfig(String appId) {
    }
}
