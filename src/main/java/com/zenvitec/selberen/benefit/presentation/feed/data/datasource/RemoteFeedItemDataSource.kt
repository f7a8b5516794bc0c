/*
 * Loads a feed by starting an ad request and, optionally, an article request, then turns their two
 * asynchronous callbacks into one RxJava Single of blended feed items. Each subscription creates
 * four fresh Ref cells, one result and one error per side, shared by both listeners. Every
 * callback stores its outcome and calls handleResponse with the whole state, which emits only
 * after both required sides have answered and prefers success whenever either side produced data.
 * The loaders are mutable so that reset can swap in new ones, and saving is rejected on this
 * remote source.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.blender.Blender
import com.zenvitec.selberen.benefit.presentation.feed.blender.DefaultBlender
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref

class RemoteFeedItemDataSource(
    private val feedConfig: FeedConfig,
    internal val defaultBlender: Blender,
    private var adsLoader: AdsLoader,
    private var articlesLoader: NativeArticleLoader
) : FeedItemDataSource {
    /**
     * Kept from the config so reset can rebuild both loaders for the same unit.
     */
    private val unitId: String = feedConfig.unitId

    /**
     * Builds the default collaborators: a DefaultBlender from the unit's benefit settings, plus ad
     * and article loaders bound to the config's unit id.
     */
    constructor(feedConfig: FeedConfig, unitManager: UnitManager) : this(
        feedConfig,
        DefaultBlender(unitManager.getBenefitSettings(feedConfig.unitId)),
        AdsLoader(unitId = feedConfig.unitId),
        NativeArticleLoader(unitId = feedConfig.unitId)
    )

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?
    ): Single<List<FeedListItem>> {
        // The loads start on each subscription, so every subscriber triggers its own requests and
        // gets its own state cells.
        return Single.create { emitter ->
            val ads = Ref.ObjectRef<List<Ad>?>()
            val articles = Ref.ObjectRef<List<NativeArticle>?>()
            val adsError = Ref.ObjectRef<AdError?>()
            val articlesError = Ref.ObjectRef<AdError?>()
            val listener = AdsLoadedListener(
                ads, articles, adsError, articlesError, emitter, this@RemoteFeedItemDataSource, loadArticles
            )
            adsLoader.loadAds(listener, refresh, revenueTypes, categories, cpsCategories, requestTarget)
            // When articles are skipped, the articles cells stay null, but handleResponse ignores
            // them because loadArticles is false.
            if (loadArticles) {
                articlesLoader.loadArticles(
                    ArticlesLoadedListener(
                        ads, articles, adsError, articlesError, emitter, this@RemoteFeedItemDataSource, loadArticles
                    ),
                    refresh
                )
            }
        }
    }

    // Emits only once the ads and, if requested, the articles have answered.
    internal fun handleResponse(
        emitter: SingleEmitter<List<FeedListItem>>,
        ads: List<Ad>?,
        articles: List<NativeArticle>?,
        adsError: AdError?,
        articlesError: AdError?,
        loadArticles: Boolean,
        blender: Blender
    ) {
        // Gate: articles are either not needed or have answered with data or an error, and ads
        // have answered. Otherwise this call returns and the other callback completes the Single
        // later.
        if ((!loadArticles || articles != null || articlesError != null) &&
            (ads != null || adsError != null)
        ) {
            // Example with loadArticles true: if ads fail and articles return 3 items,
            // articlesError is null, so the Single succeeds with those 3 articles and no ads. The
            // ads error is emitted only when articles also failed or were not requested, and an
            // articles error itself is never emitted.
            if (adsError != null && (!loadArticles || articlesError != null)) {
                emitter.tryOnError(adsError)
            } else {
                emitter.onSuccess(
                    blender.blend(
                        feedConfig.unitId,
                        ads ?: emptyList(),
                        articles ?: emptyList()
                    )
                )
            }
        }
    }

    /**
     * The create lambda reads these fields at subscription time, so only later subscriptions use
     * the new loaders.
     */
    override fun reset() {
        adsLoader = AdsLoader(unitId = unitId)
        articlesLoader = NativeArticleLoader(unitId = unitId)
    }

    /**
     * Always throws, so callers must not send saves to this source.
     */
    override fun save(feedListItems: List<FeedListItem>) {
        throw IllegalAccessException("Remote does not support saving items")
    }

    companion object
}
