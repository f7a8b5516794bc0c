package com.zenvitec.selberen.benefit.nativead2.api

import com.zenvitec.selberen.benefit.core.ad.AdError

/**
 * Told, on the main thread, how the ad slot of a NativeAd2View changes: a new ad was requested,
 * the next ad is shown, no more ads come, or the request failed.
 */
interface NativeAd2StateChangedListener {
    fun onRequested()

    fun onNext(nativeAd2: NativeAd2)

    fun onComplete()

    fun onError(adError: AdError)
}
