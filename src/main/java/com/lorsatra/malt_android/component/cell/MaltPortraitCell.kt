/*
 * Builds a poster cell for portrait artwork with a title, a subtitle and a colored rating row. It
 * is configured either from XML attributes in init or later through its setters. The inflated
 * binding holds every child view; the getters expose them, and each setter only toggles
 * visibility, text or tint on them. A grid owner calls syncGridSize to fit the cell and its poster
 * to one span. The Checkable methods keep the checked flag, the check icon and the dim overlay in
 * step.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.typography.MaltTextView
import app.ui.binding2.PortraitCellBinding
import app.device4.BuildVersionChecker
import app.grid.GridSyncListener
import com.lorsatra.wplay.R
import com.lorsatra.wplay.R.styleable

class MaltPortraitCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener, Checkable {
    /**
     * Inflated with the cell as parent, so the child views are attached directly to this
     * ConstraintLayout.
     */
    val binding = PortraitCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, styleable.MaltPortraitCell).apply {
            // A poster URL wins; the resource id is read only when no URL attribute is set, and 0
            // there means no resource.
            getString(styleable.MaltPortraitCell_cell_poster_url)?.let {
                binding.ivThumbnail.setImageUrl(it)
            } ?: getResourceId(styleable.MaltPortraitCell_cell_poster_resource, 0).let {
                if (it != 0) {
                    binding.ivThumbnail.loadResourceImage(it)
                }
            }

            getString(styleable.MaltPortraitCell_cell_title)?.let { setTitle(it) }
            getString(styleable.MaltPortraitCell_cell_subtitle)?.let { setSubTitle(it) }
            setRatingType(RatingType.getRatingType(getInt(styleable.MaltPortraitCell_cell_rating_type, 0)))
            // -1 marks an absent attribute, so a rating written as -1 in XML is ignored as well.
            getFloat(styleable.MaltPortraitCell_cell_rating, -1.0f).takeIf { it != -1.0f }?.let { setRatingValue(it) }
            recycle()
        }

        // The selectable-item foreground is set only on API 23 and above, where View.setForeground
        // applies to views other than FrameLayout.
        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, R.drawable.bg_selectable_item)
        }

        val width = resources.getDimension(R.dimen.portrait_cell_poster_width)
        val height = resources.getDimension(R.dimen.portrait_cell_poster_height)
        (binding.ivThumbnail.layoutParams as LayoutParams)
            .apply {
                // Float dimensions produce a ratio string such as "300.0:450.0"; the params object
                // is changed in place before the first layout pass.
                dimensionRatio = "$width:$height"
            }
    }

    val ratingLayout: LinearLayout get() = binding.llPortraitCellRating
    val ratingStateView: ImageView get() = binding.ivRatingState
    val ratingTypeView: MaltTextView get() = binding.tvRating
    val ratingValueView: MaltTextView get() = binding.tvRatingValue
    val subTitleView: MaltTextView get() = binding.tvPortraitCellSubtitle
    val titleView: MaltTextView get() = binding.tvPortraitCellTitle

    fun setThumbnail(imageUrl: String?, fallbackTitle: String?, icon: String?, badgeDataList: List<MaltCellBadge.BadgeData?>) {
        binding.ivThumbnail.render(
            BasePosterCell.ThumbnailData(
                imageUrl = imageUrl,
                fallbackTitle = fallbackTitle,
                icon = icon,
                badgeList = badgeDataList,
            )
        )
    }

    fun setTitle(title: String) {
        binding.tvPortraitCellTitle.apply {
            // An empty title hides the view while still storing the empty text.
            isVisible = title.isNotEmpty()
            text = title
        }
    }

    fun setSubTitle(subTitle: String) {
        binding.tvPortraitCellSubtitle.apply {
            isVisible = subTitle.isNotEmpty()
            text = subTitle
        }
    }

    fun setRatingType(type: RatingType) {
        binding.llPortraitCellRating.apply {
            // NONE hides the whole rating row, and the return leaves setRatingType so no tint is
            // applied; any other type shows the row and tints the icon, label and value with the
            // type's color.
            if (type == RatingType.NONE) {
                isVisible = false
                return
            } else {
                isVisible = true
            }

            val color = ContextCompat.getColor(context, type.color)
            binding.ivRatingState.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.tvRating.apply {
                setTextColor(color)
                text = resources.getString(type.stringId)
            }
            binding.tvRatingValue.setTextColor(color)
        }
    }

    fun setRatingValue(value: Float) {
        // Float.toString formats the value, so 4f shows as "4.0".
        binding.tvRatingValue.text = value.toString()
    }

    fun setPlayCell(isPlayCell: Boolean) {
        binding.ivPlayButton.isVisible = isPlayCell
    }

    /**
     * Only shows or hides the check icon and the dim overlay; the checked state itself is left
     * unchanged.
     */
    fun setCheckable(isCheckable: Boolean) {
        binding.checkIcon.isVisible = isCheckable
        binding.dim.isVisible = isCheckable
    }

    /**
     * Example: parentWidth 1080, space 12 and spanCount 3 give (1080 - 36) / 3 = 348 px of width;
     * with a 100x150 default poster, the height is 150 * 348 / 100 = 522. Integer division
     * truncates, and spanCount must not be 0. The width goes on the cell's own params, while the
     * poster gets both sizes and a matching ratio.
     */
    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        val defaultWidth = resources.getDimensionPixelOffset(R.dimen.portrait_cell_poster_width)
        val defaultHeight = resources.getDimensionPixelOffset(R.dimen.portrait_cell_poster_height)
        val width = (parentWidth - space * spanCount) / spanCount
        val height = defaultHeight * width / defaultWidth
        updateLayoutParams<MarginLayoutParams> { this.width = width }
        binding.ivThumbnail.syncGridSize(width, height)
        (binding.ivThumbnail.layoutParams as LayoutParams).dimensionRatio = "$width:$height"
    }

    /**
     * Backing flag for Checkable; setChecked and toggle both go through setRootChecked, which
     * keeps it in step with the icon and dim views.
     */
    private var checked = false
    override fun setChecked(checked: Boolean) = setRootChecked(checked)
    override fun isChecked() = checked
    override fun toggle() = setRootChecked(!checked)

    private fun setRootChecked(value: Boolean) {
        binding.checkIcon.isChecked = value
        binding.dim.isChecked = value
        checked = value
        // Asks the view to recompute its drawable state after the flag changes.
        refreshDrawableState()
    }
}
