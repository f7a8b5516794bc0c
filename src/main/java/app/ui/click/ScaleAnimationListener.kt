/*
 * Scales a view on each animation frame to a tenth of the animated value's distance from 1.
 */
package app.ui.click

import android.animation.ValueAnimator
import android.view.View

class ScaleAnimationListener(private val view: View, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val targetScale = animation!!.animatedValue as Float
                // An animated value of 0.5 gives 1 - 0.5/10 = 0.95, 0 gives 0.9 and 1 leaves the
                // view at full size.
                val scale = 1f - (1f - targetScale) / 10
                view.scaleX = scale
                view.scaleY = scale
            }
            else -> {
                val targetScale = animation!!.animatedValue as Float
                val scale = 1f - (1f - targetScale) / 10
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
}
