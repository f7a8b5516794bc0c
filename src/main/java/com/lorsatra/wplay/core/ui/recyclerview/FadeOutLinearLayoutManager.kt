/*
 * A LinearLayoutManager that fades its children by where they sit along the scroll axis. After
 * each layout pass and each horizontal or vertical scroll, updateChildAlpha finds each child's
 * decorated centre, mirrored for reversed layouts. It then maps that centre onto an alpha between
 * fixed fractions of the layout's size. Setting minAlpha reapplies the alpha at once. Changing
 * either percentage takes effect only at the next layout or scroll.
 */
package com.lorsatra.wplay.core.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FadeOutLinearLayoutManager(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    orientation: Int = RecyclerView.VERTICAL
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * minAlpha is the floor for faded children; children before the fade start always stay at 1.
     */
    var minAlpha: Float = 0f
        set(value) {
            field = value
            updateChildAlpha()
        }

    var fadeOutStartPercentage: Float = 0f
    var fadeOutEndPercentage: Float = 1f

    init {
        setOrientation(orientation)
    }

    private fun updateChildAlpha() {
        // Both bounds are fractions of the current height or width. With height 1000, start 0.5
        // and end 1, fading runs from 500 to 1000.
        val fadeOutStart = fadeOutStartPercentage * if (orientation == VERTICAL) height else width
        val fadeOutEnd = fadeOutEndPercentage * (if (orientation == VERTICAL) height else width)

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            val childPosition = if (orientation == VERTICAL) {
                // When exactly one of these flags is set, the centre is measured from the bottom
                // edge instead of the top.
                if (reverseLayout xor stackFromEnd) {
                    height - (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                } else {
                    (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                }
            } else {
                if (reverseLayout xor isLayoutRTL) {
                    width - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                } else {
                    (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                }
            }

            // Continuing the example, a centre at 750 gives progress 250/500 = 0.5 and alpha 0.5.
            // A centre at 1000 gives alpha 0, which is raised to minAlpha.
            val alpha = if (childPosition < fadeOutStart) {
                1f
            } else {
                val fadeDistance = fadeOutEnd - fadeOutStart
                val distance = childPosition - fadeOutStart
                val progress = distance / fadeDistance
                (1f - progress).coerceIn(minAlpha, 1f)
            }
            child.alpha = alpha
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        updateChildAlpha()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Alpha is updated after super, so it uses the new offsets and also reaches children that
        // the scroll just laid out.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        updateChildAlpha()
        return scrolled
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateChildAlpha()
        return scrolled
    }
}
