package com.zenvitec.selberen.benefit.nativead2.internal.domain.repository

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

interface NativeAdRepository {
    fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>>
}
