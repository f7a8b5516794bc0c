/*
 * Shows video without the built-in controls on a secure surface. When given both an encoded and a
 * filmed frame ratio, it measures itself a second time to a box whose shape is derived from the
 * two ratios. setFilmedRatio stores the ratios and picks the resize mode, and onMeasure reads them
 * on every layout pass.
 */
package com.lorsatra.kona.player

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.SurfaceView

import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import kotlin.math.abs

import app.player2.FilmRatioSurfaceCallback

/**
 * A [PlayerView] that re-measures itself when the encoded frame ratio differs from the filmed
 * ratio, so that the video is shown at its filmed aspect ratio (e.g. for anamorphic video).
 */
class FilmRatioPlayerView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PlayerView(context, set, defStyleAttr) {
    /**
     * Both ratios are width divided by height, since onMeasure compares them with measuredWidth /
     * measuredHeight. A value of 0 means unset and turns the correction off.
     */
    private var filmedRatio: Float = 0f
    private var encodedRatio: Float = 0f

    init {
        setUseController(false)
        (videoSurfaceView as? SurfaceView)?.run {
            // A secure SurfaceView keeps its content out of screenshots and off non-secure
            // displays.
            setSecure(true)
            // The surface callback is only registered on API levels 29 through 34.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                holder.addCallback(FilmRatioSurfaceCallback(this@FilmRatioPlayerView, this))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The first super.onMeasure call gives the size the parent allows, and the correction
        // below only replaces it.
        if (filmedRatio > 0f && encodedRatio > 0f) {
            val vw = measuredWidth.toFloat()
            val vh = measuredHeight.toFloat()
            // The view is re-measured only when its shape differs from the encoded ratio by more
            // than 1%, so a box already at the encoded ratio is kept as measured.
            if (abs(vw / vh / encodedRatio - 1f) > .01f) {
                // Example: a 1920x1080 box, encoded 4/3 and filmed 16/9. min(1920/1.778, 1080) =
                // 1080, and min(0.75, 1) = 0.75, so scale = 1440 and the exact size becomes
                // 1920x1440.
                val scale = (vw / filmedRatio).coerceAtMost(vh) / (encodedRatio / filmedRatio).coerceAtMost(1f)
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec((encodedRatio * scale).toInt(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(scale.toInt(), MeasureSpec.EXACTLY)
                )
            }
        }
    }

    fun setFilmedRatio(filmRatio: Float, encodedRatio: Float) {
        // Repeated calls with the same pair return early and leave resizeMode as it is.
        if (this.filmedRatio == filmRatio && this.encodedRatio == encodedRatio) return
        this.filmedRatio = filmRatio
        this.encodedRatio = encodedRatio
        // FILL is used only when both ratios are positive. Otherwise FIT applies, and onMeasure
        // skips its correction.
        resizeMode = if (filmRatio > 0f && encodedRatio > 0f) AspectRatioFrameLayout.RESIZE_MODE_FILL else
            AspectRatioFrameLayout.RESIZE_MODE_FIT
    }
}
