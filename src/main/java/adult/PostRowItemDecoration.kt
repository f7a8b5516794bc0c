/*
 * Stretches POST_ROW items horizontally past the page margin by giving them negative left and
 * right offsets, while all other view types keep zero offsets.
 */
package adult

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theater.R

internal class PostRowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing: Int = context.resources.getDimensionPixelOffset(R.dimen.page_margin)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Items that are being removed or are not yet laid out report NO_POSITION, which is not a
        // valid index for the adapter lookup below.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        val rowType = adapter.getItemViewType(position)
        when (CellViewType.toViewType(rowType)) {
            CellViewType.POST_ROW -> {
                outRect.left = -spacing
                outRect.right = -spacing
            }
            else -> Unit
        }
    }
}
