/*
 * Repository that passes each article request straight to its injected data source and returns
 * that source's Single unchanged, with no caching, mapping or error handling of its own.
 */
package com.zenvitec.selberen.benefit.core.article.data.repository

import com.zenvitec.selberen.benefit.core.article.data.source.ArticleDataSource
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.selberen.benefit.core.article.domain.repository.ArticleRepository
import io.reactivex.Single

class ArticleRepositoryImpl(private val dataSource: ArticleDataSource) : ArticleRepository {
    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        return dataSource.fetchArticles(articleRequest)
    }

}
