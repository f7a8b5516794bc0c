/*
 * Loads feed items from a remote source, saves each successful result into a cache source, and can
 * also read that cache on its own. Both paths pass the list through BannerBlender when the
 * settings turn banners on, using the first position and ratio from the settings. Resetting clears
 * both sources.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.repository

import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.selberen.benefit.presentation.feed.blender.BannerBlender
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedItemDataSource
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedItemRepository
import io.reactivex.Single

/**
 * Both sources share the FeedItemDataSource type; which one acts as the cache follows only from
 * the constructor slot it is passed in.
 */
internal class FeedItemRepositoryImpl(
    private val cacheFeedItemDataSource: FeedItemDataSource,
    private val remoteFeedItemDataSource: FeedItemDataSource,
    private val benefitSettings: BenefitSettings,
) :
    FeedItemRepository {

    /**
     * Built once, but isBannerActive, bannerFirstPosition and bannerRatio are read again on each
     * emission.
     */
    private val bannerBlender = BannerBlender(benefitSettings)
    override fun fetchItems(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>> {
        with(feedLoadRequest) {
            // If the remote load fails, nothing is saved and the error reaches the caller.
            return remoteFeedItemDataSource.load(
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                loadArticles,
                requestTarget,
                adnetworkCampaignTypes,
                forceRevenueTypes,
            ).doOnSuccess {
                // Remote results are stored in the cache source
                cacheFeedItemDataSource.save(it)
            }.flatMap {
                Single.just(
                    if(benefitSettings.isBannerActive) bannerBlender(
                        it,
                        benefitSettings.bannerFirstPosition,
                        benefitSettings.bannerRatio
                    ) else it
                )
            }
        }
    }

    /**
     * Never touches the remote source, so an error from the cache load reaches the caller
     * unchanged.
     */
    override fun loadCache(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>> {
        with(feedLoadRequest) {
            return cacheFeedItemDataSource.load(
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                loadArticles,
                requestTarget,
                adnetworkCampaignTypes,
                forceRevenueTypes,
            )
                .flatMap {
                    Single.just(
                        if(benefitSettings.isBannerActive) bannerBlender(
                            it,
                            benefitSettings.bannerFirstPosition,
                            benefitSettings.bannerRatio
                        ) else it
                    )
                }
        }
    }

    /**
     * Clears both sources, and the repository keeps no list state of its own.
     */
    override fun reset() {
        cacheFeedItemDataSource.reset()
        remoteFeedItemDataSource.reset()
    }
}
