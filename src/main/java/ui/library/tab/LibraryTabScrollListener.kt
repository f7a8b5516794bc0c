/*
 * Shows the parent library page's border once the grid's first row has scrolled out of full view.
 */
package ui.library.tab

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.ui.library.page.LibraryPageFragment

internal class LibraryTabScrollListener(private val fragment: LibraryTabFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as GridLayoutManager

        // With spanCount 3, position 3 shows the border and 0 hides it.
        val firstItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        (fragment.parentFragment as? LibraryPageFragment)?.setBorderVisible(firstItemPos >= layoutManager.spanCount)
    }
}
