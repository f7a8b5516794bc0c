/*
 * Serves as both a plain function and a LiveData observer, and kind picks the value type invoke
 * expects and the views it updates. The casts are unchecked, so a kind paired with the wrong
 * stream fails with a ClassCastException. The query branch resets the page and starts a new domain
 * fetch, and the tabs branch later shows the result of that fetch.
 */
package app.search.injection

import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel

class SearchResultUiUpdater(
    private val fragment: SearchResultFragment,
    private val kind: Int,
) : Function1<Any?, Unit>, Observer<Any?> {

    // LiveData.observe takes this as its Observer: each value goes through invoke.
    override fun onChanged(value: Any?) = invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // bottom padding of the no-result tag
            0 -> {
                val totalBottomPadding = value as Int
                fragment.binding.noResultTag.updatePadding(bottom = totalBottomPadding)
            }
            // networkException
            1 -> {
                val networkException = value as NetworkException
                // Only the pass_required symbol marks the passcode as wrong. Any other error, or a
                // null commonError, does nothing here.
                if (networkException.commonError?.symbol == "pass_required") {
                    fragment.searchResultViewModel.setWrongPasscode()
                }
            }
            // tabs
            2 -> {
                val result = value as List<Nothing>
                // The tab bar appears only with two or more tabs. Setting the offscreen limit to
                // the tab count keeps every page alive, for example a limit of 3 for 3 tabs.
                if (result.size > 1) {
                    fragment.binding.searchTabBar.visibility = View.VISIBLE
                    fragment.binding.searchTabPager.offscreenPageLimit = result.size
                }

                fragment.pageAdapter.setTabs(result)

                // The pager is shown and the spinner hidden whatever the tab count, so a single
                // tab shows its page without the tab bar.
                fragment.binding.searchTabPager.visibility = View.VISIBLE
                fragment.binding.loadingProgress.visibility = View.GONE
            }
            // tagRows
            3 -> {
                // The list may be null, and submitting null clears the adapter.
                val list = value as List<Nothing>?
                fragment.tagRowsAdapter.submitList(list)
            }
            // query
            else -> {
                val query = value as String
                // An empty query, or one equal to the view model's current query, leaves the page
                // as it is.
                if (query.isNotEmpty() && query != fragment.searchResultViewModel.getQuery()) {
                    fragment.binding.loadingProgress.visibility = View.VISIBLE

                    fragment.binding.searchTabBar.tabLayout.removeAllTabs()
                    fragment.binding.searchTabBar.visibility = View.GONE
                    fragment.binding.searchTabPager.visibility = View.GONE
                    // Jumps to the first page without animation, so the next tabs start from
                    // position 0.
                    fragment.binding.searchTabPager.setCurrentItem(0, false)

                    // reset layouts.
                    fragment.binding.searchNoResultLayout.visibility = View.GONE

                    fragment.searchResultViewModel.getDomains(query)
                    // Setting RESULT here lets a later empty answer enter NO_RESULT again and send
                    // its no-result event.
                    fragment.searchResultViewModel.pageState = SearchResultViewModel.PageState.RESULT
                }
            }
        }
    }
}
