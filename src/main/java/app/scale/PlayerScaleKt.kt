package app.scale

import android.animation.ValueAnimator
import android.view.View

/**
 * The scale at which a picture of the [filmed] ratio, fitted into the screen, fills it: the wider
 * of the two ratios over the narrower one, and never under [minScale]. The screen is the view's
 * parent when it has been laid out, else the view itself; with no size yet [minScale] is returned.
 * [encoded] is the ratio of the encoded frame the view is measured to; the filled area depends on
 * the filmed picture only.
 */
fun getMaxScale(view: View, minScale: Float, filmed: Float, encoded: Float): Float {
    val screen = (view.parent as? View)?.takeIf { it.width > 0 && it.height > 0 } ?: view
    if (screen.width <= 0 || screen.height <= 0 || filmed <= 0f || encoded <= 0f) return minScale
    val screenRatio = screen.width.toFloat() / screen.height.toFloat()
    val fill = if (screenRatio > filmed) screenRatio / filmed else filmed / screenRatio
    return maxOf(minScale, fill)
}

/**
 * The scale to show while a pinch is under way: [scale] kept between [minScale] and [maxScale].
 * A NaN scale stays NaN, so the caller can skip it.
 */
fun getScaleStateFactor(minScale: Float, maxScale: Float, scale: Float): Float {
    if (scale.isNaN()) return scale
    return scale.coerceIn(minScale, maxOf(minScale, maxScale))
}

/**
 * Once a pinch ends, animates from [scale] to whichever end it is nearer: the fitted picture
 * ([minScale]) or the filled screen ([maxScale]).
 */
fun getScaleAnimator(minScale: Float, maxScale: Float, scale: Float): ValueAnimator {
    val target = if (scale - minScale <= maxScale - scale) minScale else maxScale
    return ValueAnimator.ofFloat(scale, target)
}
