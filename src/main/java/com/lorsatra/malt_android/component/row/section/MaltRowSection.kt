/*
 * Stacks a section header above a list of cells and forwards its properties to them. Setup reads
 * the title and list orientation from XML, gives the list a LinearLayoutManager in that
 * orientation (horizontal by default), and replaces the bottom padding with a section offset.
 * Header setters pass straight to the header view. setImage also moves the list down when an image
 * URL is present, and rowCellType hands the list to a spacer created on first use.
 */
package com.lorsatra.malt_android.component.row.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.row.RowCellTypeSpacer
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.malt_android.typography.MaltTextView
import app.ui.binding2.RowSectionComponentBinding
import app.device4.dpToPixel
import com.lorsatra.wplay.R

@Suppress("MemberVisibilityCanBePrivate")
class MaltRowSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent attaches the inflated header and list as children of this layout.
     */
    val binding = RowSectionComponentBinding.inflate(LayoutInflater.from(context), this)

    private val rowCellTypeApplier by lazy { RowCellTypeSpacer() }

    init {
        orientation = LinearLayout.VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.MaltRowSection).apply {
            // A missing attribute yields an empty title, so the header title is always set here.
            val title = getString(R.styleable.MaltRowSection_row_title).orEmpty()
            this@MaltRowSection.title = title

            val orientation = getInt(R.styleable.MaltRowSection_android_orientation, LinearLayoutManager.HORIZONTAL)
            // Only a horizontal list has nested scrolling turned off; a vertical list keeps it on.
            if (orientation == RecyclerView.HORIZONTAL) {
                binding.rvCell.isNestedScrollingEnabled = false
            }

            binding.rvCell.layoutManager = LinearLayoutManager(context, orientation, false)

            recycle()
        }

        val rowSectionOffset = resources.getDimensionPixelSize(R.dimen.row_section_offset)
        // Left, top and right padding are kept; any bottom padding from XML is replaced.
        setPadding(paddingLeft, paddingTop, paddingRight, rowSectionOffset)
    }

    /**
     * The list gets a 5 dp top margin when the header shows an image, and none otherwise.
     */
    private fun setListTopMarginDependOnImageVisibility(imageVisible: Boolean) {
        (binding.rvCell.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (imageVisible) dpToPixel(5, context) else 0
    }

    // The row's fields are properties, as the holders that bind a row assign them.
    var adapter: RecyclerView.Adapter<*>?
        get() = binding.rvCell.adapter
        set(adapter) {
            binding.rvCell.adapter = adapter
        }

    fun setHeaderCount(count: Int) {
        binding.maltSectionHeader.setHeaderCount(count)
    }

    fun setImage(
        imageUrl: String?,
        isCircleImage: Boolean = true,
        onClickImage: (() -> Unit)? = null
    ) {
        binding.maltSectionHeader.setImage(imageUrl, isCircleImage, onClickImage)
        // A null or empty URL counts as no image and drops the margin to 0.
        val imageVisible = !imageUrl.isNullOrEmpty()
        setListTopMarginDependOnImageVisibility(imageVisible)
    }

    fun setLayoutManager(manager: RecyclerView.LayoutManager) {
        rowView.layoutManager = manager
    }

    /**
     * This has no effect when the layout manager isn't a LinearLayoutManager, for instance after
     * setLayoutManager gave it another kind.
     */
    fun setListOrientation(orientation: Int) {
        (binding.rvCell.layoutManager as? LinearLayoutManager)?.orientation = orientation
    }

    var rowButtonType: MaltSectionHeader.RowButtonType? = null
        set(type) {
            field = type
            binding.maltSectionHeader.setRowButtonType(type)
        }

    /**
     * Setting null keeps the field null but leaves whatever spacing was applied earlier on the
     * list.
     */
    var rowCellType: CellType? = null
        set(cellType) {
            field = cellType
            if (cellType != null) rowCellTypeApplier.setRowCellType(rowView, cellType)
        }

    var subtitle: String? = null
        set(subtitle) {
            field = subtitle
            binding.maltSectionHeader.setSubtitle(subtitle)
        }

    fun setThumbnails(thumbnails: List<String>) {
        binding.maltSectionHeader.setThumbnails(thumbnails)
    }

    /**
     * The getter reads back from the header's title view, so it reflects the text last written
     * there.
     */
    var title: String
        get() = binding.maltSectionHeader.sectionTitle.text.toString()
        set(title) {
            binding.maltSectionHeader.setTitle(title)
        }

    val thumbnailHeaderView: ConstraintLayout get() = binding.maltSectionHeader.thumbnailHeaderView
    val sectionHeaderView: ConstraintLayout get() = binding.maltSectionHeader.sectionHeaderView
    val headerCountView: MaltTextView get() = binding.maltSectionHeader.headerCountView
    val moreTextView: MaltTextView get() = binding.maltSectionHeader.moreTextView
    val rowAdapter: RecyclerView.Adapter<*>? get() = binding.rvCell.adapter
    val rowView: RecyclerView get() = binding.rvCell
}
