/*
 * Converts the Gson-read remote feed configuration into domain value objects and fills in defaults
 * along the way. transform handles the top level and each tab, and both pass through mapFilters
 * and mapRequestData, so feed, tab and filter request data are converted identically. The mapper
 * keeps no state between calls.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.mapper

import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedFilterConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRequestArticleConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRequestData
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedTabConfig

class FeedRemoteConfigMapper {

    fun transform(dto: com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRemoteConfig): FeedRemoteConfig {
        // A null flag becomes true, so auto-loading is on unless the config turns it off.
        val defaultAutoLoadingEnabled = dto.autoLoadingEnabled ?: DEFAULT_AUTOLOADING_ENABLED
        // A null tabs list stays null rather than becoming empty.
        return FeedRemoteConfig(
            autoLoadingEnabled = defaultAutoLoadingEnabled,
            data = mapRequestData(dto.data),
            filters = mapFilters(dto.filters),
            tabs = dto.tabs?.map { tab ->
                FeedTabConfig(
                    name = tab.name,
                    data = mapRequestData(tab.data),
                    filters = mapFilters(tab.filters),
                )
            },
        )
    }

    /**
     * A null list gives null; each filter keeps its name and has its request data converted.
     */
    private fun mapFilters(filters: List<FeedFilterConfig>?) = filters?.map {
        com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedFilterConfig(
            name = it.name,
            data = mapRequestData(it.data),
        )
    }

    private fun mapRequestData(
        dto: com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRequestData?,
    ): FeedRequestData? {
        // A null DTO yields null; otherwise the ad, article and rewarded-content objects are
        // always built, with their fields left null when the DTO section is missing.
        return dto?.let {
            // A missing content section or flag disables articles, and each campaign-type integer
            // goes through AdnetworkCampaignType.from. A null request target falls back to
            // RequestTarget.V3_ADS.path before RequestTarget.map resolves it.
            FeedRequestData(
                adConfig = com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRequestAdConfig(
                    queryParams = com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedAdQueryParamsConfig(
                        revenueTypes = dto.adConfig?.queryParams?.revenueTypes,
                        categories = dto.adConfig?.queryParams?.categories,
                        cpsCategories = dto.adConfig?.queryParams?.cpsCategories,
                    ),
                ),
                articleConfig = FeedRequestArticleConfig(
                    enabled = dto.contentConfig?.enabled ?: false,
                ),
                rewardedContentConfig = com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRequestRewardedContentConfig(
                    adnetworkCampaignTypes = dto.rewardedContentConfig?.adnetworkCampaignTypes
                        ?.map { AdnetworkCampaignType.from(it) },
                    forceRevenueTypes = dto.rewardedContentConfig?.forceRevenueTypes,
                ),
                requestTarget = RequestTarget.map(
                    it.requestTarget ?: RequestTarget.V3_ADS.path,
                ),
            )
        }
    }

    companion object {
        /**
         * transform applies this when the DTO leaves autoLoadingEnabled null.
         */
        const val DEFAULT_AUTOLOADING_ENABLED: Boolean = true
    }
}
