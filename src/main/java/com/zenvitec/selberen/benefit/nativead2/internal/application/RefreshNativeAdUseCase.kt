/*
 * Invoking it with an adKey forwards to NativeAdService.refreshNativeAd and returns its RxJava
 * Single of NativeAd, adding no scheduling or error handling.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.application

import com.zenvitec.selberen.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

import io.reactivex.Single

class RefreshNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int): Single<NativeAd> {
        return nativeAdService.refreshNativeAd(adKey)
    }
}
