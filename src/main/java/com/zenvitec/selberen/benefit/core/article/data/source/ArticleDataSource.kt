package com.zenvitec.selberen.benefit.core.article.data.source

import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResult
import io.reactivex.Single

interface ArticleDataSource {
    fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult>
}
