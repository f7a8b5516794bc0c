/*
 * Invoking it with an adKey delegates to NativeAdService.loadAds and returns that Single of Int
 * unchanged.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.application

import com.zenvitec.selberen.benefit.nativead2.internal.domain.service.NativeAdService

import io.reactivex.Single

class LoadAdsUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int): Single<Int> {
        return nativeAdService.loadAds(adKey)
    }
}
