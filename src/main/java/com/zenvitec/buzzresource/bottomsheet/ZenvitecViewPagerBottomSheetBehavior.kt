/*
 * Extends the Material bottom sheet behavior so that drags are shared between the sheet and the
 * scrolling content of the ViewPager page currently shown. On layout it finds the ViewPager, then
 * the page view tagged with VIEW_PAGER_TAG plus the current index, then the first nested-scrolling
 * view inside it, and caches these through weak references. A collapsed sheet intercepts any move
 * past the threshold. An expanded sheet intercepts downward moves once that content is at its top,
 * and all other events go to the superclass.
 */
package com.zenvitec.buzzresource.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

class ZenvitecViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    private var viewPagerRef: WeakReference<ViewPager>? = null
    private var viewPagerScrollingChildRef: WeakReference<View>? = null
    private var currentViewPage : Int? = null
    /**
     * Makes the ViewPager search run once per attachment; it is cleared on detach, so the next
     * layout searches again.
     */
    private var isAttached: Boolean = false
    /**
     * Both flags are sticky: once set they stay true until the next DOWN, UP or CANCEL, so one
     * gesture can set both.
     */
    private var isDraggingDown = false
    private var isDraggingUp = false
    /**
     * The Y of ACTION_DOWN; each move is measured against it, not against the previous move.
     */
    private var lastY: Float? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        private const val TAG: String = "BzViewPagerBottomSheetBehavior"
        private const val SCROLL_THRESHOLD = 10.0f
        // Prefix for page tags, so page 2's view must carry this string followed by 2.
        const val VIEW_PAGER_TAG = "com.zenvitec.buzzresource.bottomsheet.dialogfragment.ZenvitecBottomSheetBehavior.VIEW_PAGER_TAG"
    }

    override fun onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams()
        isAttached = false
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        updateDirection(event)

        val action = event.actionMasked

        // When collapsed and a move has gone more than 10 px in either direction, the sheet claims
        // the move.
        if(state == STATE_COLLAPSED && (isDraggingDown || isDraggingUp)) {
            if(action == MotionEvent.ACTION_MOVE) {
                return true
            }
        }else if(state == STATE_EXPANDED) {
            if(isDraggingDown) {
                if(action == MotionEvent.ACTION_MOVE) {
                    // When expanded and pulling down, the sheet takes the gesture only if the page
                    // content cannot scroll further up, or if no scrolling child is cached.
                    if(!canScrollChildUp()) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if(!isAttached) {
            isAttached = true
            // Only the first ViewPager in depth-first order is used; if none is found, this is
            // logged and the lookups below do nothing.
            val viewPagerRef = WeakReference<ViewPager>(findViewPager(child))

            if (viewPagerRef.get() == null) {
                BuzzLog.d(TAG, "ViewPager is not found.")
            }
            this.viewPagerRef = viewPagerRef
        }
        // Runs on every layout pass, so a page change is picked up at the next layout.
        updateViewPagerContents()

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun findViewPager(view: View?): ViewPager? {
        if (view != null && view is ViewPager) {
            return view
        } else if (view is ViewGroup) {
            val group = view as ViewGroup
            var i = 0

            val count = group.childCount
            while (i <= count) {
                val pager = findViewPager(group.getChildAt(i))
                if (pager != null) {
                    return pager
                }
                ++i
            }
        }
        return null
    }

    private fun findScrollingChild(view: View?): View? {
        if (view != null && view.isNestedScrollingEnabled) {
            return view
        } else {
            if (view is ViewGroup) {
                val group: ViewGroup = view as ViewGroup
                var i: Int = 0

                val count: Int = group.childCount
                while (i <= count) {
                    val scrollingChild = findScrollingChild(group.getChildAt(i))
                    if (scrollingChild != null) {
                        return scrollingChild
                    }
                    ++i
                }
            }
            BuzzLog.d(TAG, "Scrolling Child is not found.")
            return null
        }
    }

    private fun getCurrentViewPagerScrollingChild(viewPager: ViewPager): View? {
        val viewPagerTag: String = "$VIEW_PAGER_TAG${viewPager.currentItem}"
        val content = viewPager.findViewWithTag<View>(viewPagerTag)

        if (content == null) {
            BuzzLog.d(TAG, "No view found with the VIEW_PAGER_TAG.")
        }
        return content?.let { findScrollingChild(it) }
    }

    private fun updateDirection(event: MotionEvent) {
        when(event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDraggingDown = false
                isDraggingUp = false
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if(lastY == null) {
                    return
                } else {
                    val currentY = event.y
                    // For example, with a down at y=100, a move to 112 sets isDraggingDown (12 >
                    // 10), while a move to 105 sets nothing.
                    if(currentY - lastY!! > SCROLL_THRESHOLD) {
                        isDraggingDown = true
                    }
                    if(lastY!! - currentY > SCROLL_THRESHOLD) {
                        isDraggingUp = true
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isDraggingDown = false
                isDraggingUp = false
                lastY = 0.0f
            }
        }
    }

    private fun updateViewPagerContents() {
        val viewPager = viewPagerRef?.get() ?: return

        val newViewPagerCurrentItem: Int = viewPager.currentItem
        // Reuses the cached child when the page is unchanged and the child is still alive;
        // otherwise it looks the child up again.
        if(currentViewPage != null && newViewPagerCurrentItem == currentViewPage) {
            if (viewPagerScrollingChildRef?.get() != null) {
                return
            }
        }

        currentViewPage = viewPager.currentItem
        viewPagerScrollingChildRef = WeakReference(getCurrentViewPagerScrollingChild(viewPager))
    }

    private fun canScrollChildUp(): Boolean {
        // canScrollVertically(-1) is true while the content is not at its top; with no cached
        // child this returns false, which treats the content as being at its top.
        return viewPagerScrollingChildRef?.get()?.canScrollVertically(-1) ?: false
    }
}
