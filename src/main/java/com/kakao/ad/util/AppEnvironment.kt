/*
 * Holds the application context and the visibility tracker as process-wide state, and answers
 * package queries through them: metadata, version name, permission checks and receiver info. Both
 * lateinit fields must be assigned, as AdInitializer does, before any member is read, or Kotlin
 * throws UninitializedPropertyAccessException. Lookups that can fail catch every exception and
 * return null instead.
 */
package com.kakao.ad.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.kakao.ad.tracking.AppVisibilityTracker
import com.kakao.ad.tracking.Subscription

/**
 * The stored context is the application context, set by AdInitializer, not an activity.
 */
@SuppressLint("StaticFieldLeak")
internal object AppEnvironment {

    lateinit var activityObserver: AppVisibilityTracker

    lateinit var context: Context

    val packageName: String
        get() = context.packageName

    val metaData: Bundle?
        get() {
            return try {
                // Uses the cached applicationInfo metadata first, and queries PackageManager with
                // GET_META_DATA only when that is null.
                context.applicationInfo.metaData
                    ?: context.packageManager
                        .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        .metaData
            } catch (e: Exception) {
                null
            }
        }

    val versionName: String?
        get() {
            return try {
                context.packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
        }

    fun hasPermission(permission: String): Boolean {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    fun getReceiverInfo(
        receiverName: String,
        flags: Int
    ): ActivityInfo? {
        return try {
            context.packageManager.getReceiverInfo(
                ComponentName(packageName, receiverName),
                flags
            )
        } catch (e: Exception) {
            null
        }
    }

    fun observeActivity(
        onNext: (isForeground: Boolean) -> Unit
    ): Subscription = activityObserver.subscribe(onNext)
}
