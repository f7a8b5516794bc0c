/*
 * A rating bar that reports touch start and end to one listener and the released rating to
 * another. It cancels the drag once the finger leaves an enlarged area around the bar, then
 * ignores the rest of that gesture and restores the last rating set through code. disableDrag
 * turns touch handling off for good.
 */
package com.lorsatra.malt_android.component.badge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatRatingBar

class MaltRatingBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyle) {
    private var ratingClickListener: RatingClickListener? = null
    private var barTouchListener: BarTouchListener? = null
    /**
     * Worked out once on the first touch-down and then cached. Later size changes do not update
     * it.
     */
    private var draggableRect: Rect? = null
    private var dragDisabled = false
    private var dragCancelled = false
    private var touchDownRating = 0f
    private var lastRating = 0f

    private fun getDraggableRect(): Rect {
        if (draggableRect == null) {
            draggableRect = Rect().apply {
                getLocalVisibleRect(this)
                // Negative insets grow the rect: 100px on the left and right, 300px on the top and
                // bottom. For example, a visible rect of 0,0,200,40 becomes -100,-300,300,340.
                inset(-100, -300)
            }
        }
        return draggableRect!!
    }

    fun disableDrag() {
        dragDisabled = true
    }

    interface RatingClickListener {
        fun onRatingClick(ratingBar: RatingBar, rating: Float)
    }

    interface BarTouchListener {
        fun onTouchDown(view: View)
        fun onTouchUp(view: View)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false declines the event, so once drag is disabled the bar ignores every
        // touch.
        if (dragDisabled) return false
        // Each new gesture clears the cancel flag. After a cancel, the rest of that gesture's
        // events are dropped until the next down.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dragCancelled = false
        }
        if (dragCancelled) return false
        val result = super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                getDraggableRect()
                touchDownRating = rating
                barTouchListener?.onTouchDown(this)
            }

            MotionEvent.ACTION_MOVE -> {
                // event.x and event.y are relative to this view, the same coordinates as the local
                // visible rect.
                if (getDraggableRect().contains(event.x.toInt(), event.y.toInt())) {
                    touchDownRating = rating
                } else {
                    // This goes through the overridden setRating, so lastRating is written again
                    // with its own value.
                    rating = lastRating
                    // A copy of the event, marked as a cancel, lets the base class end its drag.
                    // The copy is recycled because obtain takes it from a pool.
                    val cancelEvent = MotionEvent.obtain(event)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    barTouchListener?.onTouchUp(this)
                    dragCancelled = true
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                barTouchListener?.onTouchUp(this)
                // Both sides of the condition produce the current rating, so the listener receives
                // the value shown when the finger lifts.
                ratingClickListener?.onRatingClick(this, if (touchDownRating == rating) touchDownRating else rating)
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                barTouchListener?.onTouchUp(this)
            }
        }
        return result
    }

    fun setOnBarTouchListener(listener: BarTouchListener) {
        barTouchListener = listener
    }

    fun setOnRatingBarClickListener(listener: RatingClickListener) {
        ratingClickListener = listener
    }

    /**
     * lastRating only tracks values set through this method. It is the value a cancelled drag goes
     * back to.
     */
    override fun setRating(rating: Float) {
        super.setRating(rating)
        lastRating = rating
    }
}
