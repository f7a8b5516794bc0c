package com.zenvitec.selberen.benefit.presentation.feed.blender

import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

/**
 * Lists the ads in their order, each followed by one article while articles last; the remaining
 * articles come after the last ad. Dynamic banners are not placed here: the feed item repository
 * blends them in by the unit's [BenefitSettings].
 */
class DefaultBlender(private val benefitSettings: BenefitSettings) : Blender {

    override fun blend(unitId: String, ads: List<Ad>, articles: List<NativeArticle>): List<FeedListItem> {
        val items = mutableListOf<FeedListItem>()
        val articleItems = articles.map { FeedListItem.Article(it) }.iterator()
        for (ad in ads) {
            items.add(FeedListItem.getFeedListItemFromAd(unitId, ad))
            if (articleItems.hasNext()) items.add(articleItems.next())
        }
        articleItems.forEach { items.add(it) }
        return items
    }
}
