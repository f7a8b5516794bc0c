package com.zenvitec.selberen.benefit.presentation.article

import com.zenvitec.selberen.benefit.core.models.Article

/**
 * An article loaded for a native unit, as the feed and the pop show it.
 */
class NativeArticle(val article: Article)
