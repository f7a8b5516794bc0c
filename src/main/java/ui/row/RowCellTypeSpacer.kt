/*
 * Applies spacing to a RecyclerView according to a CellType. List cells get grid offsets,
 * jumbotron and ad banner cells get a right padding, and all other cells get linear offsets
 * between items. setRowCellType reuses a decoration of the matching kind already on the view and
 * updates its spacing. It adds a new decoration only when none is found, so calling it again on
 * the same view does not stack decorations. The nested decorations read their mutable spacing
 * fields each time offsets are computed.
 */
package ui.row

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenRes
import com.lorsatra.malt_android.component.row.CellType

class RowCellTypeSpacer {
    fun setRowCellType(recyclerView: RecyclerView, cellType: CellType) {
        val res = recyclerView.context.resources

        // 리스트 cell type 설정
        if (cellType == CellType.LIST_ITEMS) {
            // Records whether a grid decoration is already attached, so the add step below is
            // skipped.
            var isGridSpacingDecoration = false

            for (index in 0 until recyclerView.itemDecorationCount) {
                val itemDecoration = recyclerView.getItemDecorationAt(index)
                if (itemDecoration is GridSpacingDecoration) {
                    // An offset of 0 is not a valid resource id and would fail to resolve, so the
                    // existing spacing is kept.
                    if (cellType.offset != 0) {
                        itemDecoration.space = res.getDimensionPixelOffset(cellType.offset)
                        itemDecoration.rowSpace = res.getDimensionPixelOffset(cellType.gridRowOffset)
                    }
                    isGridSpacingDecoration = true
                }
            }

            if (!isGridSpacingDecoration && cellType.offset != 0) {
                val spacingDecoration = GridSpacingDecoration(
                    space = res.getDimensionPixelOffset(cellType.offset),
                    rowSpace = res.getDimensionPixelOffset(cellType.gridRowOffset)
                )
                recyclerView.addItemDecoration(spacingDecoration)
            }

        } else if (cellType == CellType.JUMBO_TRON || cellType == CellType.ADS_BANNER) {  // 점보트론 스페이스
            // Side padding minus the cell offset; for example, 16px padding and a 4px offset give
            // 12px. getDimension returns a float, which toInt truncates.
            val jumboTronPadding =
                res.getDimension(DimenRes.row_section_side_padding) - res.getDimension(cellType.offset)
            // Only the right padding changes. Left, top and bottom keep their current values, and
            // this branch adds no decoration.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                jumboTronPadding.toInt(),
                recyclerView.paddingBottom
            )

        } else {
            // 리스트가 아닌 cell type 설정
            var isLinearSpacingDecoration = false
            // Same reuse rule as the list branch, but for LinearSpacingDecoration, which has a
            // single spacing value.
            for (index in 0 until recyclerView.itemDecorationCount) {
                val itemDecoration = recyclerView.getItemDecorationAt(index)
                if (itemDecoration is LinearSpacingDecoration) {
                    if (cellType.offset != 0) {
                        itemDecoration.space = res.getDimensionPixelOffset(cellType.offset)
                    }
                    isLinearSpacingDecoration = true
                }
            }

            if (!isLinearSpacingDecoration && cellType.offset != 0) {
                val listDecoration = LinearSpacingDecoration(res.getDimensionPixelOffset(cellType.offset))
                recyclerView.addItemDecoration(listDecoration)
            }
        }
    }

    class GridSpacingDecoration(var space: Int, var rowSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Falls back to 1 span when the layout manager is not a GridLayoutManager, so every
            // position counts as its own row.
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

            // 첫 번째 row의 항목인 경우 left space = 0
            val right = parent.getChildAdapterPosition(view) / spanCount

            // right is the row index. With spanCount 3, positions 0–2 give 0 and get no left
            // space, while position 3 gives 1 and gets space. Every item gets rowSpace below it.
            outRect.apply {
                left = if (right < 1) 0 else space
                bottom = rowSpace
            }
        }
    }

    class LinearSpacingDecoration(
        var space: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            // The cast is unchecked, so a null or non-linear layout manager throws here.
            // GridLayoutManager passes because it is a subclass.
            val layoutManager = parent.layoutManager as LinearLayoutManager

            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                // Every item except the last gets trailing space. For example, with 5 items,
                // positions 0–3 get space and position 4 gets 0.
                if (pos < state.itemCount - 1) {
                    outRect.right = space
                } else {
                    // 마지막 아이템
                    outRect.right = 0
                }
            } else {
                // Vertical lists apply the same last-item rule to the bottom edge.
                if (pos < state.itemCount - 1) {
                    outRect.bottom = space
                } else {
                    // 마지막 아이템
                    outRect.bottom = 0
                }
            }
        }
    }
}
