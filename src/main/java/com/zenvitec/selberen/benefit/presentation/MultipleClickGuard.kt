/*
 * Debounces clicks. A click is accepted only if at least interval milliseconds have passed since
 * the last accepted click; for example, with 500, clicks at 1000 and 1400 run only the first.
 */
package com.zenvitec.selberen.benefit.presentation

import com.zenvitec.booster.internal.library.logger.BuzzLog

class MultipleClickGuard {

    private var lastClickTimeMillis: Long = 0

    var interval: Long = DEFAULT_INTERVAL

    fun tryClick(clickTimeMillis: Long = System.currentTimeMillis(), onClick: () -> Unit) {
        // If the stored time is later than the new click, the clock went backwards. The click is
        // then accepted and the time reset, so the guard cannot stay locked.
        if (lastClickTimeMillis > clickTimeMillis) {
            lastClickTimeMillis = clickTimeMillis
            onClick.invoke()
        } else if (clickTimeMillis - lastClickTimeMillis >= interval) {
            lastClickTimeMillis = clickTimeMillis
            onClick.invoke()
        } else {
            BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
        }
    }

    /** Runs [onClick] now unless the previous accepted click was less than [interval] ago. */
    fun checkClickable(onClick: () -> Unit) {
        tryClick(onClick = onClick)
    }

    companion object {
        const val TAG = "MultipleClickGuard"
        const val DEFAULT_INTERVAL: Long = 500
    }
}
