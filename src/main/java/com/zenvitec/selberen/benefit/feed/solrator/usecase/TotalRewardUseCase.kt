/*
 * Gives the feed's total reward. It returns a cached value when one is positive, and otherwise
 * asks an AdsLoader for the feed's unit using a request built from the feed config and the given
 * filters. getReward never stores what it loads, so callers must pass the result to cacheReward.
 * reset clears the cache so the next getReward loads again.
 */
package com.zenvitec.selberen.benefit.feed.solrator.usecase

import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedAdTypeUseCase

import io.reactivex.Single

internal class TotalRewardUseCase(
    val feedConfig: FeedConfig
) {
    var totalReward = 0

    fun getReward(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?
    ): Single<Int> {
        // A cached value of 0 or below counts as none, so a real total of 0 is fetched again on
        // every call.
        return if (totalReward > 0) {
            Single.just(totalReward)
        } else {
            val adRequestConfig = AdRequestConfig.Builder()
                .count(TARGET_FILL)
                .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(feedConfig))
                .refresh(refresh)
                .revenueTypes(revenueTypes)
                .categories(categories)
                .cpsCategories(cpsCategories)
                .build()
            val adsLoader = AdsLoader(feedConfig.unitId)
            adsLoader.loadTotalReward(adRequestConfig)
        }
    }

    fun cacheReward(totalReward: Int) {
        this.totalReward = totalReward
    }

    fun reset() {
        totalReward = 0
    }

    companion object {
        /**
         * Passed as the request's count.
         */
        const val TARGET_FILL = 200
    }
}
