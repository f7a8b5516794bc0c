/*
 * While the view is resumed, two coroutines watch the paging adapter's load states. The first
 * shows the end-of-list footer, after a pause, once appending reaches the end. The second copies
 * append loading or errors into the footer and clears page loading once items exist and refresh
 * has finished.
 */
package app.browse

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.lorsatra.wplay.ui.browse.BrowseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

private fun BrowseFragment.initRecyclerViewCoroutine() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Both collectors are cancelled when the view drops below RESUMED and are started again
        // when it returns to RESUMED.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                // Only changes in the append state pass through, and collectLatest cancels a
                // pending delay if a newer end-of-pagination state arrives.
                adapter.loadStateFlow
                    .distinctUntilChangedBy { it.append }
                    .filter { it.append.endOfPaginationReached }
                    .collectLatest {
                        // Wait briefly before showing the end-of-list state.
                        delay(1500)
                        footerAdapter.setLoadState(LoadState.NotLoading(true))
                        // This is the reverse of the other collector, which sets the footer to
                        // loading or error and the cell adapter to NotLoading(false).
                        cellAdapter.setLoadState(LoadState.Loading)
                    }
            }

            launch {
                adapter.loadStateFlow.collectLatest { states ->
                    if (states.append is LoadState.Loading || states.append is LoadState.Error) {
                        footerAdapter.setLoadState(states.append)
                        cellAdapter.setLoadState(LoadState.NotLoading(false))
                        binding.swipeRefreshView.isRefreshing = false
                    }

                    // If the list is empty, page loading stays shown even after refresh completes.
                    if (adapter.itemCount > 0) {
                        if (states.refresh is LoadState.NotLoading) {
                            viewModel.shouldShowPageLoading.value = false
                        }
                    }
                }
            }
        }
    }
}
