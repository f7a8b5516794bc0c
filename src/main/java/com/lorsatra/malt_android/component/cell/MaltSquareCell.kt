/*
 * A square grid cell view with a poster image, a title, a subtitle and a rating row, filled from
 * XML attributes when it is built and changeable later through setters. An empty title or subtitle
 * hides its view, and the NONE rating type hides the whole rating row. When syncGridSize is
 * called, the cell sets its own width and makes its poster a square of that size. The getters hand
 * out the inner views for direct styling.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.device4.BuildVersionChecker
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.grid.GridSyncListener
import app.ids.CellStyleables
import app.ids.DrawableIds
import app.ui.binding2.SquareCellBinding
import com.lorsatra.malt_android.typography.MaltTextView

class MaltSquareCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener {
    val binding: SquareCellBinding
    init {
        binding = SquareCellBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attrs, CellStyleables.MaltSquareCell).apply {
            // A poster URL wins over a poster resource. The resource id is read only when no URL
            // string is set, and 0 means it is unset.
            getString(CellStyleables.MaltSquareCell_cell_poster_url)?.let {
                setPosterImage(it)
            } ?: getResourceId(CellStyleables.MaltSquareCell_cell_poster_resource, 0).takeIf { it != 0 }?.let {
                setPosterImage(it)
            }
            getString(CellStyleables.MaltSquareCell_cell_title)?.let { setTitle(it) }
            getString(CellStyleables.MaltSquareCell_cell_subtitle)?.let { setSubTitle(it) }
            RatingType.getRatingType(getInt(CellStyleables.MaltSquareCell_cell_rating_type, 0)).let { setRatingType(it) }
            // The -1 default means the attribute is absent, so the value text is left as the
            // layout gives it.
            getFloat(CellStyleables.MaltSquareCell_cell_rating, -1F).takeIf { it != -1F }?.let {
                setRatingValue(it)
            }
            // The typed array is recycled after every attribute is read. The foreground is applied
            // only when isOverApi23() returns true.
            recycle()
            if (BuildVersionChecker.isOverApi23()) {
                foreground = AppCompatResources.getDrawable(context, DrawableIds.bg_selectable_item)
            }
        }
    }

    fun setPosterImage(url: String) {
        binding.ivSquareCell.loadUrlImage(url)
    }

    fun setPosterImage(@DrawableRes resourceId: Int) {
        binding.ivSquareCell.loadResourceImage(resourceId)
    }

    fun setTitle(title: String?) {
        binding.tvSquareCellTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSquareCellTitle.text = title
    }

    fun setSubTitle(subTitle: String?) {
        binding.tvSquareCellSubtitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSquareCellSubtitle.text = subTitle
    }

    fun setRatingType(type: RatingType) {
        if (type == RatingType.NONE) {
            binding.llSquareCellRating.visibility = View.GONE
        } else {
            binding.llSquareCellRating.visibility = View.VISIBLE
            // One resolved color tints the state icon, the label and the value text, so all three
            // match.
            val color = ContextCompat.getColor(context, type.color)
            binding.ivRatingState.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.tvRating.setTextColor(color)
            binding.tvRating.text = resources.getString(type.stringId)
            binding.tvRatingValue.setTextColor(color)
        }
    }


    fun setRatingValue(value: Float) {
        // Float.toString keeps one decimal for whole numbers, so 4F shows "4.0" and 4.5F shows
        // "4.5".
        val ratingStr = value.toString()
        binding.tvRatingValue.text = ratingStr
    }

    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        // With parentWidth 1080, spanCount 3 and space 12, the border is 36 and the cell is (1080
        // - 36) / 3 = 348. Integer division drops any remainder, and a spanCount of 0 throws.
        val borderSize = space * spanCount
        val gridCellSize = (parentWidth - borderSize) / spanCount
        (layoutParams as ViewGroup.MarginLayoutParams).width = gridCellSize
        setLayoutParams(layoutParams)

        // The poster's width and height both match the cell width, which keeps it square.
        binding.ivSquareCell.layoutParams = (binding.ivSquareCell.layoutParams as LayoutParams).apply {
            width = gridCellSize
            height = gridCellSize
        }
    }

    fun getPosterView(): ImageView = binding.ivSquareCell
    fun getTitleView(): MaltTextView = binding.tvSquareCellTitle
    fun getSubTitleView(): MaltTextView = binding.tvSquareCellSubtitle
    fun getRatingLayout(): LinearLayout = binding.llSquareCellRating
    fun getRatingStateView(): ImageView = binding.ivRatingState
    fun getRatingTypeView(): MaltTextView = binding.tvRating
    fun getRatingValueView(): MaltTextView = binding.tvRatingValue
}
