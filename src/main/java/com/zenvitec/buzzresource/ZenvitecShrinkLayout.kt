/*
 * A FrameLayout that makes itself clickable and enabled, and hands its touch events to a
 * TouchListener built with this view and 2.
 */
package com.zenvitec.buzzresource

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.listener.TouchListener

@SuppressLint("ClickableViewAccessibility")
class ZenvitecShrinkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var touchBounds: Rect? = null

    init {
        isClickable = true
        isEnabled = true
        // This replaces any touch listener set earlier, and a listener set later replaces this
        // one.
        setOnTouchListener(TouchListener(this, 2))
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

}
