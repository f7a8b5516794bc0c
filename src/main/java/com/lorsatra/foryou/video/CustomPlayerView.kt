/*
 * Makes a PlayerView measure itself to a chosen width-to-height ratio when zoom resize mode is
 * active, and to a square otherwise. setAspectRatio stores the video ratio, setResizeMode turns it
 * into the target ratio, and onMeasure re-measures the view to that target.
 */
package com.lorsatra.foryou.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.math.abs

class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PlayerView(context, attrs, defStyleAttr) {
    /**
     * Ratio passed to setAspectRatio; it only takes effect at the next setResizeMode call.
     */
    private var aspectRatio: Float = 0f
    /**
     * Target ratio onMeasure enforces; 0 (the default) skips the correction.
     */
    private var displayRatio: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (displayRatio <= 0f) return

        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight

        val measuredRatio = measuredWidth.toFloat() / measuredHeight.toFloat()
        // Relative gap between target and current ratio; for example, 1080x1920 with a target of 1
        // gives 1 / 0.5625 - 1 ≈ 0.78.
        val ratio = displayRatio / measuredRatio - 1

        // Gaps within 1% keep the first measurement and avoid a second measure pass.
        if (abs(ratio) <= 0.01F) {
            return
        }

        // A positive gap keeps the height and widens the view (1920x1920 in the example above);
        // otherwise it keeps the width and sets the height.
        val width = when {
            ratio > 0 -> (measuredHeight * displayRatio).toInt()
            else -> measuredWidth
        }
        val height = when {
            ratio > 0 -> measuredHeight
            else -> (measuredWidth / displayRatio).toInt()
        }

        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
    }

    override fun setResizeMode(resizeMode: Int) {
        // Zoom uses the stored ratio, which is 0 and disables the correction if setAspectRatio was
        // never called; other modes force 1:1.
        displayRatio = if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            aspectRatio
        } else {
            1f
        }

        super.setResizeMode(resizeMode)
    }
}
