/*
 * Provides a placeholder episode cell: a ConstraintLayout that inflates its skeleton layout into
 * itself and adds equal top and bottom padding from a dimension resource.
 */
package com.lorsatra.malt_android.component.cell.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.DimenRes
import app.ui.binding2.EpisodeCellSkeletonBinding

class MaltEpisodeCellSkeleton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this layout.
     */
    val binding = EpisodeCellSkeletonBinding.inflate(LayoutInflater.from(context), this)

    init {
        resources.getDimensionPixelOffset(DimenRes.malt_skeleton_vertical_padding).let { vPadding ->
            setPadding(0, vPadding, 0, vPadding)
        }
    }

}
