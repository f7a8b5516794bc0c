/*
 * Adds drag handling on top of the base gesture controller. Movement is summed from the press, and
 * the gesture locks to one axis once that axis leads and passes its minimum. Progress is reported
 * on each move and once more with finish set on release. Vertical drags are split by whether the
 * press began in the left or right half, and initTouchEvent clears the per-gesture state.
 */
package com.lorsatra.wplay.player.module.gesture

import android.content.Context
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.roundToInt
import app.ui.common.DimensionUtils

internal abstract class ScrollGestureListener(context: Context, listener: BaseGestureController.PlayGestureListener) :
    BaseGestureController(context, listener) {

    private val MIN_X_DISTANCE = DimensionUtils.getDp(15)
    private val MIN_Y_DISTANCE = DimensionUtils.getDp(10)
    private var isVerticalScrolling = false
    private var isHorizontalScrolling = false
    private var middleOfScreenWidth = 0
    private var downX = 0
    private var accumulatedDistanceX = 0F
    private var accumulatedDistanceY = 0F

    override fun initTouchEvent() {
        super.initTouchEvent()
        isHorizontalScrolling = false
        isVerticalScrolling = false
        accumulatedDistanceX = 0F
        accumulatedDistanceY = 0F
        inDrag = false
    }

    override fun onActionDown(event: MotionEvent?) {
        event ?: return
        super.onActionDown(event)

        // The side of a vertical drag is judged from this press point, not from where the finger
        // moves later.
        downX = event.x.roundToInt()
    }

    override fun onActionUp(event: MotionEvent?) {
        event ?: return
        super.onActionUp(event)

        if (isVerticalScrolling) {
            onVerticalScroll(downX <= middleOfScreenWidth, accumulatedDistanceY, true)
        } else if (isHorizontalScrolling) {
            onHorizontalScroll(accumulatedDistanceX, true)
        }
    }

    override fun onGestureAreaSizeChanged(context: Context, size: Size) {
        super.onGestureAreaSizeChanged(context, size)
        middleOfScreenWidth = size.width / 2
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null || e2 == null) return false

        super.onScroll(e1, e2, distanceX, distanceY)

        if (isIgnoreEvent || e2.pointerCount > 1 || inScale) return true
        val newTime = SystemClock.uptimeMillis()
        // GestureDetector gives the previous minus the current position, so X is negated to grow
        // when the finger moves right, while Y grows when it moves up.
        accumulatedDistanceX += -distanceX
        accumulatedDistanceY += distanceY
        // The scroll direction is locked once the dominant axis passes its minimum distance.
        if (!isVerticalScrolling && !isHorizontalScrolling) {
            // A press that goes 3000 ms without picking an axis marks the rest of the gesture as
            // ignored.
            if (newTime - downTimeMillis > 3000) {
                isIgnoreEvent = true
                return true
            }
            // Ties go to horizontal; for example, totals 12 and -12 compare equal and are tested
            // against MIN_X_DISTANCE.
            if (abs(accumulatedDistanceX).compareTo(abs(accumulatedDistanceY)) >= 0) {
                if (abs(accumulatedDistanceX) > MIN_X_DISTANCE) {
                    isHorizontalScrolling = true
                }
            } else {
                if (abs(accumulatedDistanceY) > MIN_Y_DISTANCE) {
                    isVerticalScrolling = true
                }
            }
        }
        if (isHorizontalScrolling) {
            onHorizontalScroll(accumulatedDistanceX, false)
            inDrag = true
        } else if (isVerticalScrolling) {
            onVerticalScroll(downX <= middleOfScreenWidth, accumulatedDistanceY, false)
            inDrag = true
        }
        // Returns false until an axis is locked, leaving the event unclaimed.
        return isHorizontalScrolling || isVerticalScrolling
    }

    fun onHorizontalScroll(distance: Float, finish: Boolean) {}

    fun onVerticalScroll(isLeftSide: Boolean, distance: Float, finish: Boolean) {
        playGestureListener.onVerticalScroll(isLeftSide, distance, finish)
    }
}
