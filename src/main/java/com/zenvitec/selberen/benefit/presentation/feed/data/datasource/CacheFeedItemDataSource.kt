/*
 * Keeps feed items in memory and answers loads by filtering them. Save appends to one list, reset
 * empties it, and load can empty it first, then passes the whole list and the request's filter
 * options to FeedItemFilterService.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.data.service.FeedItemFilterService
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

internal class CacheFeedItemDataSource : FeedItemDataSource {
    /**
     * Shared by save, reset and load; items keep the order they were saved in until reset.
     */
    private val feedItems = arrayListOf<FeedListItem>()
    private val filterService = FeedItemFilterService()

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?,
    ): Single<List<FeedListItem>> {
        // A refresh clears the stored items before filtering, so this load filters an empty list
        // and later loads see only items saved after it.
        if (refresh) reset()

        // Single.just takes the filtered list as an argument, so filtering runs when load is
        // called, not when the Single is subscribed.
        return Single.just(
            filterService.filter(
                feedItems,
                revenueTypes,
                cpsCategories,
                loadArticles,
                adnetworkCampaignTypes,
                forceRevenueType,
            ),
        )
    }

    override fun reset() {
        feedItems.clear()
    }

    override fun save(feedListItems: List<FeedListItem>) {
        // Appends without checking for items already stored, so saving the same item twice keeps
        // both copies.
        feedItems.addAll(feedListItems)
    }
}
