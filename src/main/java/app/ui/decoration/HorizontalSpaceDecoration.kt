/*
 * Adds horizontal spacing around RecyclerView items. When the parent's width is WRAP_CONTENT,
 * every item gets half the space on each side. With exceptLastLine, the items per line are worked
 * out from the layout manager and handed, together with the rect and this decoration, to
 * ItemActionLambda through the view holder's adapter position. Otherwise every item gets the full
 * space on its right.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cell.ui.ItemActionLambda
import ui.flow.runWithAdapterPositionIfHasPosition

/**
 * space is a var, so it can change after construction; later calls to getItemOffsets use the new
 * value.
 */
class HorizontalSpaceDecoration(
    var space: Int,
    private val exceptLastLine: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.layoutParams?.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The halves use integer division: a space of 9 gives 4 on each side, 8 in total.
            outRect.left = space / 2
            outRect.right = space / 2
        } else if (exceptLastLine) {
            // Without a known column count all items are treated as one line
            val totalItemCount = Int.MAX_VALUE
            // A vertical LinearLayoutManager puts one item on each line; a horizontal one falls
            // back to the Int.MAX_VALUE count.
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
                else -> totalItemCount
            }
            // When the view has no containing view holder, nothing beyond super's offsets is set.
            parent.findContainingViewHolder(view)
                ?.runWithAdapterPositionIfHasPosition(ItemActionLambda(
                    columnCount,
                    outRect,
                    this
                ))
        } else {
            outRect.right = space
        }
    }
}
