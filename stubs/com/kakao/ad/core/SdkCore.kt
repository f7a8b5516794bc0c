// Stand-in for the Kakao Ad tracking SDK's core (com.kakao.ad.core, not served here): SdkCore. No tracker
// runs: the app key goes to no server, and start tracks nothing and sends no event.
package com.kakao.ad.core

import android.content.Context

class SdkCore private constructor() {
    fun setAppKey(context: Context, appKey: String) {
    }

    fun start() {
    }

    companion object {
        private val shared: SdkCore by lazy { SdkCore() }

        @JvmStatic
        fun getInstance(): SdkCore = shared
    }
}
