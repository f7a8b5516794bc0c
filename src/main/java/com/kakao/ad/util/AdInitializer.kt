/*
 * Runs SDK setup only once: it fills AppEnvironment's context and tracker first, then configures
 * and starts the SdkCore singleton.
 */
package com.kakao.ad.util

import android.content.Context
import com.kakao.ad.core.SdkCore
import com.kakao.ad.tracking.AppVisibilityTracker
import java.util.concurrent.atomic.AtomicBoolean

internal object AdInitializer {

    private val initialized = AtomicBoolean(false)

    fun initialize(context: Context) {
        // compareAndSet lets only the first caller through, even when several threads call at
        // once.
        if (!initialized.compareAndSet(false, true)) return

        AppEnvironment.context = context.applicationContext
        AppEnvironment.activityObserver = AppVisibilityTracker.create(context)

        SdkCore.getInstance().apply {
            setAppKey(context, "YOUR_APP_KEY")
            start()
        }
    }
}
