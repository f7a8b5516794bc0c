/*
 * Lays out a track row from TrackCellBinding with a title, a subtitle, badges, an index, a play
 * icon and a more button. It has no setters or state of its own, so callers fill the public views
 * directly.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.TrackCellBinding
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.wplay.R.dimen

class MaltTrackCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before binding is inflated. The top and bottom both get track_cell_vertical_padding,
     * the left keeps the current paddingStart value and the right is set to 0.
     */
    init {
        setPadding(
            paddingStart,
            resources.getDimensionPixelOffset(dimen.track_cell_vertical_padding),
            0,
            resources.getDimensionPixelOffset(dimen.track_cell_vertical_padding),
        )
    }

    val binding: TrackCellBinding = TrackCellBinding.inflate(LayoutInflater.from(context), this)

    val titleBadgeView: AppCompatImageView
        get() = binding.maltTrackCellTitleBadge

    val titleView: MaltTextView
        get() = binding.maltTrackCellTitle

    val subTitleView: MaltTextView
        get() = binding.maltTrackCellSubTitle

    val ageBadgeView: AppCompatImageView
        get() = binding.maltTrackCellAgeBadge

    val indexView: MaltTextView
        get() = binding.maltTrackCellIndex

    val playIconView: AppCompatImageView
        get() = binding.maltTrackCellIcon

    val moreButtonView: AppCompatImageView
        get() = binding.maltTrackCellMoreButton

    val badgeLayout: ConstraintLayout
        get() = binding.maltTrackCellBadgeLayout
}
