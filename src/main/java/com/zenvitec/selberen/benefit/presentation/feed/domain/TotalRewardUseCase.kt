/*
 * Adds up the available reward across native ad items in the cached feed and publishes the total
 * on a BehaviorSubject. The repository is fetched through the injected loader on each call. invoke
 * reads the cache synchronously, publishes the sum and returns the latest value. notifyDataChanged
 * performs the same read asynchronously, and clear publishes zero. A new subscriber to totalReward
 * receives the most recent value, if one has been emitted.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain

import android.annotation.SuppressLint
import io.reactivex.subjects.BehaviorSubject
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog

class TotalRewardUseCase(private val feedItemRepositoryLoader: FeedItemRepositoryLoader) {

    interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }

    /**
     * This starts empty, so subscribers get nothing until clear, invoke or notifyDataChanged
     * emits.
     */
    val totalReward: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

    fun clear() {
        val reward = 0
        totalReward.onNext(reward)
    }

    /**
     * This blocks the caller until the cache load finishes.
     */
    operator fun invoke(): Int {
        try {
            val response = feedItemRepositoryLoader.loadRepository()
            // The request reads only the cache and is identical to the one built in
            // notifyDataChanged.
            val loaded: List<FeedListItem> = response.loadCache(
                FeedLoadRequest(
                    false,
                    null,
                    null,
                    null,
                    false,
                    RequestTarget.V3_ADS,
                    arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                    null
                )
            ).blockingGet()
            val reward = sumAvailableRewards(loaded)
            totalReward.onNext(reward)
        } catch (t: Throwable) {
            // Any failure, including one from the loader, is only logged, and the previous total
            // stays in place.
            runCatching {
                BuzzLog.d(TAG, "Failed to calculate total reward")
            }
        }
        // This gives 0 only when nothing was ever emitted, and after a failure it returns the last
        // total that succeeded.
        return totalReward.value ?: 0
    }

    @SuppressLint("CheckResult")
    fun notifyDataChanged() {
        val response = feedItemRepositoryLoader.loadRepository()
        response.loadCache(
            FeedLoadRequest(
                false,
                null,
                null,
                null,
                false,
                RequestTarget.V3_ADS,
                arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                null
            )
        ).subscribe(
            { loadedTotalReward ->
                val newTotalReward = sumAvailableRewards(loadedTotalReward)
                totalReward.onNext(newTotalReward)
            },
            { /* ignore */ }
        )
    }

    companion object {
        /**
         * Only NativeAdHolder items count, so ads worth 10 and 25 among other items give 35, and
         * an empty list gives 0.
         */
        private fun sumAvailableRewards(list: List<FeedListItem>): Int {
            var availableRewards = 0
            for (item in list) {
                if (item is FeedListItem.NativeAdHolder) {
                    availableRewards += item.nativeAd.availableReward
                }
            }
            return availableRewards
        }

        private const val TAG = "TotalRewardUseCase"
    }
}
