/*
 * Receives the ad loader's callbacks for one feed load and records the outcome in the Ref cells it
 * shares with the articles listener. It then passes the current contents of all four cells to
 * RemoteFeedItemDataSource.handleResponse, which decides whether both halves have answered. Each
 * callback writes its own cell before reading the others, so whichever callback arrives last sees
 * the full state and triggers the emission.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref

internal class AdsLoadedListener(
    private val ads: Ref.ObjectRef<List<Ad>?>,
    private val articles: Ref.ObjectRef<List<NativeArticle>?>,
    private val adsError: Ref.ObjectRef<AdError?>,
    private val articlesError: Ref.ObjectRef<AdError?>,
    private val emitter: SingleEmitter<List<FeedListItem>>,
    private val owner: RemoteFeedItemDataSource,
    private val loadArticles: Boolean
) : AdsLoader.OnAdsLoadedListener {

    override fun onAdsLoaded(ads: Collection<Ad>) {
        // An empty result goes through onError as EMPTY_RESPONSE. The ads cell stays null and
        // adsError is set, so the data source treats it as a failed ad load rather than blending
        // an empty list.
        if (ads.isEmpty()) {
            onError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            return
        }
        this.ads.element = ads.toList()

        val adsItems = this.ads.element
        val articlesItems = articles.element
        val adsErrorObj = adsError.element
        val articlesErrorObj = articlesError.element
        val blender = owner.defaultBlender
        owner.handleResponse(emitter, adsItems, articlesItems, adsErrorObj, articlesErrorObj, loadArticles, blender)
    }

    override fun onError(error: AdError) {
        adsError.element = error
        val adsItems = ads.element
        val articlesItems = articles.element
        val adsErrorObj = adsError.element
        val articlesErrorObj = articlesError.element
        val blender = owner.defaultBlender
        owner.handleResponse(emitter, adsItems, articlesItems, adsErrorObj, articlesErrorObj, loadArticles, blender)
    }
}
