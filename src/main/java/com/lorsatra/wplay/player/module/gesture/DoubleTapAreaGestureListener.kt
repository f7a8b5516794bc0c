/*
 * Turns quick taps on the player into tap counts per screen half, so repeated taps on one side
 * build up a count while a tap in the middle is reported at once. Each accepted tap's time and
 * position are kept to judge the next, and results go out through sendTapMessage with the count.
 */
package com.lorsatra.wplay.player.module.gesture

import android.content.Context
import android.graphics.PointF
import android.util.Size
import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt

internal class DoubleTapAreaGestureListener(context: Context, listener: BaseGestureController.PlayGestureListener) :
    ScrollGestureListener(context, listener) {

    private var lastTapTime: Long = 0
    private var lastArea: TapArea? = null
    private var tapCount: Int = 0
    private val downPoint = PointF()
    private val upPoint = PointF()
    private var centerLeftX = 0
    private var centerRightX = 0

    override fun onGestureAreaSizeChanged(context: Context, size: Size) {
        super.onGestureAreaSizeChanged(context, size)

        val containerWidth = size.width
        // Example: width 1081 gives 540 and 541, so only x strictly between them is CENTER; with
        // an even width no x is CENTER and x at the half is LEFT.
        centerLeftX = (containerWidth / 2)
        centerRightX = (containerWidth - centerLeftX)
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // A press held more than 150 ms is not treated as a tap.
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

            if (area == TapArea.CENTER) {
                tapCount = 1
                lastArea = null
                sendTapMessage(area, tapCount, 1)
                return true
            }

            if ((elapsedMillis - lastTapTime) >= 450) {
                tapCount = 1
                lastArea = null
                sendTapMessage(area, tapCount, 250)
                return true
            }

            // A second tap only adds up if it lands within DOUBLE_TAP_BOUNDARY of the last tap and
            // under 250 ms after it.
            if (tapCount == 1) {
                upPoint.set(event.x, event.y)
                val distance =
                    sqrt((upPoint.x - downPoint.x).toDouble().pow(2) + (upPoint.y - downPoint.y).toDouble().pow(2)).toFloat()
                if (distance > DOUBLE_TAP_BOUNDARY || (elapsedMillis - lastTapTime) >= 250) {
                    tapCount = 1
                    lastArea = null
                    sendTapMessage(area, tapCount, 250)
                    return true
                }
            }

            // Switching sides resets to 1, so after the increment below the new side still starts
            // at 2.
            if (lastArea != null && area != lastArea) tapCount = 1
            lastArea = area
            removeTapMessage()
            tapCount++
            sendTapMessage(area, tapCount, 450)

            return true
        } finally {
            // Runs on every path past the 150 ms check, so even reset taps become the reference
            // for the next one.
            lastTapTime = event.eventTime
            downPoint.set(event.x, event.y)
        }
    }
}
