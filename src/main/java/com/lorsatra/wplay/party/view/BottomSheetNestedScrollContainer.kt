package com.lorsatra.wplay.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Container for scrollable content inside a bottom sheet.
 */
class BottomSheetNestedScrollContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    // Keeps the parents from intercepting touches so the nested content can scroll
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.dispatchTouchEvent(ev)
        // Set after every dispatched event, since the request is dropped when a gesture ends and
        // would not last past it.
        requestDisallowInterceptTouchEvent(true)
        return result
    }
}
