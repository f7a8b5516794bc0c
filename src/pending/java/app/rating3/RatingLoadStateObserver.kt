/*
 * Routes the rating fragment's observed values by position. Positions 0 and 1 start coroutines
 * that pass paging data to BrowseRowSection or CellConverter. Any other position turns combined
 * load states into the loading spinner, the empty view, the pull-to-refresh state and the view
 * model's all-rated flag.
 */
package app.rating3

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsatra.wplay.rating.viewmodel.RatingViewModel
import app.network3.Logger2
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData

// The position selects which observer callback of the fragment runs
class RatingLoadStateObserver(private val ratingFragment: RatingFragment, private val position: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (position) {
            // The cast checks only that the value is PagingData, not its element type.
            // launchWhenCreated holds the block until the view lifecycle reaches CREATED.
            0 -> ratingFragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated(
                BrowseRowSection(
                    ratingFragment,
                    value as PagingData<RatingViewEntity>,
                    null
                )
            )

            1 -> ratingFragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated(
                CellConverter(
                    ratingFragment,
                    value as PagingData<RatingViewEntity>,
                    null
                )
            )

            else -> {
                val loadStates = value as CombinedLoadStates
                // The non-null assertion throws if the binding is null.
                val binding = ratingFragment.binding!!

                // The spinner shows only while more pages may still load and the combined adapter
                // is empty. With 0 items and endOfPaginationReached false it is VISIBLE, and with
                // 3 items it is GONE.
                binding.loading.visibility =
                    if (!loadStates.append.endOfPaginationReached && ratingFragment.concatAdapter.value.itemCount < 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The list counts as empty when refresh is not loading, no pages remain and there
                // are 0 items. This one flag also drives the view model and stops the refresh
                // below.
                val isEmptyVisible = loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && ratingFragment.concatAdapter.value.itemCount < 1
                ratingFragment.binding!!.emptyView.visibility = if (isEmptyVisible) View.VISIBLE else View.GONE

                val viewModel: RatingViewModel = ratingFragment.viewModelLazy.value
                viewModel.setVideoAllRated(isEmptyVisible)

                Logger2.d("loadStates $loadStates isEmptyVisible $isEmptyVisible")
                // Pull-to-refresh stops once appending starts or fails, refresh fails or finishes with
                // no further pages, or the list is known to be empty.
                if (loadStates.append is LoadState.Loading || loadStates.append is LoadState.Error || isEmptyVisible ||
                    loadStates.source.refresh is LoadState.Error ||
                    (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached)
                ) {
                    ratingFragment.binding!!.refreshLayout.isRefreshing = false
                }
            }

        }
    }
}
