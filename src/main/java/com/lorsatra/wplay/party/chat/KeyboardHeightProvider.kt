/*
 * Measures the soft keyboard's height using a popup window that is zero pixels wide and full
 * height, whose visible frame shrinks when the keyboard opens. Each global layout pass compares
 * that frame with the display height and pushes the result to KeyboardInfo and to the registered
 * listeners. The owner calls onResume to attach the layout listener and show the popup once the
 * content view has a window token, and calls onPause to detach it and dismiss the popup.
 */
package com.lorsatra.wplay.party.chat

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

internal class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private var parentView: View? = null

    private var resizableView: View

    /**
     * Held as one lazy instance so that the listener removed in onPause is the same object that
     * onResume added.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener { computeKeyboardState() }
    }

    /**
     * SOFT_INPUT_ADJUST_RESIZE with INPUT_METHOD_NEEDED lets the popup's own window resize around
     * the keyboard, which is what computeKeyboardState reads.
     */
    init {
        val view = View.inflate(activity, com.lorsatra.wplay.R.layout.keyboard_popup, null)
        contentView = view
        val container = view.findViewById<View>(com.lorsatra.wplay.party.R.id.container)!!
        resizableView = container

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun computeKeyboardState() {
        val fullSize = Point()
        activity.windowManager.defaultDisplay.getSize(fullSize)

        val testSize = Rect()
        resizableView.getWindowVisibleDisplayFrame(testSize)

        val orientation = activity.resources.configuration.orientation

        // Example: a display height of 2400 and a visible frame bottom of 1500 give 900; a bottom
        // of 2400 or more gives 0.
        val keyboardHeight: Int = if (testSize.bottom < fullSize.y) {
            fullSize.y - testSize.bottom
        } else {
            0
        }

        // The stored height is only updated while the keyboard is open, so it keeps the last open
        // height after the keyboard closes.
        KeyboardInfo.setKeyboardState(if (keyboardHeight > 0) 1 else 0)
        if (keyboardHeight > 0) {
            KeyboardInfo.setKeyboardHeight(keyboardHeight)
        }
        notifyKeyboardHeightChanged(keyboardHeight, testSize.bottom)

        lastKeyboardHeight = keyboardHeight
    }

    private var lastKeyboardHeight = -1

    interface KeyboardListener {
        fun onHeightChanged(height: Int, bottom: Int)
    }

    private var keyboardListeners = ArrayList<KeyboardListener>()

    private fun notifyKeyboardHeightChanged(height: Int, bottom: Int) {
        keyboardListeners.forEach { listener -> listener.onHeightChanged(height, bottom) }
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        keyboardListeners.add(listener)
    }

    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(parentView?.windowToken, 0)
    }

    fun onPause() {
        resizableView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        dismiss()
    }

    fun onResume() {
        parentView = activity.findViewById(android.R.id.content)
        // Posting defers the work until the content view has been laid out, and the popup is shown
        // only when a window token exists, since showAtLocation needs one.
        parentView?.post {
            resizableView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            if (!isShowing) {
                // 레이아웃 초기화가 완료된 후 팝업 표시
                if (parentView?.windowToken != null) {
                    showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    fun removeKeyboardListener(listener: KeyboardListener) {
        keyboardListeners.remove(listener)
    }
}
