/*
 * Turns an internal ad pool's Rx loading into a listener callback API. init starts loading and
 * reports either the loaded count or an AdError. It keeps the subscription so that dispose can
 * cancel it before releasing the internal pool.
 */
package com.zenvitec.selberen.benefit.nativead2.api

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import io.reactivex.disposables.CompositeDisposable

class NativeAd2Pool {
    private val disposables = CompositeDisposable()
    internal val internalPool: NativeAd2PoolInternal

    constructor(unitId: String) {
        // The feed unit id is optional here and passed through as null when no feed config exists
        internalPool = SelbeRenBenefitBase.getInstance().config.feedConfig?.unitId.let { feedUnitId ->
            NativeAd2PoolInternal(unitId, feedUnitId)
        }
    }

    constructor(nativeUnitId: String, feedUnitId: String) {
        internalPool = NativeAd2PoolInternal(nativeUnitId, feedUnitId)
    }

    /**
     * Returns this pool through apply, so init can be chained onto construction.
     */
    fun init(requestAdCount: Int, listener: NativeAd2PoolInitListener) = apply {
        internalPool.loadAds(requestAdCount)
            .subscribe(
                { adCount ->
                    listener.onLoaded(adCount)
                },
                { throwable ->
                    listener.onError(AdError(throwable))
                }
            )
            .let { disposables.add(it) }
    }

    /**
     * Disposes the subscriptions first, so no listener callback fires after the internal pool is
     * released.
     */
    fun dispose() {
        disposables.dispose()
        internalPool.dispose()
    }
}
