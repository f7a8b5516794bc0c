// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): FiveAdListener, the callbacks of an ad.
// Only a load failure (ErrorCode.NO_AD) is ever reported.
package com.five_corp.ad;

public interface FiveAdListener {
    enum ErrorCode {
        NETWORK_ERROR,
        NO_AD,
        BAD_APP_ID,
        STORAGE_ERROR,
        INTERNAL_ERROR,
        INVALID_STATE,
        BAD_SLOT_ID,
        SUPPRESSED,
        PLAYER_ERROR,
    }

    void onFiveAdLoad(FiveAdInterface ad);

    void onFiveAdError(FiveAdInterface ad, ErrorCode errorCode);

    default void onFiveAdClick(FiveAdInterface ad) {}

    default void onFiveAdClose(FiveAdInterface ad) {}

    default void onFiveAdStart(FiveAdInterface ad) {}

    default void onFiveAdPause(FiveAdInterface ad) {}

    default void onFiveAdResume(FiveAdInterface ad) {}

    default void onFiveAdViewThrough(FiveAdInterface ad) {}

    default void onFiveAdReplay(FiveAdInterface ad) {}

    default void onFiveAdImpressionImage(FiveAdInterface ad) {}

    default void onFiveAdStall(FiveAdInterface ad) {}

    default void onFiveAdRecover(FiveAdInterface ad) {}
}
