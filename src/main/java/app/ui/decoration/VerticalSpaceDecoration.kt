/*
 * Adds vertical spacing below RecyclerView items. When the parent's height is WRAP_CONTENT, the
 * space is split between top and bottom. Otherwise each item gets the full space below it, except
 * that with exceptLastLine the items on the last line get none.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class VerticalSpaceDecoration(
    private val space: Int,
    private val exceptLastLine: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            outRect.top = space / 2
            outRect.bottom = space / 2
        } else if (exceptLastLine) {
            // Without an adapter the count is 0.
            val totalItemCount = parent.adapter?.itemCount ?: 0
            // A horizontal LinearLayoutManager counts all items as one line.
            val columnCount = when (parent.layoutManager) {
                is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).spanCount
                is StaggeredGridLayoutManager -> (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                is LinearLayoutManager -> {
                    if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                        1
                    } else {
                        totalItemCount
                    }
                }
                else -> 1
            }
            parent.findContainingViewHolder(view)?.also {
                // A negative adapter position returns from getItemOffsets early, leaving the
                // offsets that super set.
                val adapterPosition = it.adapterPosition.takeIf { position -> position >= 0 } ?: return
                if ((totalItemCount - 1) / columnCount != adapterPosition / columnCount) {
                    outRect.bottom = space
                }
            }
        } else {
            outRect.bottom = space
        }
    }
}
