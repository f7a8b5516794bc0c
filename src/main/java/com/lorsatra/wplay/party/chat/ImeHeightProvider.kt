/*
 * Reports the on-screen keyboard's bottom inset height to a listener while started. onStart hooks
 * a window insets listener and a layout change listener on rootView, and onStop removes both.
 */
package com.lorsatra.wplay.party.chat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ImeHeightProvider(private val rootView: View, private val listener: KeyboardListener) {

    // 뷰 크기가 바뀐 경우에만 키보드 높이를 다시 전달한다.
    internal val layoutListener =
        View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                callListener()
            }
        }

    private fun addListener() {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            listener.onHeightChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            // The insets are returned unconsumed.
            insets
        }
        rootView.addOnLayoutChangeListener(layoutListener)
    }

    private fun callListener() {
        // Nothing is reported when the root insets are null, such as before the view is attached.
        ViewCompat.getRootWindowInsets(rootView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom?.let { bottom ->
            listener.onHeightChanged(bottom)
        }
    }

    private fun clearListener() {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
        rootView.removeOnLayoutChangeListener(layoutListener)
    }

    val isKeyboardOpened: Boolean
        get() = ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    val isKeyboardClosed: Boolean
        get() = !isKeyboardOpened

    fun onStart() = addListener()

    fun onStop() = clearListener()

    /**
     * 키보드 높이 변경을 전달받는다.
     */
    fun interface KeyboardListener {
        fun onHeightChanged(keyboardHeight: Int)
    }
}
