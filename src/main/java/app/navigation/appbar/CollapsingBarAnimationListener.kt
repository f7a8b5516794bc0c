/*
 * Per-frame animator callback that moves the top navigation view's layout by the animator's Float
 * progress. It narrows the search layout's end margin, slides the border down and grows the
 * collapsing bar. The animator must produce Float values, and the search layout and collapsing bar
 * must hold ConstraintLayout and AppBarLayout params.
 */
package app.navigation.appbar

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.AppResources
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.google.android.material.appbar.AppBarLayout

internal class CollapsingBarAnimationListener(private val startMargin: Int, private val navigationView: MaltTopNavigationView, private val borderOffset: Float) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(navigationView) {
            val progress = animation.animatedValue as Float
            // Linear interpolation from startMargin at progress 0 to pageMargin at progress 1. For
            // example, start 100, page 16 and progress 0.5 give 100 - 84 * 0.5 = 58.
            val margin: Float = startMargin - (startMargin - pageMargin) * progress
            with(searchLayout) {
                // Reassigning layoutParams after mutating them makes the view request a new layout
                // for this frame.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(
                        pageMargin,
                        0,
                        margin.toInt(),
                        navigationView.resources.getDimensionPixelOffset(AppResources.DimenRes.search_bar_bottom_margin)
                    )
                }
            }
            with(border) {
                translationY = borderOffset * progress
            }
            with(collapsingBar) {
                layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                    // Height grows with progress, from 0 at the start to the full collapsing
                    // toolbar dimension at 1.
                    height = (navigationView.resources.getDimensionPixelOffset(
                        AppResources.DimenRes.collapsing_toolbar_height) * progress
                        ).toInt()
                }
            }
        }
    }
}
