/*
 * Counterpart of the ads listener for the article loader: it stores article results or errors in
 * the same four Ref cells created per load call. It then asks
 * RemoteFeedItemDataSource.handleResponse to emit if the ad side has also answered. The shown load
 * creates it only when articles were requested, so loadArticles is true for those instances.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref

internal class ArticlesLoadedListener(
    private val ads: Ref.ObjectRef<List<Ad>?>,
    private val articles: Ref.ObjectRef<List<NativeArticle>?>,
    private val adsError: Ref.ObjectRef<AdError?>,
    private val articlesError: Ref.ObjectRef<AdError?>,
    private val emitter: SingleEmitter<List<FeedListItem>>,
    private val owner: RemoteFeedItemDataSource,
    private val loadArticles: Boolean
) : NativeArticleLoader.OnArticlesLoadedListener {

    override fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>) {
        // Unlike ads, an empty article collection is stored as an empty list, which still counts
        // as an answer and lets the feed emit with ads only.
        articles.element = nativeArticles.toList()
        val adsItems = ads.element
        val articlesItems = articles.element
        val adsErrorObj = adsError.element
        val articlesErrorObj = articlesError.element
        val blender = owner.defaultBlender
        owner.handleResponse(emitter, adsItems, articlesItems, adsErrorObj, articlesErrorObj, loadArticles, blender)
    }

    override fun onLoadError(error: AdError) {
        // The error is stored, not emitted. handleResponse only ever surfaces the ads error, so a
        // failed article load alongside successful ads still yields a success with the ads alone.
        articlesError.element = error
        val adsItems = ads.element
        val articlesItems = articles.element
        val adsErrorObj = adsError.element
        val articlesErrorObj = articlesError.element
        val blender = owner.defaultBlender
        owner.handleResponse(emitter, adsItems, articlesItems, adsErrorObj, articlesErrorObj, loadArticles, blender)
    }
}
