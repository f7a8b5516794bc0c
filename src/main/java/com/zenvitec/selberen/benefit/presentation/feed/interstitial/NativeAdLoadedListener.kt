/*
 * Adapts NativeAdLoader callbacks to an RxJava SingleEmitter, so the Single succeeds with the
 * loaded ad or fails with the AdError.
 */
package com.zenvitec.selberen.benefit.presentation.feed.interstitial

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import io.reactivex.SingleEmitter

class NativeAdLoadedListener(private val emitter: SingleEmitter<NativeAd>) : NativeAdLoader.OnAdLoadedListener {
    override fun onAdLoaded(nativeAd: NativeAd) {
        emitter.onSuccess(nativeAd)
    }

    override fun onLoadError(error: AdError) {
        // tryOnError skips the global error handler if the Single has already ended.
        emitter.tryOnError(error)
    }
}
