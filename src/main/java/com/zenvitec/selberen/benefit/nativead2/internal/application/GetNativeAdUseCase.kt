/*
 * Wraps native ad retrieval as a callable object: invoking it with an adKey returns
 * NativeAdService.getNativeAd's RxJava Single unchanged.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.application

import com.zenvitec.selberen.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

import io.reactivex.Single

class GetNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int): Single<NativeAd> {
        return nativeAdService.getNativeAd(adKey)
    }
}
