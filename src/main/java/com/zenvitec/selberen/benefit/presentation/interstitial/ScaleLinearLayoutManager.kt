/*
 * Lays out a horizontal list whose children shrink and fade by how much of each is visible. The
 * scaling runs after every completed layout and after every horizontal scroll step, so the effect
 * follows the scroll position.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

internal class ScaleLinearLayoutManager(context: Context) : LinearLayoutManager(
    context,
    HORIZONTAL,
    false
) {

    // Shrinks and fades each child by how much of it is visible on screen
    fun scaleChildViews() {
        for (index in 0 until childCount) {
            val child = getChildAt(index) as View
            // Visible pixel area divided by the child's full scaled area, so a fully visible child
            // gives 1 and an off-screen child gives 0.
            val visibleViewRatio: Float = child.run {
                val rect = Rect()
                if (child.getGlobalVisibleRect(rect)) {
                    rect.height() * rect.width() / (child.height * child.scaleY
                            * child.width * child.scaleX)
                } else {
                    0f
                }
            }
            // A ratio of 1 gives scale 1 and alpha 1, a ratio of 0.5 gives scale 0.95 and alpha
            // 0.75, and a ratio of 0 gives scale 0.9 and alpha 0.5.
            val scale = min(0.9f + visibleViewRatio / 10, 1f)
            child.run {
                scaleX = scale
                scaleY = scale
                alpha = min(0.5f + visibleViewRatio / 2, 1f)
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Rescales after every layout pass, so children look right before any scroll happens.
        scaleChildViews()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // A vertical orientation reports no horizontal scroll at all and skips the scaling.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildViews()
            scrolled
        } else {
            0
        }
    }
}
