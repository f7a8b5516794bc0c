/*
 * Per-frame animator callback that moves the navigation view's search layout and collapsing bar by
 * the animator's Float progress. The search layout's end margin grows toward maxEndMargin while
 * the collapsing bar shrinks to zero height. This is the reverse of
 * CollapsingBarAnimationListener's height change, and it sets a top margin rather than a bottom
 * one.
 */
package app.navigation.appbar

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.AppResources
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.google.android.material.appbar.AppBarLayout

internal class SearchBarAnimationListener(private val maxEndMargin: Float, private val navigationView: MaltTopNavigationView) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        navigationView.apply {
            val progress = animation.animatedValue as Float
            val endMargin = (maxEndMargin * progress).toInt()
            searchLayout.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(
                        pageMargin,
                        navigationView.resources.getDimensionPixelOffset(AppResources.DimenRes.search_bar_top_margin),
                        endMargin.coerceAtLeast(pageMargin),
                        0
                    )
                }.also {
                    // Assigning the mutated params back makes the view request a new layout for
                    // this frame.
                    layoutParams = it
                }
            }
            collapsingBar.apply {
                (layoutParams as AppBarLayout.LayoutParams).apply {
                    // Height goes from the full collapsing toolbar dimension at progress 0 down to
                    // 0 at progress 1.
                    height = ((1 - progress) * navigationView.resources.getDimensionPixelOffset(
                        AppResources.DimenRes.collapsing_toolbar_height
                    )).toInt()
                }.also {
                    layoutParams = it
                }
            }
        }
    }
}
