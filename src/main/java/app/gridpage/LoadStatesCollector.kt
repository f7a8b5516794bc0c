/*
 * Applies one snapshot of the paging load states to the grid fragment's view. During a refresh it
 * hides the list and shows loading. Once items exist it shows the list again. If loading ends with
 * no items, it reports an empty result to the parent.
 */
package app.gridpage

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lorsatra.wplay.ui.gridpage.GridPageFragment

class LoadStatesCollector(
    private val loadStates: CombinedLoadStates,
    private val fragment: GridPageFragment
) {
    fun collect() = with(loadStates) {
        if (refresh is LoadState.NotLoading
            && append is LoadState.NotLoading
            && prepend is LoadState.NotLoading
        ) {
            // When nothing is loading in any direction and there are no items, the parent gets a
            // no_data result carrying this page's arguments.
            if (fragment.gridAdapter.itemCount == 0) {
                fragment.parentFragmentManager.setFragmentResult("no_data", fragment.argsDelegate.value.toBundle())
                fragment.hideLoading()
            }
        }

        if (refresh is LoadState.Loading) {
            fragment.binding!!.gcContents.visibility = View.GONE
            fragment.binding!!.gcContents.scrollToPosition(0)
            fragment.showLoading()
        }

        if (refresh is LoadState.NotLoading && fragment.gridAdapter.itemCount > 0) {
            fragment.binding!!.gcContents.visibility = View.VISIBLE
            fragment.hideLoading()
        }
    }
}
