/*
 * Extends RecyclerView as a grid whose item spacing comes from a CellType, given either by an XML
 * attribute or by setCellType. SpacingItemDecoration insets every item and passes the grid width,
 * span count and orientation to items implementing GridSyncListener, reading span count and
 * orientation from the layout manager that setSpanCount installs. setCellType also shifts the grid
 * left by the gap so that the first column meets the original edge.
 */
package com.lorsatra.malt_android.component.grid

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.grid.GridSyncListener
import app.ids.CellStyleables
import com.lorsatra.malt_android.component.row.CellType

class MaltGridComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    class SpacingItemDecoration(val space: Int, val rowSpace: Int) : ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val staggered = parent.layoutManager as? StaggeredGridLayoutManager
            // Reads orientation and span count from a grid or staggered manager, falling back to
            // VERTICAL and one span for any other manager or none.
            val orientation = (parent.layoutManager as? GridLayoutManager)?.orientation ?: staggered?.orientation ?: VERTICAL
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: staggered?.spanCount ?: 1
            // for sync grid layout size
            if (view is GridSyncListener) {
                // A zero width means the parent is not laid out yet, so the sync waits for the
                // next global layout and removes its listener so that it runs only once.
                if (parent.width == 0) {
                    parent.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            view.syncGridSize(parent.width, spanCount, space, orientation)
                        }
                    })
                } else {
                    view.syncGridSize(parent.width, spanCount, space, orientation)
                }
            }

            // Every item is inset on the left and bottom; for example, with a gap of 8 each column
            // starts 8px right of its slot, which the -8px translation in setCellType cancels for
            // the first column.
            outRect.left = space
            outRect.bottom = rowSpace
        }
    }

    init {
        context.obtainStyledAttributes(attrs, CellStyleables.MaltGridComponent).let { ta ->
            ta.getInt(CellStyleables.MaltGridComponent_grid_item_type, -1).let { typeIndex ->
                if (typeIndex != -1) {
                    val type = CellType.getCellType(typeIndex)
                    // An offset of 0 means no dimension resource; any other value is read as a
                    // resource ID and converted to pixels.
                    val gap = when (type.gridOffset) {
                        0 -> 0
                        else -> resources.getDimensionPixelOffset(type.gridOffset)
                    }
                    val rowGap = when (type.gridRowOffset) {
                        0 -> 0
                        else -> resources.getDimensionPixelOffset(type.gridRowOffset)
                    }

                    addItemDecoration(SpacingItemDecoration(gap, rowGap))
                }
            }
            ta.recycle()
        }
    }

    fun setCellType(type: CellType) {
        val gap = when (type.gridOffset) {
            0 -> 0
            else -> resources.getDimensionPixelOffset(type.gridOffset)
        }
        val rowGap = when (type.gridRowOffset) {
            0 -> 0
            else -> resources.getDimensionPixelOffset(type.gridRowOffset)
        }
        // This branch runs only when no decoration exists yet, so repeated calls, or a grid
        // already set up from XML, add neither a second decoration nor another shift.
        if (itemDecorationCount == 0) {
            addItemDecoration(SpacingItemDecoration(gap, rowGap))

            // shift left by the gap and shrink the right margin to compensate
            translationX = -gap.toFloat()
            // Reducing the right margin by the gap widens the view by that amount, so after the
            // left shift its right edge stays where it was.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin - gap,
                    params.bottomMargin
                )
                layoutParams = params
            } else if (parent is SwipeRefreshLayout) {
                // When the grid has no margin params, the margin change goes to a parent
                // SwipeRefreshLayout instead.
                val swipeRefreshLayout = parent as SwipeRefreshLayout
                val parentMarginLayoutParams = swipeRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
                parentMarginLayoutParams.setMargins(
                    parentMarginLayoutParams.leftMargin,
                    parentMarginLayoutParams.topMargin,
                    parentMarginLayoutParams.rightMargin - gap,
                    parentMarginLayoutParams.bottomMargin
                )
                swipeRefreshLayout.layoutParams = parentMarginLayoutParams
            }
        }
    }

    fun setGridAdapter(adapter: Adapter<*>?) {
        setAdapter(adapter)
    }

    /**
     * @param orientation Can be one of [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL]
     */
    fun setSpanCount(span: Int, orientation: Int = VERTICAL, isStaggered: Boolean = false) {
        // Replaces any existing layout manager.
        setLayoutManager(when (isStaggered) {
            true -> StaggeredGridLayoutManager(span, orientation)
            else -> GridLayoutManager(context, span, orientation, false)
        })
    }

}
