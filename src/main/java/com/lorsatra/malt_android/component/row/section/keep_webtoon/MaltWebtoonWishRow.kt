/*
 * Shows a header image, title, subtitle and keep button above a horizontal strip of images, and
 * acts as a Checkable. The checked state lives in three places: the private field, the keep button
 * and the list adapter. setChecked writes all three. A keep button click updates the adapter, then
 * goes through setChecked before calling the caller's listener. The adapter's callback copies its
 * own state into the field only.
 */
package com.lorsatra.malt_android.component.row.section.keep_webtoon

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.malt_android.component.row.CellType
import app.ui.binding2.RowWebtoonWishComponentBinding
import app.device4.loadUrlImage
import imageload.ImageLoadCallback
import com.lorsatra.wplay.R
import app.callbacks3.WebtoonWishAdapter

class MaltWebtoonWishRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Checkable {
    val binding = RowWebtoonWishComponentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The callback names rowAdapter itself, which works because it runs only when the adapter
     * invokes it, after the lazy value exists.
     */
    private val rowAdapter: WebtoonWishAdapter by lazy {
        WebtoonWishAdapter {
            this.isChecked = rowAdapter.isChecked()
        }
    }

    init {
        orientation = VERTICAL

        binding.cellImageList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = rowAdapter
            // With no animator, list updates appear without item animations.
            itemAnimator = null
            // The gap between images comes from the carousel cell type's dimension.
            addItemDecoration(WebtoonSpaceDecoration(resources.getDimensionPixelOffset(CellType.WEBTOON_CAROUSEL.offset)))
        }

        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            resources.getDimensionPixelSize(R.dimen.webtoon_wish_row_section_offset),
        )
    }

    fun setCellList(
        imageUrls: List<String>,
        commitCallback: () -> Unit
    ) {
        rowAdapter.submitList(imageUrls, commitCallback)
    }

    fun setHeaderImage(
        imageUrl: String?,
        isCircleImage: Boolean = true
    ) {
        // A null URL leaves the header image unchanged.
        imageUrl?.let {
            val headerImage = binding.headerImage
            headerImage.apply {
                // The corner radius is chosen from the circle or square dimension before the image
                // is loaded.
                val radius =
                    resources.getDimension(if (isCircleImage) R.dimen.row_section_header_image_circle_corner_radius else R.dimen.row_section_header_image_square_corner_radius)
                shapeAppearanceModel =
                    shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
            }.loadUrlImage(imageUrl, onSuccess = ImageLoadCallback(headerImage, 1))
        }
    }

    fun setOnKeepButtonClickListener(onKeepButtonClick: (checked: Boolean) -> Unit) {
        // The adapter gets the new state first, setChecked then repeats it across field, button
        // and adapter, and only after that does the listener run.
        binding.keepButton.setOnClickKeepListener {
            rowAdapter.setChecked(it.isChecked)
            setChecked(it.isChecked)
            onKeepButtonClick(it.isChecked)
        }
    }

    fun setSubtitle(subtitle: String?) {
        binding.subtitle.text = subtitle
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    private var isChecked: Boolean = false
    override fun isChecked() = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        binding.keepButton.isChecked = checked
        rowAdapter.setChecked(isChecked)
        refreshDrawableState()
    }

    override fun toggle() {
        // This flips only the field; the button and adapter are not updated.
        isChecked = isChecked.not()
    }

    val sectionHeaderView: ConstraintLayout get() = binding.headerContainer
    val cellImageList: RecyclerView get() = binding.cellImageList

    class WebtoonSpaceDecoration(var space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if ((parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                // Every item but the last gets the gap: with 3 items, positions 0 and 1 get space
                // and position 2 gets 0.
                outRect.right = if (position < state.itemCount - 1) space else 0
            } else {
                outRect.bottom = if (position < state.itemCount - 1) space else 0
            }
        }
    }
}
