/*
 * Feeds values that the search history fragment observes into its views, with type, fixed at
 * construction, choosing what each value is cast to and which view it updates.
 */
package app.search.history

import android.view.View
import androidx.lifecycle.Observer
import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment
import app.cell.CellData as SearchContentDto

class SearchHistoryCallback(
    private val fragment: SearchHistoryFragment,
    private val type: Int
) : Function1<Any?, Unit>, Observer<Any?> {

    // LiveData.observe takes this as its Observer: each value goes through invoke.
    override fun onChanged(value: Any?) = invoke(value)

    /**
     * binding must be non-null, meaning the fragment's view must exist, or the !! throws; a value
     * of the wrong type makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Only the bottom padding changes, for example to make room below the list; the
                // other three sides are kept.
                val it = p1 as Int
                val contentList = fragment.binding!!.gcContents
                contentList.setPadding(
                    contentList.paddingLeft,
                    contentList.paddingTop,
                    contentList.paddingRight,
                    it
                )
            }
            1 -> {
                val it2 = p1 as List<SearchContentDto>
                fragment.binding!!.gcContents.visibility = View.VISIBLE
                fragment.adapter.addHeaderAndSubmitList(it2)
            }
            else -> {
                // Any type other than 0 or 1 treats the value as the loading flag and toggles the
                // progress view.
                if (p1 as Boolean) {
                    fragment.binding!!.loadingProgress.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.loadingProgress.visibility = View.GONE
                }
            }
        }
    }
}
