/*
 * Totals the rewards offered by cached native ads and keeps the last total in a BehaviorSubject.
 * invoke reads the cache synchronously and returns the fresh total, notifyDataChanged recomputes
 * it in the background, and clear resets it to 0. A failed read in either path leaves the previous
 * total in place. The repository is fetched through the loader at every computation rather than
 * held.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain

import io.reactivex.subjects.BehaviorSubject
import android.annotation.SuppressLint
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class LocalComputeTotalRewardUseCase(
    private val feedItemRepositoryLoader: FeedItemRepositoryLoader
) {
    interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }

    private val rewardSubject = BehaviorSubject.create<Int>()

    fun clear() {
        rewardSubject.onNext(0)
    }

    /**
     * On failure it returns the last stored total, or 0 if nothing was ever stored; blockingGet
     * holds the calling thread until the cache read ends.
     */
    operator fun invoke(): Int {
        try {
            val items = feedItemRepositoryLoader.loadRepository().loadCache(
                FeedLoadRequest(
                    refresh = false,
                    revenueTypes = null,
                    categories = null,
                    cpsCategories = null,
                    adnetworkCampaignTypes = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                    forceRevenueTypes = null,
                    loadArticles = false,
                    requestTarget = RequestTarget.V3_ADS,
                )
            ).blockingGet()
            val result = getTotalRewardFromList(items)
            rewardSubject.onNext(result)
        } catch (e: Throwable) {
            BuzzLog.d(TAG, "Failed to calculate total reward")
        }

        return rewardSubject.value ?: 0
    }

    /**
     * The subscription is not kept, so it can't be disposed, and its result arrives on whatever
     * thread the cache Single emits on.
     */
    @SuppressLint("CheckResult")
    fun notifyDataChanged() {
        feedItemRepositoryLoader.loadRepository().loadCache(
            FeedLoadRequest(
                refresh = false,
                revenueTypes = null,
                categories = null,
                cpsCategories = null,
                adnetworkCampaignTypes = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                forceRevenueTypes = null,
                loadArticles = false,
                requestTarget = RequestTarget.V3_ADS,
            )
        ).subscribe(
            { items -> rewardSubject.onNext(getTotalRewardFromList(items)); },
            { throwable -> BuzzLog.d(TAG, "Failed to calculate total reward") }
        )
    }

    /**
     * Non-native items and holders with no native ad add 0. For example, two native holders
     * offering 10 and 5 plus one other item sum to 15.
     */
    private fun getTotalRewardFromList(items: List<FeedListItem>): Int {
        var result = 0
        for (item in items) {
            result += (item as? FeedListItem.NativeAdHolder)?.nativeAd?.availableReward ?: 0
        }
        return result
    }

    companion object {
        private const val TAG = "LocalComputeTotalRewardUseCase"
    }
}
