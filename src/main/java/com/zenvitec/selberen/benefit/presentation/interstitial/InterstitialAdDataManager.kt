package com.zenvitec.selberen.benefit.presentation.interstitial

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

/**
 * Hands the config and ads of a unit from [SelbeRenInterstitial.show] to the screen it starts,
 * which finds them through the unit id extra; also keeps the listener of the last shown
 * interstitial.
 */
class InterstitialAdDataManager private constructor() {
    private val configs = HashMap<String, InterstitialAdConfig>()
    private val nativeAds = HashMap<String, List<NativeAd>>()

    var interstitialAdEventListener: InterstitialAdListener? = null
        private set

    fun setInterstitialAdEventListener(listener: InterstitialAdListener?) {
        interstitialAdEventListener = listener
    }

    @Synchronized
    fun setConfig(unitId: String, config: InterstitialAdConfig) {
        configs[unitId] = config
    }

    @Synchronized
    fun getConfig(unitId: String): InterstitialAdConfig? = configs[unitId]

    /** A copy is kept, so a later load of the interstitial does not change the shown ads. */
    @Synchronized
    fun setNativeAds(unitId: String, ads: Collection<NativeAd>) {
        nativeAds[unitId] = ads.toList()
    }

    @Synchronized
    fun getNativeAds(unitId: String): List<NativeAd> = nativeAds[unitId].orEmpty()

    companion object {
        private val instance = InterstitialAdDataManager()

        @JvmStatic
        fun getInstance(): InterstitialAdDataManager = instance
    }
}
