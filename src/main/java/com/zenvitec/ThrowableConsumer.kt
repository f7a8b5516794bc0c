package com.zenvitec

import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.functions.Consumer

/**
 * Error handlers of the pop's bus subscriptions; each case logs the error of its subscription:
 * 15 the icon state, 16 the show-pop request, 17 the show-pop tracking request.
 */
class ThrowableConsumer(private val caseIndex: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (caseIndex) {
            15 -> BuzzLog.e(TAG, "PopControlServicePopIconState error", t)
            16 -> BuzzLog.e(TAG, "PopControlServiceShowPop error", t)
            17 -> BuzzLog.e(TAG, "PopControlServiceTrackShowPopEvent error", t)
            else -> BuzzLog.e(TAG, "error", t)
        }
    }

    companion object {
        private const val TAG = "PopHoverViewController"
    }
}
