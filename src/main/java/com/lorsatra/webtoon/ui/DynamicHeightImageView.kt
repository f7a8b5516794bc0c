/*
 * Image view whose height can follow its own measured width by a fixed ratio, so an image keeps
 * its proportions as the width changes.
 */
package com.lorsatra.webtoon.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class DynamicHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Height as a fraction of the measured width; 0 keeps the default measurement.
    var ratio: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after the normal measure pass; with ratio 1.5 and a measured width of 400 the
        // height becomes 600, replacing the height super chose.
        if (ratio != 0f) {
            val width = measuredWidth
            val height = ratio * width
            setMeasuredDimension(width, height.roundToInt())
        }
    }
}
