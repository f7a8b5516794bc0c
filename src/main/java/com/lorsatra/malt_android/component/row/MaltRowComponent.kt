/*
 * Lays out its items as a vertical list and, when the cell type taken from XML or assigned in code
 * names a nonzero spacing dimension, adds a decoration that puts that spacing after every item.
 */
package com.lorsatra.malt_android.component.row

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.R

class MaltRowComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var cellType: CellType = CellType.PORTRAIT
        set(value) {
            field = value
            // The offset is a dimension resource id; 0 means the type has no spacing, so no
            // decoration is added.
            if (cellType.offset != 0) {
                addItemDecoration(RowSpaceDecoration(resources.getDimensionPixelOffset(cellType.offset)))
            }
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaltRowComponent).apply {
            // -1 marks an absent attribute; the PORTRAIT default then never passes through the
            // setter, so no decoration is added.
            val typeIndex = getInt(R.styleable.MaltRowComponent_row_item_type, -1)
            if (typeIndex != -1) {
                cellType = CellType.getCellType(typeIndex)
            }
            recycle()
        }
        layoutManager = LinearLayoutManager(context)
    }

    class RowSpaceDecoration(private val space: Int) : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            when ((parent.layoutManager as LinearLayoutManager).orientation) {
                LinearLayoutManager.VERTICAL -> {
                    outRect.bottom = space
                }
                else -> {
                    outRect.right = space
                }
            }
        }
    }
}
