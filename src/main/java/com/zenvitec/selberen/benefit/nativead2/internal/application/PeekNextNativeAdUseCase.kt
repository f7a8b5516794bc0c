/*
 * Invoking it synchronously returns whatever NativeAdService.peekNextNativeAd gives, possibly
 * null, without an adKey or an RxJava Single.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.application

import com.zenvitec.selberen.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

class PeekNextNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(): NativeAd? {
        return nativeAdService.peekNextNativeAd()
    }
}
