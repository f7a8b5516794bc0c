package com.lorsatra.wplay.view.widget.toast

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import player.toast.ToastData

/**
 * The player's toast: shows a [ToastData]'s text for its duration, then hides again.
 */
class WToastView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val textView = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    private val hideRunnable = Runnable { visibility = GONE }

    init {
        visibility = GONE
    }

    fun show(toast: ToastData?) {
        removeCallbacks(hideRunnable)
        if (toast == null) {
            visibility = GONE
            return
        }
        textView.text = toast.text.get(context)
        visibility = VISIBLE
        postDelayed(hideRunnable, toast.duration.inWholeMilliseconds)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
