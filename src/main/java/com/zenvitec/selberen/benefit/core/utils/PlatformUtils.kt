package com.zenvitec.selberen.benefit.core.utils

import android.app.ActivityManager
import android.content.Context

object PlatformUtils {
    /**
     * Whether a service of this app with the given class name is running. getRunningServices
     * still reports the caller's own services.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClassName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClassName }
    }
}
