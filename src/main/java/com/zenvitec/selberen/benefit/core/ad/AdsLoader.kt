package com.zenvitec.selberen.benefit.core.ad

import android.content.Context
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.models.Ad
import io.reactivex.Single

/**
 * Loads the ads of one unit. This build has no ad server (the same as
 * [com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader]): every ad request ends in
 * an EMPTY_RESPONSE [AdError], the way callers already handle a load without fill. With no ads
 * there is no reward to total, and no server to report a changed ad id.
 */
class AdsLoader(val unitId: String) {
    // Set by the SDK component's inject(AdsLoader).
    lateinit var context: Context
    lateinit var appId: String
    lateinit var selbeRenSessionRepository: SelbeRenSessionRepository
    lateinit var fetchAdUseCase: FetchAdUseCase

    interface OnAdsLoadedListener {
        fun onAdsLoaded(ads: Collection<Ad>)
        fun onError(error: AdError)
    }

    fun loadAds(
        listener: OnAdsLoadedListener,
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        requestTarget: RequestTarget,
    ) {
        val config = AdRequestConfig.Builder()
            .refresh(refresh)
            .revenueTypes(revenueTypes)
            .categories(categories)
            .cpsCategories(cpsCategories)
            .build()
        load(config, requestTarget).subscribe(
            { ads -> listener.onAdsLoaded(ads) },
            { listener.onError(AdError(it)) },
        )
    }

    fun load(adRequestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> =
        Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))

    /** Sum of the rewards of the ads the request would return; none here, so 0. */
    fun loadTotalReward(adRequestConfig: AdRequestConfig): Single<Int> =
        load(adRequestConfig, RequestTarget.V3_ADS)
            .map { ads -> ads.sumOf { it.reward } }
            .onErrorReturnItem(0)

    /** Whether the server saw another ad id for this user; with no server it never does. */
    fun loadIsModifiedIfa(adRequestConfig: AdRequestConfig): Single<Boolean> = Single.just(false)
}
