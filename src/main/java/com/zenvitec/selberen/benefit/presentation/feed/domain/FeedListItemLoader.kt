/*
 * Turns loose filter arguments into a FeedLoadRequest and passes it to the feed item repository.
 * fetch returns an asynchronous Single, while loadCache reads the cached list synchronously. Both
 * paths log their filters first, and reset passes straight through to the repository. The
 * no-argument loadCache supplies fixed defaults for callers that need no filters.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain

import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single

internal class FeedListItemLoader(private val repository: FeedItemRepository) {
    fun fetch(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?
    ): Single<List<FeedListItem>> {
        // Only the first five arguments are logged; requestTarget, campaign types and forced
        // revenue types are left out, and null arrays print as null.
        BuzzLog.d(
            TAG,
            "fetch(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(",")}, categories=${categories?.joinToString(",")}, cpsCategories=${cpsCategories?.joinToString(",")}, loadArticles=$loadArticles)"
        )
        // FeedLoadRequest is built positionally, so the argument order here must match its
        // constructor; swapping two Array<String>? filters would still compile.
        return repository.fetchItems(
            FeedLoadRequest(
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                loadArticles,
                requestTarget,
                adnetworkCampaignTypes,
                forceRevenueTypes
            )
        )
    }

    fun loadCache(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticle: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?
    ): List<FeedListItem> {
        BuzzLog.d(
            TAG,
            "loadCache(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(",")}, categories=${categories?.joinToString(",")}, cpsCategories=${cpsCategories?.joinToString(",")}, loadArticle=$loadArticle)"
        )
        // blockingGet holds the calling thread until the cache Single finishes. Any error it
        // throws is logged and replaced by an empty list, so callers can't tell a failed read from
        // an empty cache.
        return try {
            repository.loadCache(
                FeedLoadRequest(
                    refresh,
                    revenueTypes,
                    categories,
                    cpsCategories,
                    loadArticle,
                    requestTarget,
                    adnetworkCampaignTypes,
                    forceRevenueTypes
                )
            ).blockingGet()
        } catch (e: Throwable) {
            BuzzLog.w(TAG, "Unable to load cache")
            emptyList()
        }
    }

    fun reset() {
        repository.reset()
    }

    /**
     * Defaults are no refresh, no revenue, category or CPS filters, articles included, the V3_ADS
     * target and only ZENVITEC_AD campaigns.
     */
    @Deprecated(message = "Only used for SelbeRen Benefit")
    fun loadCache(): List<FeedListItem> {
        return loadCache(
            refresh = false,
            revenueTypes = null,
            categories = null,
            cpsCategories = null,
            loadArticle = true,
            requestTarget = RequestTarget.V3_ADS,
            adnetworkCampaignTypes = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
            forceRevenueTypes = null
        )
    }

    companion object {
        private const val TAG = "FeedListItemLoader"
    }
}
