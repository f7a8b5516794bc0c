/*
 * Resizes a scrolling view so it fills the parent below an AppBarLayout, recomputed on every bar
 * change before the standard behavior positions it.
 */
package com.lorsatra.wplay.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class AdaptiveHeightScrollingViewBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {

        (dependency as? AppBarLayout)?.apply {

            val top = this@apply.y + this@apply.height
            val lp = child.layoutParams

            // A parent 2000 px tall with the bar at y -100 and 300 px tall gives the child 1800
            // px; the float is truncated.
            lp.height = (parent.height - top).toInt()
            child.layoutParams = lp
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
