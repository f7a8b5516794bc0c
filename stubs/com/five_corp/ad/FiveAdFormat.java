// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): the ad formats.
package com.five_corp.ad;

public enum FiveAdFormat {
    CUSTOM_LAYOUT,
}
