/*
 * Inserts dynamic banner rows into a list of feed items and returns a new list, leaving the input
 * as it was.
 */
package com.zenvitec.selberen.benefit.presentation.feed.blender

import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

class BannerBlender(
    benefitSettings: BenefitSettings,
) {
    // Adds [FeedDynamicBanner] items to [adList]
    // Starts adding from adList[bannerFirstPosition - 1] with an interval of feedListItemCount
    operator fun invoke(adList: List<FeedListItem>, bannerFirstPosition: Int, feedListItemCount: Int): List<FeedListItem> {
        // Returns the input unchanged when the interval is zero, which would divide by zero below,
        // when the start is out of range, or when the interval exceeds the list size.
        if (feedListItemCount == 0 || bannerFirstPosition < 0 || bannerFirstPosition > adList.size || feedListItemCount > adList.size) {
            return adList
        }

        var adBlenderIndex = 0
        val feedListItems = mutableListOf<FeedListItem>()
        // With five items, a first position of 2 and an interval of 2, the result is a0, a1,
        // banner, a2, a3, banner, a4.
        for (currentAdsPosition in adList.indices) {
            feedListItems.add(adList[currentAdsPosition])
            if (currentAdsPosition >= bannerFirstPosition - 1) {
                if (adBlenderIndex % feedListItemCount == 0) {
                    feedListItems.add(FeedListItem.FeedDynamicBanner)
                }
                adBlenderIndex += 1
            }
        }
        return feedListItems
    }
}
