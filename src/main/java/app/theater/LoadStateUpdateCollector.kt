/*
 * Applies one combined load state to the fragment's footer, swipe-refresh spinner and page loading
 * flag.
 */
package app.theater

import com.lorsatra.theater.TheaterFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LoadStateUpdateCollector(private val theaterFragment: TheaterFragment) {
  suspend fun run(loadStates: CombinedLoadStates) = with(theaterFragment) {
    // While appending is loading or has failed, the footer shows that state and the
    // pull-to-refresh spinner is stopped.
    if (loadStates.append is LoadState.Loading || loadStates.append is LoadState.Error) {
      footerAdapter.loadState = loadStates.append
      binding.swipeRefreshView.isRefreshing = false
    }
    // The page loading flag is cleared only once the adapter holds items and refresh is idle, so
    // an empty list leaves it set.
    if (theaterHomeAdapter.itemCount > 0 && loadStates.refresh is LoadState.NotLoading) {
      viewModel.shouldShowPageLoading.value = false
    }
  }
}
