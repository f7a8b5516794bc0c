/*
 * While the view is resumed, one collector mirrors the adapter's paging load states into the
 * loading controller, refresh spinner and empty view, and another feeds the view model's paged
 * list into the adapter; both are cancelled below RESUMED and restart on resume.
 */
package ui.library.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SetupViewModelJob(private val fragment: LibraryTabFragment) {
    suspend fun invoke() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch {
            fragment.gridAdapter.loadStateFlow.collectLatest { loadStates ->

                fragment.pageLoadingController.dataLoaded(loadStates.source.refresh is LoadState.NotLoading)

                val isListEmpty = fragment.gridAdapter.itemCount < 1
                if (loadStates.append is LoadState.Loading || loadStates.append is LoadState.Error) {
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                }
                // The empty view shows only when refresh finished, append reached the end and the
                // adapter holds no items.
                fragment.setEmptyView(
                    loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && isListEmpty,
                    fragment.tabViewModel.emptyStateType
                )

                // A refresh error also reports data as loaded.
                when (loadStates.refresh) {
                    is LoadState.Error -> fragment.pageLoadingController.dataLoaded(true)
                    else -> {
                    }
                }
            }
        }
        launch {
            fragment.tabViewModel.listItems.collectLatest {
                fragment.gridAdapter.submitData(it)
            }
        }
    }
}
