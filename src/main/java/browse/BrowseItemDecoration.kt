package browse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.R

/**
 * Spacing of the browse page's list, where the paged browse rows come first and the footer and cell
 * sections follow them (BrowseFragment's ConcatAdapter). [browseItemCount] gives the browse
 * adapter's live count, so the last browse row is known on each pass: it gets the row section offset
 * below it, which keeps it apart from the sections that follow.
 */
class BrowseItemDecoration(private val browseItemCount: () -> Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet laid out have no position and keep zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        if (position == browseItemCount() - 1) {
            outRect.bottom = parent.resources.getDimensionPixelSize(R.dimen.row_section_offset)
        }
    }
}
