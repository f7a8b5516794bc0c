/*
 * Works out whether the ad identifier has changed by asking an AdsLoader for the feed unit, then
 * letting a locally stored previous identifier override that answer. storeAdId saves the
 * identifier in SharedPreferences, and trackAdIdChange later reads it back under the same key.
 */
package com.zenvitec.selberen.benefit.feed.solrator.adid

import android.content.SharedPreferences
import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedAdTypeUseCase
import io.reactivex.Single

internal class AdIdChangeTrackService(
    private val feedConfig: FeedConfig,
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        private const val PREVIOUS_AD_ID_KEY = "selberen_benefit_previous_ad_id_key"
    }

    /**
     * Passing null removes the key, because SharedPreferences.Editor treats putString with null
     * like remove; apply writes asynchronously.
     */
    fun storeAdId(adId: String?) {
        sharedPreferences.edit()
            .putString(PREVIOUS_AD_ID_KEY, adId)
            .apply()
    }

    fun trackAdIdChange(
        isRefreshFeedRequest: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        adId: String?
    ): Single<Boolean> {
        // The refresh flag and the three filter arrays are passed through unchanged, and the
        // supported ad types come from the feed config.
        val newFeedAdRequestConfig = AdRequestConfig.Builder()
            .count(200)
            .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(feedConfig))
            .refresh(isRefreshFeedRequest)
            .revenueTypes(revenueTypes)
            .categories(categories)
            .cpsCategories(cpsCategories)
            .build()

        return AdsLoader(feedConfig.unitId)
            .loadIsModifiedIfa(newFeedAdRequestConfig)
            .map {
                // With no stored value, the loader's answer stands. A stored value equal to adId
                // forces false even when the loader reports a change, so stored "x" with adId "x"
                // gives false. Any other stored value passes the loader's answer through.
                val previousAdId = sharedPreferences.getString(PREVIOUS_AD_ID_KEY, null)
                if (previousAdId == null) {
                    it
                } else {
                    if (previousAdId == adId) {
                        false
                    } else {
                        it
                    }
                }
            }
    }
}
