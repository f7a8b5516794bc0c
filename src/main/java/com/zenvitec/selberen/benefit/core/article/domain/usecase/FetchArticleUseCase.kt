/*
 * Runs an article fetch by handing the request straight to the injected repository and returning
 * its Single untouched.
 */
package com.zenvitec.selberen.benefit.core.article.domain.usecase

import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.selberen.benefit.core.article.domain.repository.ArticleRepository
import io.reactivex.Single

class FetchArticleUseCase(private val articleRepository: ArticleRepository) {

    fun fetch(articleRequest: ArticleRequest): Single<ArticleResult> {
        // No scheduling or error mapping is added here.
        return articleRepository.fetchArticles(articleRequest)
    }
}
