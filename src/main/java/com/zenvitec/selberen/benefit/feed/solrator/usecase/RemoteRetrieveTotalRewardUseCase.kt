package com.zenvitec.selberen.benefit.feed.solrator.usecase

import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

import io.reactivex.Single

/**
 * Fetches total reward from remote server, or returns the cached one.
 */
class RemoteRetrieveTotalRewardUseCase(
    val feedConfig: FeedConfig,
) {
    /**
     * Zero means nothing cached; a genuine total of zero is never cached and always triggers a
     * fresh load.
     */
    var totalReward = 0

    fun cacheReward(reward: Int) {
        totalReward = reward
    }

    fun getReward(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
    ): Single<Int> {
        // A cached positive value wins even when refresh is true, so callers must call reset
        // before forcing a reload.
        if (totalReward > 0) {
            return Single.just(totalReward)
        }

        val adRequestConfig =
            AdRequestConfig.Builder()
                .count(TARGET_FILL)
                .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(feedConfig))
                .refresh(refresh)
                .revenueTypes(revenueTypes)
                .categories(categories)
                .cpsCategories(cpsCategories)
                .build()

        // The loaded total is not stored here; callers pass it to cacheReward to enable the
        // shortcut above.
        return AdsLoader(feedConfig.unitId).loadTotalReward(adRequestConfig)
    }

    fun reset() {
        totalReward = 0
    }

    /**
     * The total reward of items already fetched for the feed: the sum of the rewards of its ads,
     * like loadTotalReward sums the loaded ads. An empty list has no total and gives a failure.
     */
    fun execute(items: List<FeedListItem>): Result<Int> = runCatching {
        check(items.isNotEmpty()) { "The feed item list is empty" }
        items.filterIsInstance<FeedListItem.AdHolder>().sumOf { it.ad.reward }
    }

    companion object {
        /**
         * Ad count requested when computing the total reward.
         */
        const val TARGET_FILL = 200
    }
}
