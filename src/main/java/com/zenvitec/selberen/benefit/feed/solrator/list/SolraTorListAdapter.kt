/*
 * Supplies a RecyclerView with feed rows. FeedListItemDiffUtil diffs each submitted list of
 * FeedListItem, each row's viewType picks the holder that onCreateViewHolder builds, and binding
 * and unbinding are left to the holder itself. Every holder except the skeleton one gets the
 * shared viewModel, and the error holder also gets feedTheme. Ad holders get an ad view adapter
 * from feedConfig, or the default one. The int view type is turned back into a
 * FeedListItem.ViewType by array index, so viewType values must match the enum ordinals.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.list.adapter.DefaultSolraTorAdViewAdapter
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.ArticleViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.SolraTorFooterViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.SolraTorListViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.DynamicBannerViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.ErrorViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.NativeAdViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.list.viewholder.SkeletonViewHolder
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorErrorViewBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemAdBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemArticleBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemFooterBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

internal class SolraTorListAdapter(
    private val feedTheme: SelbeRenFeedTheme,
    private val feedConfig: FeedConfig,
    private val viewModel: SolraTorFragmentViewModel,
) : ListAdapter<FeedListItem, SolraTorListViewHolder>(FeedListItemDiffUtil) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned int is later used as an index into FeedListItem.ViewType.values() and
        // compared with FOOTER.ordinal by SolraTorListFooterDecoration, so it must be an enum
        // ordinal.
        return currentList[position].viewType
    }

    /**
     * Passes straight through. The diff runs off the main thread, and currentList, which count,
     * type and bind read, switches to the new list only once the result is dispatched.
     */
    override fun submitList(list: MutableList<FeedListItem>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: SolraTorListViewHolder, position: Int) {
        // The holder receives the row's index along with the item.
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolraTorListViewHolder {
        // For example, viewType 0 maps to the first enum constant, while a value outside 0 until
        // values().size throws ArrayIndexOutOfBoundsException.
        val type = FeedListItem.ViewType.values()[viewType]

        val holder = when (type) {
            FeedListItem.ViewType.AD,
            FeedListItem.ViewType.CPS_AD,
            FeedListItem.ViewType.REWARDED_CONTENT,
            -> {
                // A new ad view adapter is built for every ad holder. When feedConfig returns
                // null, DefaultSolraTorAdViewAdapter is used instead, and the chosen adapter
                // creates the item view.
                val adapter =
                    feedConfig.buildSolraTorAdViewAdapter() ?: DefaultSolraTorAdViewAdapter()
                val itemView = adapter.onCreateView(parent.context, parent)
                // Only the default adapter's view gets horizontal padding from
                // zenvitec_spacing_side. Views from a configured adapter keep their own layout.
                if (adapter is DefaultSolraTorAdViewAdapter) {
                    val padding: Int =
                        parent.context.resources.getDimension(R.dimen.zenvitec_spacing_side).toInt()
                    itemView.setPadding(padding, 0, padding, 0)
                }

                NativeAdViewHolder(adapter, itemView, viewModel)
            }
            FeedListItem.ViewType.ARTICLE -> ArticleViewHolder(
                ZenvitecFeedFragmentSolraTorItemArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewModel,
            )
            FeedListItem.ViewType.SDK_AD,
            FeedListItem.ViewType.SDK_BANNER,
            FeedListItem.ViewType.FILTER,
            FeedListItem.ViewType.HTML_AD,
            -> {
                throw NotImplementedError()
            }
            FeedListItem.ViewType.FEED_DYNAMIC_BANNER -> DynamicBannerViewHolder(
                ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewModel,
            )
            FeedListItem.ViewType.FOOTER -> SolraTorFooterViewHolder(
                ZenvitecFeedFragmentSolraTorItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewModel,
            )
            FeedListItem.ViewType.ERROR_VIEW -> ErrorViewHolder(
                feedTheme,
                ZenvitecFeedFragmentSolraTorErrorViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewModel,
            )
            // The skeleton placeholder inflates the ad item layout binding and, unlike the other
            // holders, gets no viewModel.
            FeedListItem.ViewType.SKELETON_VIEW -> SkeletonViewHolder(
                ZenvitecFeedFragmentSolraTorItemAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        return holder
    }

    override fun onViewRecycled(holder: SolraTorListViewHolder) {
        // Unbinding first lets the holder release what it bound before RecyclerView's default
        // recycling handling runs.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    companion object
}
