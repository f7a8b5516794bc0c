/*
 * Binds one filter item to a TextView row and forwards taps to the view model using the item's
 * index. scrollToCenter scrolls the parent list horizontally so that this row ends up centered.
 */
package com.zenvitec.selberen.benefit.feed.solrator.filter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState

internal class SolraTorFilterViewHolder(
    private val filterView: TextView
    ) : RecyclerView.ViewHolder(filterView) {
    fun bind(filterItem: SolraTorFilterItem, viewModel: SolraTorFragmentViewModel) {
        // In these two states the row keeps its selected styling but shows no label.
        filterView.text = if (viewModel.state.value is SolraTorState.ConfigsLoaded || viewModel.state.value is SolraTorState.PrivacyPolicyNotGrantedError) "" else filterItem.name
        filterView.isSelected = filterItem.isSelected
        filterView.setOnClickListener { viewModel.onFilterClicked(filterItem.index) }
    }

    fun scrollToCenter() {
        // Returns without scrolling when the view's direct parent is not a RecyclerView.
        val recyclerView = (filterView.parent as? RecyclerView) ?: return
        val offset = filterView.width
        // With a list width of 1000, a view width of 200 and left at 600, this is 600 - (500 -
        // 100) = 200 px; a negative result scrolls the other way.
        val position = filterView.left - (recyclerView.width / 2 - offset / 2)
        recyclerView.smoothScrollBy(position, 0)
    }

    companion object {
        const val initialValue: Int = 0
    }
}
