/*
 * Lays out one square list cell: render() fills the title, subtitle and profile image, and picks
 * one of three image modes (a single image, a grid of images, or a fallback). syncGridSize() and
 * syncListPageHeader() size the cell to a square of one computed width. They also scale the grid
 * dimension by the same factor before passing it to gridPost. render() and the sizing methods
 * touch different layout properties, so they can be called in any order.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.binding2.SquareListCellBinding
import app.grid.GridSyncListener
import kotlinx.parcelize.Parcelize
import app.ids.DimenRes
import app.device4.loadUrlImage

class MaltSquareListCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener {

    /**
     * The only way to build it is of(), which stores the two values in one Pair, so the class
     * stays a single-property value class that can still be parcelled.
     */
    @JvmInline
    @Parcelize
    value class Image private constructor(
        private val p: Pair<Boolean, String>,
    ) : Parcelable {

        val isSquare: Boolean
            get() = p.first
        val imageUrl: String
            get() = p.second

        companion object {
            fun of(isSquare: Boolean, url: String) = Image(p = isSquare to url)
        }
    }

    @Parcelize
    data class State(
        val title: String,
        val subTitle: String?,
        val userProfileImage: String?,
        val squareImage: String?,
        val gridImages: List<Image>?,
    ) : Parcelable

    /**
     * Inflated with this view as parent, so the cell's children exist as soon as the constructor
     * returns.
     */
    val binding = SquareListCellBinding.inflate(LayoutInflater.from(context), this)

    private fun setGlideImages(urls: List<Image>) {
        binding.gridPost.isVisible = true
        binding.ivSquareCell.isVisible = false
        binding.gridPost.render(urls)
    }

    private fun setImage(url: String) {
        binding.gridPost.isVisible = false
        binding.ivSquareCell.isVisible = true
        binding.ivSquareCell.loadUrlImage(url)
    }

    private fun setSubTitle(subTitle: String?) {
        binding.tvSquareCellSubtitle.isVisible = !subTitle.isNullOrBlank()
        binding.tvSquareCellSubtitle.text = subTitle
    }

    private fun setTitle(title: String?) {
        binding.tvSquareCellTitle.isVisible = !title.isNullOrBlank()
        binding.tvSquareCellTitle.text = title
    }

    private fun setUserProfileImage(url: String?) {
        binding.ivUserProfile.isVisible = !url.isNullOrBlank()
        // The visibility is set before the early return, so a null url hides the view and skips
        // setProfileImage. A blank non-null url hides the view but is still passed on.
        binding.ivUserProfile.setProfileImage(url ?: return)
    }

    fun render(state: State) {
        setTitle(state.title)
        setSubTitle(state.subTitle)
        // This is reset on every call so that a reused cell does not keep the fallback from an
        // earlier state. Only the else branch turns it back on.
        binding.ivSquareCellFallback.isVisible = false
        // squareImage wins over gridImages. For example, a state with both set shows only the
        // single image.
        when {
            state.squareImage != null -> setImage(state.squareImage)
            state.gridImages.isNullOrEmpty().not() -> setGlideImages(state.gridImages.orEmpty())
            else -> {
                binding.gridPost.isVisible = false
                binding.ivSquareCell.isVisible = true
                binding.ivSquareCellFallback.isVisible = true
            }
        }

        setUserProfileImage(state.userProfileImage)
    }

    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        // Each column's width after subtracting one space per span. For example, 1080 px, 3 spans
        // and 12 px space give (1080 - 36) / 3 = 348. spanCount must be non-zero.
        val width = (parentWidth - space * spanCount) / spanCount
        val squareWidth = resources.getDimensionPixelOffset(DimenRes.square_cell_poster_width)
        // Scales the grid width by width / squareWidth. Multiplying before dividing keeps integer
        // precision.
        val grid = resources.getDimensionPixelOffset(DimenRes.square_list_cell_grid_portrait_width) * width / squareWidth
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.width = width
        }

        with(binding.ivSquareListCell) {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = width
                this.height = width
            }
        }
        binding.gridPost.syncGridSize(width, grid)
    }

    fun syncListPageHeader() {
        // Uses a fixed header size instead of a span-derived width. The rest matches syncGridSize.
        val width = resources.getDimensionPixelOffset(DimenRes.list_page_header_poster_size)
        val squareWidth = resources.getDimensionPixelOffset(DimenRes.square_cell_poster_width)
        val grid = resources.getDimensionPixelOffset(DimenRes.square_list_cell_grid_portrait_width) * width / squareWidth

        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.width = width
        }

        with(binding.ivSquareListCell) {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = width
                this.height = width
            }
        }
        binding.gridPost.syncGridSize(width, grid)
    }
}
