/*
 * Shows one horizontal feed row's items in a RecyclerView and diffs each submitted list with
 * FeedListItemDiffUtil. Each item's viewType picks its holder. Only native ad types are created,
 * each built on a fresh DefaultSolraTorAdViewAdapter view and handed the view model and the row
 * title used for event tracking. Holders are bound by position and unbound when recycled.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.selberen.benefit.feed.solrator.list.adapter.DefaultSolraTorAdViewAdapter
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.SolraTorListViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.NativeAdViewHolderForHorizontal
import com.zenvitec.selberen.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

internal class ElreRexHorizontalFeedListAdapter(
    private val viewModel: ElreRexHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String
) : ListAdapter<FeedListItem, SolraTorListViewHolder>(FeedListItemDiffUtil) {
    /**
     * currentList is the list ListAdapter has applied after diffing, so the count can briefly lag
     * behind a list just passed to submitList.
     */
    override fun getItemCount() = currentList.size

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return item.viewType
    }

    override fun submitList(list: List<FeedListItem>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: SolraTorListViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolraTorListViewHolder {
        when {
            // Any view type that is not a native ad type throws NotImplementedError.
            FeedListItem.isNativeAdHolderViewType(viewType) -> {
                val nativeAdViewAdapter = DefaultSolraTorAdViewAdapter()
                val nativeAdView = nativeAdViewAdapter.onCreateView(parent.context, parent)
                return NativeAdViewHolderForHorizontal(
                    nativeAdViewAdapter,
                    nativeAdView,
                    viewModel,
                    horizontalFeedTitleForBiEvent
                )
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onViewRecycled(holder: SolraTorListViewHolder) {
        // The holder is unbound before the base class handles recycling, so it drops its item
        // before it is reused for another position.
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
