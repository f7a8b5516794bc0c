/*
 * Shows an article feed item by copying its title and description into the row's text views.
 * unbind has nothing to release.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemArticleBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

internal class ArticleViewHolder(
    private val binding: ZenvitecFeedFragmentSolraTorItemArticleBinding,
    viewModel: SolraTorFragmentViewModel,
) : SolraTorListViewHolder(binding.root) {

    override fun bind(item: FeedListItem, position: Int) {
        // Throws ClassCastException if the item is not an Article, so only Article items may be
        // routed here.
        val articleItem = item as FeedListItem.Article
        binding.adTitleText.text = articleItem.nativeArticle.article.title
        binding.adDescriptionText.text = articleItem.nativeArticle.article.description
    }

    override fun unbind() {
    }
}
