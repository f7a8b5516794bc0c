/*
 * Immutable inputs for one article fetch. The remote source reads every field and sends categories
 * only when the list is non-empty.
 */
package com.zenvitec.selberen.benefit.core.article.domain.model

import com.zenvitec.selberen.benefit.core.article.ArticleCategory
import com.zenvitec.selberen.benefit.core.models.UserProfile

data class ArticleRequest(
        val unitId: String,
        val size: Int,
        val anonymous: Boolean,
        val userProfile: UserProfile?,
        val queryKey: String?,
        val articleCategories: List<ArticleCategory>?
)
