/*
 * Gson-parsed article collection and query_key, also built by the remote source from each
 * response.
 */
package com.zenvitec.selberen.benefit.core.article.domain.model

import com.zenvitec.selberen.benefit.core.models.Article
import com.google.gson.annotations.SerializedName

data class ArticleResult(
        @SerializedName("articles") val articles: Collection<Article>?,
        @SerializedName("query_key") val queryKey: String?
)
