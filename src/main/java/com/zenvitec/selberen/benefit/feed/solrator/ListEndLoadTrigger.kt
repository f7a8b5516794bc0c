package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

/**
 * Given the current items, returns the next page, or an error when no load should happen.
 */
internal class ListEndLoadTrigger(private val viewModel: SolraTorFragmentViewModel, private val triggerIndex: Int) : (List<FeedListItem>) -> Single<List<FeedListItem>> {
    override fun invoke(itemList: List<FeedListItem>): Single<List<FeedListItem>> {
        return if (itemList.isEmpty()) {
            Single.error(Exception("The list can not be scrolled because it is empty."))
        } else {
            // Loads more only when the last index (size - 1) is at or below triggerIndex, so a list
            // that extends past the trigger index stays as it is. An empty list fails before this
            // check.
            if (itemList.size - 1 <= triggerIndex) {
                // Emits ListLoading before the fetch starts, so the loading state is already
                // showing while the request runs.
                viewModel.emitState(SolraTorState.ListLoading)
                viewModel.fetchItemList(viewModel.getSelectedFilterIndex(), false)
            } else {
                Single.error(Exception("Not reached to the end of the list"))
            }
        }
    }
}
