/*
 * Stops a drag on a RecyclerView that scrolls along one axis when the finger moved more along the
 * other axis. As a touch listener it only records the active pointer's down point and the movement
 * since then, and never intercepts. As a scroll listener it checks that movement at the moment the
 * list goes from idle to dragging. The same instance must be registered for both roles, as
 * enforceSingleScrollDirection does.
 */
package ui.flow

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SingleDirectionScrollLock : RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var lastDownX = 0
    private var lastDownY = 0
    private var deltaX = 0
    private var deltaY = 0
    private var activePointerId = -1

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds a non-negative coordinate to the nearest
                // pixel, for example 10.6 to 11.
                lastDownX = (e.x + 0.5f).toInt()
                lastDownY = (e.y + 0.5f).toInt()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                // A new pointer becomes the tracked one, and its position becomes the new origin
                // for the deltas.
                activePointerId = e.getPointerId(actionIndex)
                lastDownX = (e.getX(actionIndex) + 0.5f).toInt()
                lastDownY = (e.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // A negative index means the tracked pointer is not in this event, so the deltas
                // are left unchanged.
                if (index >= 0) {
                    // While dragging, the deltas stay frozen, so they keep the movement that
                    // started the drag.
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return false
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    deltaX =  x - lastDownX
                    deltaY = y - lastDownY
                }
            }
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val previousState = scrollState
        scrollState = newState
        if (previousState == RecyclerView.SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            // Without a layout manager the scroll axis is unknown, so no lock is applied.
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()

            // A list that scrolls both ways, or neither, has no single axis to enforce.
            if (canScrollHorizontally == canScrollVertically) return

            // A drag mostly across the list's only scroll axis is left to the parent.
            val isHorizontalIntentStrong = canScrollHorizontally && abs(deltaY) > abs(deltaX)
            val isVerticalIntentStrong = canScrollVertically && abs(deltaX) > abs(deltaY)

            // For example, a vertical list with deltaX 40 and deltaY 10 has abs 40 greater than
            // 10, so the drag is stopped.
            if (isHorizontalIntentStrong || isVerticalIntentStrong) {
                recyclerView.stopScroll()
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
}
