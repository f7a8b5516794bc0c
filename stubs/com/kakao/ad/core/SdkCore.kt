// Stand-in for the Kakao Ad tracking SDK's core (com.kakao.ad.core, not served here): SdkCore. The app key
// is kept, start tracks nothing and sends no event, and a reported error is only logged.
package com.kakao.ad.core

import android.content.Context
import android.util.Log

class SdkCore private constructor() {
    var appKey: String? = null
        private set

    var isStarted: Boolean = false
        private set

    fun setAppKey(context: Context, appKey: String) {
        this.appKey = appKey
    }

    fun start() {
        isStarted = true
    }

    fun report(throwable: Throwable) {
        Log.w(TAG, throwable.message, throwable)
    }

    companion object {
        private const val TAG = "SdkCore"

        private val shared: SdkCore by lazy { SdkCore() }

        @JvmStatic
        fun getInstance(): SdkCore = shared

        @JvmStatic
        fun get(): SdkCore = shared

        @JvmStatic
        fun errorReporter(): SdkCore = shared
    }
}
