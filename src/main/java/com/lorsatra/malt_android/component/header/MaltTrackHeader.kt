/*
 * A constraint-layout header that inflates its title and subtitle binding into itself and exposes
 * those two text views for callers to fill. The constructor applies equal top and bottom padding
 * from one dimension and no side padding.
 */
package com.lorsatra.malt_android.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorsatra.malt_android.typography.MaltTextView

import com.lorsatra.wplay.R.dimen
import app.ui.binding2.MaltTrackHeaderBinding

class MaltTrackHeader : ConstraintLayout {
    private val binding = MaltTrackHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    val titleView: MaltTextView get() = binding.maltTrackHeaderTitle
    val subTitleView: MaltTextView get() = binding.maltTrackHeaderSubTitle

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor path ends here, so each instance gets this padding, replacing any padding
     * set before this body runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setPadding(
            0,
            resources.getDimensionPixelOffset(dimen.track_header_padding),
            0,
            resources.getDimensionPixelOffset(dimen.track_header_padding)
        )
    }
}
