/*
 * A landscape content cell wraps a poster, title, subtitle, play button and rating row, and
 * exposes the bound child views through getters. When a grid calls syncGridSize, the cell's width
 * is fixed to one span and a proportional height is passed to the poster, so the cell and the
 * poster agree on size. The title and subtitle setters hide their views on null or empty input.
 * The rating row is shown and tinted from a RatingType entry.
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
import androidx.core.view.isVisible
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.typography.MaltTextView
import app.ui.binding2.LandscapeCellBinding
import app.grid.GridSyncListener
import com.lorsatra.wplay.R.dimen
import app.ids.DrawableIds as Drawables
import app.device4.BuildVersionChecker

class MaltLandscapeCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener {

    val binding = LandscapeCellBinding.inflate(LayoutInflater.from(context), this)
    val posterView: BaseLandscapeCell
        get() = binding.maltLandscapeCellPoster

    val subTitleView: MaltTextView
        get() = binding.maltLandscapeCellSubtitle

    val titleView: MaltTextView
        get() = binding.maltLandscapeCellTitle

    val ratingLayout: LinearLayout
        get() = binding.maltLandscapeCellRatingLayout

    val ratingStateView: ImageView
        get() = binding.ivRatingState

    val ratingTypeView: MaltTextView
        get() = binding.tvRating

    val ratingValueView: MaltTextView
        get() = binding.tvRatingValue

    init {
        // When BuildVersionChecker.isOverApi23() holds, a selectable-item drawable is set as the
        // foreground to give touch feedback.
        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, Drawables.bg_selectable_item)
        }
    }

    /**
     * Example: parentWidth 1000, spanCount 3 and space 10 give (1000 - 30) / 3 = 323, and guided
     * dimensions of 160 by 90 then give 323 * 90 / 160 = 181 after integer division. spanCount and
     * the guided width are divisors, so they must be nonzero.
     */
    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        val guidedWidth = this.resources.getDimensionPixelOffset(dimen.landscape_cell_poster_width)
        val guidedHeight = this.resources.getDimensionPixelOffset(dimen.landscape_cell_poster_height)
        // Each span gets an equal share of the width; the height keeps the designed poster ratio.
        val actualWidth = (parentWidth - space * spanCount) / spanCount
        val actualHeight = actualWidth * guidedHeight / guidedWidth
        // The cast requires that layout params are already assigned as MarginLayoutParams. Only
        // the width is changed, and the height is left as it was.
        this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).also { params -> params.width = actualWidth }

        posterView.syncGridSize(actualWidth, actualHeight)

        binding.maltLandscapeCellPoster.let { poster ->
            with(poster.layoutParams as LayoutParams) {
                // The poster's constraint ratio is set to the computed pair, so its height follows
                // the width on the next layout.
                dimensionRatio = "$actualWidth:$actualHeight"
            }
        }
    }

    fun setPosterImage(url: String?, cornerRadius: Float = 0f) {
        posterView.setImageUrl(url, cornerRadius = cornerRadius)
    }

    fun setPosterImage(@DrawableRes resourceId: Int) {
        posterView.run { loadResourceImage(resourceId) }
    }

    fun setSubTitle(subTitle: String?) {
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        subTitleView.text = subTitle
    }

    fun setTitle(title: String?) {
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleView.text = title
    }

    fun setBadge(badgeDataList: List<MaltCellBadge.BadgeData>) {
        binding.maltLandscapeCellPoster.setBadge(badgeDataList)
    }

    fun setPlayCell(isPlayCell: Boolean) {
        binding.maltEpisodeCellPlayButton.visibility = if (isPlayCell) View.VISIBLE else View.GONE
    }

    fun setRatingType(type: RatingType) {
        val context: Context = binding.root.context
        // For NONE the whole row is hidden and tinting is skipped, so any earlier colours stay on
        // the hidden views.
        ratingLayout.isVisible = type != RatingType.NONE
        with(type) {
            if (type != RatingType.NONE) {
                // The entry's color is a resource id resolved to a colour int. The same tint is
                // applied to the icon, the type label and the value text.
                val colorRes = ContextCompat.getColor(context, this.color)

                binding.ivRatingState.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
                binding.tvRating.setTextColor(colorRes)
                binding.tvRating.text = resources.getString(this.stringId)
                binding.tvRatingValue.setTextColor(colorRes)
            }
        }
    }

    fun setRatingValue(value: Float) {
        val ratingValueView: MaltTextView = binding.tvRatingValue
        // The float is printed with Kotlin's default formatting: 4.5f shows "4.5", and 4f shows
        // "4.0".
        ratingValueView.text = value.toString()
    }
}
