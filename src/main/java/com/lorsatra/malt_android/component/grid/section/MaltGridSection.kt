/*
 * Builds a vertical section with a title, a "more" label and a grid list, all inflated from one
 * binding into this layout. Construction reads the title and an optional cell type from XML
 * attributes. A cell type becomes horizontal and row spacing in pixels, applied to the grid
 * through one SpaceItemDecoration. setGridCellType later changes that spacing in place, while
 * setAdapter and setListOrientation pass straight through to the grid and its layout manager.
 */
package com.lorsatra.malt_android.component.grid.section

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.design.color.NeutralColors
import app.ids.CellStyleables
import app.ids.DimenRes
import app.ui.binding2.GridSectionBinding
import com.lorsatra.malt_android.component.grid.MaltGridComponent
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.malt_android.typography.MaltTextView

class MaltGridSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so the views exist when init runs; the getters below have no
     * backing field and read from this binding, which is why init can use titleView before its
     * declaration.
     */
    private val binding = GridSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, CellStyleables.MaltGridSection)
        setTitle(a.getString(CellStyleables.MaltGridSection_row_title) ?: "")

        // -1 is the default when the attribute is absent; then no spacing decoration is added
        // here, and setGridCellType can add one later.
        val type = a.getInt(CellStyleables.MaltGridSection_row_item_type, -1)
        if (type != -1) {
            val cellType = CellType.getCellType(type)
            // A resource id of 0 means the cell type defines no spacing, so 0 px is used instead
            // of a lookup; e.g. a set gridOffset with gridRowOffset 0 gives space to the right of
            // each cell and none below.
            val offset = if (cellType.gridOffset != 0) resources.getDimensionPixelOffset(cellType.gridOffset) else 0
            val yOffset = if (cellType.gridRowOffset != 0) resources.getDimensionPixelOffset(cellType.gridRowOffset) else 0
            binding.rvCell.addItemDecoration(SpaceItemDecoration(offset, yOffset))
        }

        titleView.setTextColor(ContextCompat.getColor(context, NeutralColors.primaryText))
        moreTextView.setTextColor(ContextCompat.getColor(context, NeutralColors.tertiaryText))
        a.recycle()
        // Only the bottom padding is replaced, overriding any bottom padding given in XML; left,
        // top and right keep their current values.
        val bottomPadding = resources.getDimensionPixelSize(DimenRes.row_section_offset)
        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
    }

    val gridView: MaltGridComponent
        get() = binding.rvCell

    val titleView: MaltTextView
        get() = binding.tvRowTitle

    val moreTextView: MaltTextView
        get() = binding.tvRowMore

    val rowAdapter: RecyclerView.Adapter<*>?
        get() = binding.rvCell.adapter

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        gridView.setGridAdapter(adapter)
    }

    fun setGridCellType(cellType: CellType) {
        // An existing SpaceItemDecoration is reused rather than stacking a second one, which would
        // add the offsets twice; a new decoration is added only when none is found.
        var isDecorated = false
        for (i in 0 until binding.rvCell.itemDecorationCount) {
            val itemDecoration = binding.rvCell.getItemDecorationAt(i)
            if (itemDecoration is SpaceItemDecoration) {
                val offsetX = if (cellType.gridOffset != 0) resources.getDimensionPixelOffset(cellType.gridOffset) else 0
                val offsetY = if (cellType.gridRowOffset != 0) resources.getDimensionPixelOffset(cellType.gridRowOffset) else 0

                itemDecoration.space = offsetX
                itemDecoration.rowSpace = offsetY
                isDecorated = true
            }
        }

        if (!isDecorated) {
            val offsetX = if (cellType.gridOffset != 0) resources.getDimensionPixelOffset(cellType.gridOffset) else 0
            val offsetY = if (cellType.gridRowOffset != 0) resources.getDimensionPixelOffset(cellType.gridRowOffset) else 0
            binding.rvCell.addItemDecoration(SpaceItemDecoration(offsetX, offsetY))
        }
    }

    fun setListOrientation(orientation: Int) {
        // Only a GridLayoutManager is handled; with any other layout manager, or none, the call
        // does nothing.
        val gridLayoutManager = binding.rvCell.layoutManager as? GridLayoutManager

        gridLayoutManager?.apply {
            this.orientation = orientation
        }
    }

    fun setTitle(title: String) {
        binding.tvRowTitle.text = title
    }

    // Adds horizontal space to the right and row space below each cell
    class SpaceItemDecoration(
        var space: Int,
        var rowSpace: Int,
    ) : RecyclerView.ItemDecoration() {
        /**
         * Position and span are not read, so cells in the last column and last row get the same
         * offsets as all others.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = space
            outRect.bottom = rowSpace
        }
    }
}
