/*
 * Declares what the feed needs from an external point account: login state, opening point history,
 * binding to a lifecycle, and requesting a point-history message for an ad, confirmed through a
 * listener.
 */
package com.zenvitec.selberen.benefit.presentation.feed.extauth

import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

interface NaverpayManager {
    fun isLoggedIn(): Boolean
    fun openPointHistory()
    fun setLifecycleObserver(lifecycle: Lifecycle)
    fun requestPointHistoryMessage(
        view: View,
        nativeAd: NativeAd,
        listener: PointHistorySnackBarListener
    )

    interface PointHistorySnackBarListener {
        fun onConfirm()
    }
}
