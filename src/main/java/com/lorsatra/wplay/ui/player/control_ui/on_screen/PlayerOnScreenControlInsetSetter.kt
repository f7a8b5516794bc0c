package com.lorsatra.wplay.ui.player.control_ui.on_screen

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.lorsatra.wplay.utils.WindowInsetProvider

class PlayerOnScreenControlInsetSetter(
    rootView: View,
    leftInsetGuide: Guideline,
    topInsetGuide: Guideline,
    rightInsetGuide: Guideline,
    bottomInsetGuide: Guideline
) : WindowInsetProvider(rootView) {

    private val guidelines: GuidelineSet = GuidelineSet(
        left = leftInsetGuide,
        top = topInsetGuide,
        right = rightInsetGuide,
        bottom = bottomInsetGuide
    )


    private class GuidelineSet(val left: Guideline, val top: Guideline, val right: Guideline, val bottom: Guideline)

    // Positive inset pins the guideline at that offset from the start edge, otherwise it sits at 0%.
    private fun applyBeginInset(guideline: Guideline, inset: Int) {
        if (inset > 0) {
            // Clearing the percent first keeps it from winning over the begin offset, since a
            // guideline uses only one of percent, begin or end.
            guideline.setGuidelinePercent(-1f)
            guideline.setGuidelineBegin(inset)
        } else {
            // The begin offset is cleared before the percent is set, so the guideline falls back
            // to 0% of the parent.
            guideline.setGuidelineBegin(ConstraintLayout.LayoutParams.UNSET)
            guideline.setGuidelinePercent(0f)
        }
    }
    // Positive inset pins the guideline at that offset from the end edge, otherwise it sits at 100%.
    private fun applyEndInset(guideline: Guideline, inset: Int) {
        if (inset > 0) {
            // Same ordering as the begin case: the percent must be unset for the end offset to
            // take effect.
            guideline.setGuidelinePercent(-1f)
            guideline.setGuidelineEnd(inset)
        } else {
            guideline.setGuidelineEnd(ConstraintLayout.LayoutParams.UNSET)
            guideline.setGuidelinePercent(1f)
        }
    }

    /**
     * Left and top pin from the start edges, right and bottom from the end edges, so a zero inset
     * leaves that side flush with the layout.
     */
    override fun onInsetsChanged(windowInsets: Rect?) {
        // No insets are known yet before the first dispatch, as in PlayerInsetsSetter.
        windowInsets ?: return
        applyBeginInset(guidelines.left, windowInsets.left)
        applyEndInset(guidelines.right, windowInsets.right)
        applyBeginInset(guidelines.top, windowInsets.top)
        applyEndInset(guidelines.bottom, windowInsets.bottom)
    }

}
