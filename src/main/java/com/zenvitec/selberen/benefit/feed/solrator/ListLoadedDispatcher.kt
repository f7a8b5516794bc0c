/*
 * Acts as a function object that pushes a loaded feed item list to the view model as a ListLoaded
 * state, keeping the scroll position with STAY.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

internal class ListLoadedDispatcher(
    private val viewModel: SolraTorFragmentViewModel
) : (List<FeedListItem>) -> Unit {
    override fun invoke(itemList: List<FeedListItem>) {
        dispatchLoaded(itemList)
    }

    private fun dispatchLoaded(itemList: List<FeedListItem>) {
        viewModel.emitState(SolraTorState.ListLoaded(itemList, SolraTorFragment.ScrollTo.STAY))
    }
}
