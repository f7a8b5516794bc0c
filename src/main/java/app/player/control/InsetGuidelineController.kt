/*
 * Keeps four ConstraintLayout guidelines aligned with the root view's window insets, which
 * ViewInsetsObserver delivers as a Rect. All four sides follow the same rule. A positive inset
 * pins the guideline that many pixels from its own edge, while a zero inset falls back to a
 * percent position at the parent's edge.
 */
package app.player.control

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.Guideline
import app.ui.common.ViewInsetsObserver

class InsetGuidelineController(
    rootView: View,
    leftInsetGuide: Guideline,
    topInsetGuide: Guideline,
    rightInsetGuide: Guideline,
    bottomInsetGuide: Guideline
) : ViewInsetsObserver(rootView) {
    class InsetGuidelines constructor(
        val left: Guideline,
        val top: Guideline,
        val right: Guideline,
        val bottom: Guideline
    )

    private val insetGuidelines = InsetGuidelines(
        leftInsetGuide,
        topInsetGuide,
        rightInsetGuide,
        bottomInsetGuide
    )

    override fun onInsetsChanged(windowInsets: Rect) = with(insetGuidelines) {
        window@ windowInsets.let { windowInsets ->
            // 1. Left
            left.let { l ->
                if (windowInsets.left > 0) {
                    // Each branch first clears the other mode with -1, since a guideline keeps a
                    // pixel offset over its percent. For example, a left inset of 48 puts the
                    // guide 48 px in.
                    l.setGuidelinePercent(-1f)
                    l.setGuidelineBegin(windowInsets.left)
                } else {
                    // Clearing begin lets the 0% position apply, which puts the guide on the left
                    // edge.
                    l.setGuidelineBegin(-1)
                    l.setGuidelinePercent(0f)
                }
            }
            // 2. Right
            right.let { r ->
                if (windowInsets.right > 0) {
                    r.setGuidelinePercent(-1f)
                    // Right and bottom measure from the far edge, so they use setGuidelineEnd, and
                    // their fallback below is 100% rather than 0%.
                    r.setGuidelineEnd(windowInsets.right)
                } else {
                    r.setGuidelineEnd(-1)
                    r.setGuidelinePercent(1f)
                }
            }
            // 3. Top
            top.let { t ->
                if (windowInsets.top > 0) {
                    t.setGuidelinePercent(-1f)
                    t.setGuidelineBegin(windowInsets.top)
                } else {
                    t.setGuidelineBegin(-1)
                    t.setGuidelinePercent(0f)
                }
            }
            // 4. Bottom
            bottom.let { b ->
                if (windowInsets.bottom > 0) {
                    b.setGuidelinePercent(-1f)
                    b.setGuidelineEnd(windowInsets.bottom)
                } else {
                    b.setGuidelineEnd(-1)
                    b.setGuidelinePercent(1f)
                }
            }
        }
    }
}
