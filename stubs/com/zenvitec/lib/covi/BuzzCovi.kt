// Stand-in for the BuzzCovi video ad SDK (com.zenvitec.lib.covi, not served here): no ads are served;
// every ad load answers its listener with a NO_FILL error at once.
package com.zenvitec.lib.covi

class BuzzCovi {
    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)

        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    fun loadAd(
        videoAdKey: String,
        config: BuzzCoviConfig,
        profile: BuzzCoviProfile,
        listener: BuzzCoviAdLoadListener,
    ) {
        listener.onError(BuzzCoviVideoAdError(BuzzCoviVideoAdError.ErrorType.NO_FILL, "No ad"))
    }
}
