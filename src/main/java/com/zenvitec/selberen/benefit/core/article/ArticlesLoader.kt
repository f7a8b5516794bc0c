package com.zenvitec.selberen.benefit.core.article

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.selberen.benefit.core.article.domain.usecase.FetchArticleUseCase
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.models.Article
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import io.reactivex.Single

/**
 * Loads the articles of one unit page by page: the query key of each answer asks for the next
 * page, and an answer without one was the last page. Its collaborators are injected by the base
 * component when it is built.
 */
class ArticlesLoader(val unitId: String) {
    lateinit var selbeRenSessionRepository: SelbeRenSessionRepository
    lateinit var fetchArticleUseCase: FetchArticleUseCase
    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    private var queryKey: String? = null
    private var isLastPage = false

    init {
        SelbeRenBenefitBase.getInstance().benefitBaseComponent.inject(this)
    }

    /**
     * The next [size] articles in [categories] (null for all); [refresh] starts again from the
     * first page. An empty answer, or a request past the last page, fails with EMPTY_RESPONSE; a
     * child under the families policy gets GOOGLE_AGE_POLICY.
     */
    fun loadArticles(size: Int, categories: List<ArticleCategory>?, refresh: Boolean): Single<Collection<Article>> {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            return Single.error(AdError(AdError.AdErrorType.GOOGLE_AGE_POLICY))
        }
        if (refresh) {
            queryKey = null
            isLastPage = false
        } else if (isLastPage) {
            return Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
        }
        val request = ArticleRequest(
            unitId = unitId,
            size = size,
            anonymous = !selbeRenSessionRepository.hasSession(),
            userProfile = selbeRenSessionRepository.getUserProfile(),
            queryKey = queryKey,
            articleCategories = categories,
        )
        return fetchArticleUseCase.fetch(request).flatMap { result ->
            val articles = result.articles
            if (articles.isNullOrEmpty()) {
                Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            } else {
                queryKey = result.queryKey
                isLastPage = result.queryKey == null
                Single.just(articles)
            }
        }
    }
}
