package com.zenvitec.selberen.benefit.nativead2.api

import com.zenvitec.selberen.benefit.core.ad.AdError

/**
 * Told once NativeAd2Pool.init has finished loading: how many ads are ready, or the error.
 */
interface NativeAd2PoolInitListener {
    fun onLoaded(adCount: Int)

    fun onError(adError: AdError)
}
