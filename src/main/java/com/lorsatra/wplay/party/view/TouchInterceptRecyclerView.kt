package com.lorsatra.wplay.party.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat list laid over the player: a touch that starts on an empty part of the list is not
 * taken, so it reaches the views below; a touch on a message scrolls the list as usual.
 */
class TouchInterceptRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && findChildViewUnder(e.x, e.y) == null) {
            return false
        }
        return super.onTouchEvent(e)
    }
}
