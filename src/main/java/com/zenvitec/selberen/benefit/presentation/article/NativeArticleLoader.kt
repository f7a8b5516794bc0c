package com.zenvitec.selberen.benefit.presentation.article

import com.zenvitec.selberen.benefit.core.ad.AdError
import io.reactivex.Single

/**
 * Loads the articles of one unit. This build has no content server (the same as
 * [com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader]), so every request ends in
 * an EMPTY_RESPONSE [AdError], the way callers already handle a load without articles.
 */
class NativeArticleLoader(val unitId: String) {
    interface OnArticlesLoadedListener {
        fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>)
        fun onLoadError(error: AdError)
    }

    fun loadArticles(listener: OnArticlesLoadedListener, refresh: Boolean) {
        loadArticles(refresh).subscribe(
            { articles -> listener.onArticlesLoaded(articles) },
            { listener.onLoadError(it as? AdError ?: AdError(it)) },
        )
    }

    fun loadArticles(refresh: Boolean): Single<List<NativeArticle>> =
        Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
}
