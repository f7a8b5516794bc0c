/*
 * Describes one feed load: whether to refresh, which revenue types, categories and campaign types
 * to ask for, and whether to include articles. Equality is written by hand so array fields compare
 * by content rather than by reference, letting two requests with the same filters count as equal.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain.model

import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType

data class FeedLoadRequest(
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val loadArticles: Boolean,
    val requestTarget: RequestTarget,
    val adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
    val forceRevenueTypes: Array<String>?,
) {
    // requestTarget is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeedLoadRequest

        if (refresh != other.refresh) return false
        // Null and non-null differ, two nulls match, and two arrays match only with the same
        // elements in the same order.
        if (revenueTypes != null) {
            if (other.revenueTypes == null) return false
            if (!revenueTypes.contentEquals(other.revenueTypes)) return false
        } else if (other.revenueTypes != null) return false
        if (categories != null) {
            if (other.categories == null) return false
            if (!categories.contentEquals(other.categories)) return false
        } else if (other.categories != null) return false
        if (cpsCategories != null) {
            if (other.cpsCategories == null) return false
            if (!cpsCategories.contentEquals(other.cpsCategories)) return false
        } else if (other.cpsCategories != null) return false
        if (loadArticles != other.loadArticles) return false
        if (!adnetworkCampaignTypes.contentEquals(other.adnetworkCampaignTypes)) return false
        // The stdlib contentEquals on nullable arrays treats two nulls as equal.
        if (!forceRevenueTypes.contentEquals(other.forceRevenueTypes)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes fewer fields than equals checks, which still keeps equal requests hashing alike;
        // requests differing only in campaign or forced revenue types share a hash.
        var result = refresh.hashCode()
        result = 31 * result + (revenueTypes?.contentHashCode() ?: 0)
        result = 31 * result + (categories?.contentHashCode() ?: 0)
        result = 31 * result + (cpsCategories?.contentHashCode() ?: 0)
        result = 31 * result + loadArticles.hashCode()
        return result
    }
}
