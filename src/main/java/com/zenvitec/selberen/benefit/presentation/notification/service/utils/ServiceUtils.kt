/*
 * Answers two yes/no checks about running services: whether any running service of this app is, or
 * extends, a locker service class named by a fixed string, and whether the pop control service
 * reports itself running. Both checks catch every Throwable, log it, and answer false, so callers
 * always get a plain Boolean and never an exception.
 */
package com.zenvitec.selberen.benefit.presentation.notification.service.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import com.zenvitec.selberen.benefit.pop.BuildConfig
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.booster.internal.library.logger.BuzzLog

object ServiceUtils {
    private val logTag = ServiceUtils::class.java.simpleName

    /**
     * Returns true as soon as one of this app's running services has the locker class name
     * anywhere on its superclass chain. For a class C extending L extending Service, the loop
     * checks C, then L, then Service, then Object, and stops when superclass is null.
     */
    fun isLockScreenServiceRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)
        // Only services whose component package matches this app are kept, so other apps' service
        // classes are never loaded by name.
        val recentRunningServices = runningServices.filter { it.service.packageName == context.packageName }
        for (recentRunningService in recentRunningServices) {
            val serviceClassName = recentRunningService.service.className
            // Walk up the class hierarchy looking for the locker service
            @Suppress("PrivateApi")
            try {
                var `class` = Class.forName(serviceClassName)
                while (`class` != null) {
                    if (`class`.name == "com.zenvitec.locker.BuzzLockerService") {
                        return true
                    }
                    `class` = `class`.superclass
                }
            } catch (e: Throwable) {
                // A class that cannot be loaded is logged at debug level and skipped, and the
                // search goes on with the next service.
                BuzzLog.d(logTag, e)
            }
        }

        return false
    }

    @SuppressLint("AnyBuzzPopControlServiceCalls")
    fun isPopServiceRunning(context: Context): Boolean {
        return try {
            // Loading both classes first tells whether the pop module is present. If either lookup
            // throws, the outer catch treats pop as not integrated.
            Class.forName(BuildConfig::class.java.name)
            Class.forName(SelbeRenPop::class.java.name)
            try {
                SelbeRenPop.isPopControlServiceRunning(context)
            } catch (e: Throwable) {
                BuzzLog.w(logTag, e)
                false
            }
        } catch (e: Throwable) {
            BuzzLog.d(logTag, "Pop is not integrated.")
            false
        }
    }
}
