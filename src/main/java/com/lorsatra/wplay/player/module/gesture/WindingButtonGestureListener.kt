/*
 * Works like the double tap listener but also treats the two winding buttons as tap targets: a tap
 * on the button of the tapped side jumps straight to a count of 2 after removeTapMessage. Taps
 * only build up inside the vertical band from DoubleTapAreaListener. While disabled, every tap is
 * reported as a single CENTER tap. The time and position of each accepted tap are kept for judging
 * the next one.
 */
package com.lorsatra.wplay.player.module.gesture

import android.content.Context
import android.graphics.PointF
import android.util.Size
import android.view.MotionEvent
import com.lorsatra.wplay.R
import com.lorsatra.wplay.view.widget.WindingButton
import kotlin.math.pow
import kotlin.math.sqrt

internal class WindingButtonGestureListener(
    context: Context,
    listener: BaseGestureController.PlayGestureListener,
    private val doubleTabAreaListener: DoubleTapAreaListener,
    private val leftButton: WindingButton,
    private val rightButton: WindingButton
) :
    ScrollGestureListener(context, listener) {

    companion object {
        const val TAP_JUMP_SEC = 10
    }

    private var lastTapTime: Long = 0
    private var lastArea: TapArea? = null
    private var tapCount: Int = 0
    private val downPoint = PointF()
    private val upPoint = PointF()
    private var centerLeftX = 0
    private var centerRightX = 0
    private var enabled: Boolean = true

    override fun onGestureAreaSizeChanged(context: Context, size: Size) {
        super.onGestureAreaSizeChanged(context, size)

        val buttonWidth = context.resources.getDimensionPixelSize(R.dimen.pg_doubletap_icon_width)
        val buttonMargin = context.resources.getDimensionPixelSize(R.dimen.pg_doubletap_icon_margin)
        val buttonAreaWidth = buttonWidth + buttonMargin

        val containerWidth = size.width
        // The middle strip is about one button area wide; for example, width 1080 with a 100 px
        // button and 20 px margin gives 480 and 600, so 480 < x < 600 is CENTER.
        centerLeftX = ((containerWidth - buttonAreaWidth) / 2)
        centerRightX = (containerWidth - centerLeftX)
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        if (event.eventTime - downTimeMillis > 150) return true

        try {
            val elapsedMillis = event.eventTime

            val area =
                if (event.x <= centerLeftX) {
                    TapArea.LEFT
                } else if (event.x >= centerRightX) {
                    TapArea.RIGHT
                } else {
                    TapArea.CENTER
                }

            // The area is still worked out but ignored, and the counting state resets.
            if (!enabled) {
                tapCount = 1
                lastArea = null
                sendTapMessage(TapArea.CENTER, tapCount, 1)
                return true
            }

            if (area == TapArea.CENTER) {
                tapCount = 1
                lastArea = null
                sendTapMessage(area, tapCount, 1)
                return true
            }

            // A tap on a winding button counts as a double tap right away.
            if ((elapsedMillis - lastTapTime) >= 450) {
                if (isTapOnButton(area, event)) {
                    removeTapMessage()
                    tapCount = 2
                    lastArea = area
                    sendTapMessage(area, tapCount, 1)
                } else {
                    tapCount = 1
                    lastArea = null
                    sendTapMessage(area, tapCount, 250)
                }
                return true
            }

            // Taps outside the valid double tap area are ignored.
            val doubleTapArea = doubleTabAreaListener.getValidDoubleTapArea()
            // Only applied when the listener returns at least two values, read as top and bottom;
            // a tap outside sends nothing but still becomes the reference tap in finally.
            if (doubleTapArea.size > 1 && (event.y < doubleTapArea[0] || event.y > doubleTapArea[1])) {
                return true
            }

            if (tapCount == 1) {
                upPoint.set(event.x, event.y)
                val distance =
                    sqrt((upPoint.x - downPoint.x).toDouble().pow(2) + (upPoint.y - downPoint.y).toDouble().pow(2)).toFloat()
                // Too far from or too late after the first tap: a button tap still counts as 2,
                // and anything else starts over at 1.
                if (distance > DOUBLE_TAP_BOUNDARY || (elapsedMillis - lastTapTime) >= 250) {
                    if (isTapOnButton(area, event)) {
                        removeTapMessage()
                        tapCount = 2
                        lastArea = area
                        sendTapMessage(area, tapCount, 1)
                    } else {
                        tapCount = 1
                        lastArea = null
                        sendTapMessage(area, tapCount, 250)
                    }
                    return true
                }
            }

            // A tap on the other side's button starts there at 2; otherwise the count resets to 1
            // and the increment below makes it 2.
            if (lastArea != null && area != lastArea) {
                if (isTapOnButton(area, event)) {
                    removeTapMessage()
                    tapCount = 2
                    lastArea = area
                    sendTapMessage(area, tapCount, 1)
                    return true
                } else {
                    tapCount = 1
                }
            }
            lastArea = area
            removeTapMessage()
            tapCount++
            sendTapMessage(area, tapCount, 450)

            return true
        } finally {
            lastTapTime = event.eventTime
            downPoint.set(event.x, event.y)
        }
    }

    private fun isTapOnButton(area: TapArea, event: MotionEvent): Boolean {
        // Only the button on the tapped side is hit-tested.
        return (area == TapArea.LEFT && leftButton.containsTouch(event)) || (area == TapArea.RIGHT && rightButton.containsTouch(event))
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    /**
     * Supplies the vertical range, as two y values, in which taps may add up.
     */
    interface DoubleTapAreaListener {
        fun getValidDoubleTapArea(): IntArray
    }
}
