package com.zenrovel.cashblock.domain.support.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal fun Activity.isAlive(): Boolean = !this.isFinishing && !this.isDestroyed

internal fun Context.getHostPackageName(): String = this.packageName

@JvmName("hostPackageNameOf")
internal fun getHostPackageName(context: Context): String? = runCatching { context.packageName }.getOrNull()

internal fun getHostAppVersionName(context: Context): String? = runCatching {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
}.getOrNull()

internal fun getHostAppVersionCode(context: Context): String? = runCatching {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString()
    else @Suppress("DEPRECATION") info.versionCode.toString()
}.getOrNull()

internal fun Context.metaDataValue(name: String): String? = runCatching {
    this.packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
        .metaData?.get(name)?.toString()
}.getOrNull()

internal fun metaString(context: Context, name: String): String? = context.metaDataValue(name)
