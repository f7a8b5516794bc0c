/*
 * Fetches native ads through a NativeAdLoader bound to one unit ID. Each request builds loader
 * parameters and returns a Single that runs the load on the IO scheduler, delivers on the Android
 * main thread, and fails if nothing arrives within the timeout.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.data.repository

import com.zenvitec.selberen.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NativeAdRepositoryImpl(unitId: String) : NativeAdRepository {
    private val nativeAdLoader = NativeAdLoader(unitId)

    override fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> {
        // isFirstRequest becomes the refresh flag, and image types and large SDK banners are
        // turned off for every request.
        val params = NativeAdLoaderParams.Builder().count(adCount)
            .imageTypesEnabled(false)
            .sdkBannerLargeTypeEnabled(false)
            .refresh(isFirstRequest)
            .build()
        return nativeAdLoader.loadAds(params)
            .timeout(LOADER_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * Milliseconds, so a load errors with a TimeoutException after 5 seconds.
         */
        const val LOADER_TIMEOUT: Long = 5000
    }
}
