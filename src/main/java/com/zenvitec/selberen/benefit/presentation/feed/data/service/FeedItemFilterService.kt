/*
 * Runs a feed list through the main criteria filter, then drops any articles that sit at the head
 * of the filtered result.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.service

import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.data.service.filter.FeedItemArticleLTrimFilter
import com.zenvitec.selberen.benefit.presentation.feed.data.service.filter.FeedItemMainFilter
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

class FeedItemFilterService {

    fun filter(
        list: List<FeedListItem>,
        revenueTypes: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?,
    ): List<FeedListItem> {
        return FeedItemMainFilter(
            revenueTypes = revenueTypes,
            cpsCategories = cpsCategories,
            loadArticles = loadArticles,
            adnetworkCampaignTypes = adnetworkCampaignTypes,
            forceRevenueTypes = forceRevenueType
        ).filter(list)
            .let { FeedItemArticleLTrimFilter().filter(it) }
    }
}
