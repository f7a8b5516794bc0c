package com.zenvitec

/**
 * Called when the user drags the hover icon onto the exit spot and so closes it.
 */
interface OnExitListener {
    fun onExit()
}
