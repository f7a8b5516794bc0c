/*
 * Binds the feed footer row by attaching a click listener to its privacy policy link. There is no
 * state to release in unbind.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemFooterBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

internal class SolraTorFooterViewHolder(
    private val binding: ZenvitecFeedFragmentSolraTorItemFooterBinding,
    private val viewModel: SolraTorFragmentViewModel,
) : SolraTorListViewHolder(binding.root) {
    override fun bind(item: FeedListItem, position: Int) {
        binding.privacyPolicyLink.setOnClickListener {
        }
    }

    override fun unbind() {
    }

    companion object {
        /**
         * Fixed view-type number 0 tied to this footer holder. It is internal so other code in the
         * module can refer to it.
         */
        internal const val footerViewType = 0
    }
}
