/*
 * Drops every article that comes before the first non-article item and keeps everything after it
 * in order, so an all-article list comes back empty.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.service.filter

import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

internal class FeedItemArticleLTrimFilter: FeedItemFilter {
    override fun filter(list: List<FeedListItem>): List<FeedListItem> {
        val resultList = mutableListOf<FeedListItem>()
        var ignoreArticle = false
        list.forEach {
            if (ignoreArticle) {
                resultList.add(it)
            } else if (it !is FeedListItem.Article) {
                resultList.add(it)
                // From here on every item is kept, including articles; for example, [Article, Ad,
                // Article] becomes [Ad, Article].
                ignoreArticle = true
            }
        }
        return resultList
    }
}
