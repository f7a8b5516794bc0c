/*
 * Narrows feed items in stages: first articles, when loading is off, then ad network campaign
 * type, then revenue type, then CPS product category. Each stage filters the list left by the
 * previous one. Every stage after the article stage lets an ad through whenever isForceRevenueType
 * matches it. Empty or null revenueTypes and cpsCategories turn their stages off.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.service.filter

import com.zenvitec.selberen.benefit.core.ad.AdRevenueType
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.booster.internal.library.logger.BuzzLog

class FeedItemMainFilter(
    private val revenueTypes: Array<String>?,
    private val cpsCategories: Array<String>?,
    private val loadArticles: Boolean,
    private val adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
    private val forceRevenueTypes: Array<String>?
) : FeedItemFilter {
    override fun filter(list: List<FeedListItem>): List<FeedListItem> {
        BuzzLog.d("TRACK_DEBUG", "FeedItemMainFilter.filter forceRevenueTypes: ${forceRevenueTypes?.contentToString()}")
        // Ignores not matched items
        var filteredList: List<FeedListItem> = if (loadArticles) {
            list
        } else {
            list.filter {
                // remove article from feeds.
                it !is FeedListItem.Article
            }
        }

        // Non-ad items count as ZENVITEC_AD, so they survive only when that type is allowed or, for
        // ads, a forced revenue type matches.
        filteredList = filteredList.filter {
            val itemAdnetworkCampaignType = if (it is FeedListItem.AdHolder) {
                it.ad.adnetworkCampaignType
            } else {
                AdnetworkCampaignType.ZENVITEC_AD
            }
            adnetworkCampaignTypes.contains(itemAdnetworkCampaignType) || isForceRevenueType(it)
        }

        // Ignores not matched revenue type
        val revenueTypeSet = revenueTypes?.toMutableSet() ?: mutableSetOf()
        // Both flags are taken before EXCPS and CPS are removed below, so the category stage still
        // sees what the caller asked for; with [CPS, EXCPS], the set ends up empty but isCpsType
        // stays true.
        val isNoRevenueType = revenueTypeSet.size == 0
        val isCpsType = revenueTypeSet.contains(AdRevenueType.CPS.value)
        if (revenueTypeSet.isNotEmpty()) {
            if (revenueTypeSet.contains(AdRevenueType.EXCPS.value)) {
                // With EXCPS and no CPS, CPS ads are removed unless forced; with both, CPS ads are
                // kept here.
                if (!isCpsType) {
                    filteredList = filteredList.filter {
                        it !is FeedListItem.CpsAd || isForceRevenueType(it)
                    }
                }
                // Removing both lets the generic check below be skipped when they were the only
                // entries; if other types remain, only those are matched.
                revenueTypeSet.remove(AdRevenueType.EXCPS.value)
                revenueTypeSet.remove(AdRevenueType.CPS.value)
            }
            if (revenueTypeSet.isNotEmpty()) {
                // Non-ad items always pass; an ad passes only if its revenueType is in what
                // remains of the set, or if it is forced.
                filteredList = filteredList.filter {
                    (it !is FeedListItem.AdHolder) || ((it.ad.revenueType in revenueTypeSet) || isForceRevenueType(it))
                }
            }
        }

        // Ignore not matched cps categories if revenueTypeSet is empty or includes cps (all or cps)
        if ((isNoRevenueType || isCpsType) && !cpsCategories.isNullOrEmpty()) {
            // Non-CPS items always pass; a CPS ad whose product or category is null matches no
            // listed category, so it is dropped unless forced.
            filteredList = filteredList.filter {
                (it !is FeedListItem.CpsAd) || (it.ad.product?.category in cpsCategories) || isForceRevenueType(it)
            }
        }
        return filteredList
    }

    /**
     * True only for ad holders whose revenueType appears in a non-empty forceRevenueTypes; non-ad
     * items are never forced.
     */
    private fun isForceRevenueType(item: FeedListItem): Boolean {
        return if (forceRevenueTypes.isNullOrEmpty()) {
            false
        } else if (item !is FeedListItem.AdHolder) {
            false
        } else {
            forceRevenueTypes.contains(item.ad.revenueType)
        }
    }
}
