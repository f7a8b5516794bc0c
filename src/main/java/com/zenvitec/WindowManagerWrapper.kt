package com.zenvitec

import android.graphics.Point
import android.view.View
import android.view.WindowManager

/**
 * Adds, moves and removes a [HoverView] that lives in its own overlay window.
 */
class WindowManagerWrapper(private val windowManager: WindowManager) {

    fun addView(view: View, layoutParams: WindowManager.LayoutParams) {
        windowManager.addView(view, layoutParams)
    }

    fun updateViewLayout(view: View, layoutParams: WindowManager.LayoutParams) {
        windowManager.updateViewLayout(view, layoutParams)
    }

    fun removeView(view: View) {
        windowManager.removeView(view)
    }

    @Suppress("DEPRECATION")
    fun getScreenSize(): Point {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size
    }
}
