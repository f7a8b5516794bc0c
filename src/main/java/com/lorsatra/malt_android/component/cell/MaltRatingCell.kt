/*
 * A ConstraintLayout cell that shows a poster, a title, a subtitle and a rating bar from its
 * inflated binding. Styled attributes can preset the poster and texts at construction, and callers
 * then fill content through the setters and can listen for rating changes. As a GridSyncListener
 * it resizes its width to one grid column, and clear() blanks displayed content so the cell can be
 * reused.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.malt_android.view.MaltResizableRatingBar
import com.google.android.material.imageview.ShapeableImageView
import androidx.appcompat.content.res.AppCompatResources
import app.grid.GridSyncListener
import app.ids.CellStyleables
import app.ids.DrawableIds
import app.comment3.RatingChangeListener
import app.device4.BuildVersionChecker
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.ui.binding2.RatingCellBinding2

class MaltRatingCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener {
    val binding = RatingCellBinding2.inflate(LayoutInflater.from(context), this)
    private val posterView: ShapeableImageView get() = binding.photo
    private val titleView: MaltTextView get() = binding.title
    private val subTitleView: MaltTextView get() = binding.subtitle
    private val ratingBar: MaltResizableRatingBar get() = binding.ratingBar

    init {
        val attributes = context.obtainStyledAttributes(attrs, CellStyleables.MaltRatingCell)

        // A poster URL takes priority, because the let returns Unit and stops the elvis; the
        // resource id is read only when no URL string is set, and 0 means none was given.
        attributes.getString(CellStyleables.MaltRatingCell_cell_poster_url)?.let {
            setPosterImage(it)
        } ?: attributes.getResourceId(CellStyleables.MaltRatingCell_cell_poster_resource, 0).let {
            if (it != 0) setPosterImage(it)
        }

        attributes.getString(CellStyleables.MaltRatingCell_cell_title)?.let {
            setTitle(it)
        }

        attributes.getString(CellStyleables.MaltRatingCell_cell_subtitle)?.let {
            setSubTitle(it)
        }

        attributes.recycle()

        // Setting a foreground on a plain ViewGroup is only supported from API 23 (M).
        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, DrawableIds.bg_selectable_item)
        }
    }

    fun clear() {
        // Drops the click listener, image and texts; the rating value and rating listener are left
        // as they are.
        binding.root.setOnClickListener(null)
        posterView.setImageDrawable(null)
        titleView.text = ""
        subTitleView.text = ""
    }

    fun setOnRatingChangeListener(onRatingChanged: (Float) -> Unit) {
        // Assigning replaces any earlier listener, so only the latest callback receives rating
        // changes.
        ratingBar.onRatingBarChangeListener = RatingChangeListener(onRatingChanged)
    }

    fun setPosterImage(url: String, errorDrawable: Drawable? = null) {
        posterView.loadUrlImage(url, errorDrawable)
    }

    fun setPosterImage(@DrawableRes resourceId: Int) {
        posterView.loadResourceImage(resourceId)
    }

    fun setRating(rating: Float) {
        ratingBar.rating = rating
    }

    fun setSubTitle(subTitle: String) {
        subTitleView.text = subTitle
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        // Splits the width left after the gaps between columns, e.g. parentWidth 1000, spanCount 3
        // and space 20 give (1000 - 40) / 3 = 320; spanCount 0 throws ArithmeticException, and
        // orientation is not used.
        val cellWidth = (parentWidth - (spanCount - 1) * space) / spanCount

        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = cellWidth
        }.run {
            // Reassigning the params makes the view request a layout at the new width; the cast
            // needs margin-capable params from a parent.
            layoutParams = this
        }
    }
}
