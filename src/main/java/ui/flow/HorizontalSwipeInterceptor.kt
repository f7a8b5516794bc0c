package ui.flow

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a horizontal swipe on a horizontally scrolling list inside that list: while the drag runs
 * more across than down, the parents are asked not to intercept it, so an enclosing vertical list
 * or pager does not take the gesture over. It never intercepts touches itself.
 */
class HorizontalSwipeInterceptor : RecyclerView.SimpleOnItemTouchListener() {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                rv.parent?.requestDisallowInterceptTouchEvent(dx > dy)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
