package com.zenvitec.selberen.benefit.nativead2.internal.domain.service

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

interface NativeAdService {
    fun getNativeAd(adKey: Int): Single<NativeAd>

    fun loadAds(requestAdCount: Int): Single<Int>

    fun peekNextNativeAd(): NativeAd?

    fun refreshNativeAd(adKey: Int): Single<NativeAd>
}
