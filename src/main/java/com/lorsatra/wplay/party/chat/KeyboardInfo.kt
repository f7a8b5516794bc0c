package com.lorsatra.wplay.party.chat

/**
 * The soft keyboard's last known state, as KeyboardHeightProvider measures it: state 1 while the
 * keyboard is open, 0 while it is closed, and the height it had when last open.
 */
object KeyboardInfo {
    @Volatile
    private var keyboardState: Int = 0

    @Volatile
    var keyboardHeight: Int = 0
        private set

    @JvmStatic
    fun setKeyboardState(state: Int) {
        keyboardState = state
    }

    @JvmStatic
    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    @JvmStatic
    fun isKeyboardOpened(): Boolean = keyboardState == 1

    @JvmStatic
    fun isNotKeyboardOpened(): Boolean = !isKeyboardOpened()
}
