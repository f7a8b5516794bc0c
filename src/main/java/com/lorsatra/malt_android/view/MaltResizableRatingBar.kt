/*
 * A rating bar with changed touch handling, built on shared state. ratingAtTouchDown is captured
 * on ACTION_DOWN after the superclass has handled the event. If the rating is the same at
 * ACTION_UP, it is cleared to zero. lastRating follows every setRating call and every release. A
 * move outside the enlarged visible area puts lastRating back and sets ignoreTouch. While
 * ignoreTouch is set, events are refused until the next ACTION_DOWN clears it.
 */
package com.lorsatra.malt_android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar

class MaltResizableRatingBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyle) {

    private var ratingAtTouchDown = 0f
    /**
     * Set from the rating in effect at construction.
     */
    private var lastRating = rating
    private var draggableRectCache: Rect? = null
    private var ignoreTouch = false

    // Visible area enlarged on every side, computed once
    private val draggableRect: Rect
        get() {
            var rect = draggableRectCache
            if (rect == null) {
                rect = Rect()
                // Uses the view's local coordinates, the same space as MotionEvent x and y.
                getLocalVisibleRect(rect)
                // Negative insets grow the rectangle by 100 px left and right and 300 px top and
                // bottom. For example, (0,0,200,40) becomes (-100,-300,300,340).
                rect.inset(-100, -300)
                draggableRectCache = rect
            }
            return rect
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            ignoreTouch = false
        }

        if (ignoreTouch) {
            return false
        }
        // The superclass runs first, so the rating read below already reflects this event.
        val handled = super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reading the property fills the cache on the first press, before any move needs
                // it.
                draggableRect
                ratingAtTouchDown = rating
            }
            MotionEvent.ACTION_UP -> {
                // Releasing on the rating held at touch down clears it
                if (ratingAtTouchDown == rating) {
                    rating = 0f
                }
                lastRating = rating
                // Reports the release as consumed whatever the superclass returned.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Dragging out of the area restores the last rating and ignores the rest of the gesture
                if (!draggableRect.contains(x, y)) {
                    rating = lastRating
                    // Later events in this gesture return false until the next ACTION_DOWN.
                    ignoreTouch = true
                    return true
                }
            }
        }
        return handled
    }

    override fun setRating(rating: Float) {
        super.setRating(rating)
        // Ratings set in code, including the 0 and restore steps above, become the value an
        // out-of-area drag restores.
        lastRating = rating
    }

}
