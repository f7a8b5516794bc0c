package com.zenvitec.selberen.benefit.presentation.feed.interstitial

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import io.reactivex.Single

object LantaViaAdLoader {
    /**
     * The Single completes with the first ad loaded or fails with the load error; each
     * subscription starts a new load.
     */
    fun loadNativeAd(unitId: String) : Single<NativeAd> {
        // Completes the Single with the first loaded ad or the load error
        return Single.create { emitter ->
            NativeAdLoader(unitId).loadAd(NativeAdLoadedListener(emitter))
        }
    }
}
