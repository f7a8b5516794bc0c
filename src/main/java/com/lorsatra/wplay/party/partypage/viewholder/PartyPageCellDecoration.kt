package com.lorsatra.wplay.party.partypage.viewholder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.malt_android.component.row.CellType

/**
 * Spaces the party cells of a grid: a horizontalMarginDimension of 0 means no dimension resource,
 * so the outer columns keep no side margin; margin is added to the party grid offset between
 * neighbouring columns, and every cell gets the party grid row offset below it. Items that span
 * more than one column (headers, separators, load states) get no offsets.
 */
class PartyPageCellDecoration(
    context: Context,
    @DimenRes horizontalMarginDimension: Int,
    margin: Int,
) : RecyclerView.ItemDecoration() {

    private val horizontalMargin: Int =
        if (horizontalMarginDimension != 0) context.resources.getDimensionPixelOffset(horizontalMarginDimension) else 0
    private val space: Int = context.resources.getDimensionPixelOffset(CellType.PARTY.gridOffset) + margin
    private val rowSpace: Int = context.resources.getDimensionPixelOffset(CellType.PARTY.gridRowOffset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        if (layoutParams.spanSize != 1) return
        val column = layoutParams.spanIndex
        // The space is split so every column keeps the same width: with 3 columns and 12px, the
        // columns get (0, 8), (4, 4) and (8, 0) before the outer margin.
        outRect.left = column * space / spanCount + if (column == 0) horizontalMargin else 0
        outRect.right = space - (column + 1) * space / spanCount + if (column == spanCount - 1) horizontalMargin else 0
        outRect.bottom = rowSpace
    }

    companion object {
        /** The party page's schedule rows take the plain party grid spacing. */
        fun getScheduleRowDecoration(context: Context): PartyPageCellDecoration =
            PartyPageCellDecoration(context = context, horizontalMarginDimension = 0, margin = 0)
    }
}
